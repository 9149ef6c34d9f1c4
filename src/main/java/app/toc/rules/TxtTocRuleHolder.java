/*
 * Fixes TypeReference's type argument to TxtTocRule through an empty subclass.
 */
package app.toc.rules;

import com.google.gson.reflect.TypeToken;

import uv.pn.tn.data.entities.TxtTocRule;

public final class TxtTocRuleHolder extends TypeToken<TxtTocRule> {
}
