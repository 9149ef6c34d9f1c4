/*
 * Captures ReplaceRule as a generic type argument through TypeReference.
 */
package app.fetch;

import app.json.TypeReference;

import uv.pn.tn.data.entities.ReplaceRule;

public final class ReplaceRuleStore extends TypeReference<ReplaceRule> { }
