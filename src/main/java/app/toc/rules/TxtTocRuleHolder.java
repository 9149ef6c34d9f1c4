/*
 * Fixes TypeReference's type argument to TxtTocRule through an empty subclass.
 */
package app.toc.rules;

import types.TypeReference;

import uv.pn.tn.data.entities.TxtTocRule;

public final class TxtTocRuleHolder extends TypeReference<TxtTocRule> {
}
