package app.fetch;

import uv.pn.tn.model.BookCover;

/**
 * Adds no members; it only binds the parent to BookCover.CoverRule.
 */
public final class CoverRuleStore extends IOIOI1.lIolI11Ooo1_2<BookCover.CoverRule> {
}
