/*
 * Captures BookCover.CoverRule as a generic type token for Hutool type-aware conversion.
 */
package app.fetch;

import uv.pn.tn.model.BookCover;

public final class CoverRuleStore extends cn.hutool.core.lang.TypeReference<BookCover.CoverRule> {
}
