package app.fetch;

import com.google.gson.reflect.TypeToken;
import uv.pn.tn.model.BookCover;

/**
 * Adds no members; it only binds the parent to BookCover.CoverRule.
 */
public final class CoverRuleStore extends TypeToken<BookCover.CoverRule> {
}
