/*
 * Captures ReplaceRule as a generic type argument through TypeReference.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import uv.pn.tn.data.entities.ReplaceRule;

public final class ReplaceRuleStore extends TypeToken<ReplaceRule> { }
