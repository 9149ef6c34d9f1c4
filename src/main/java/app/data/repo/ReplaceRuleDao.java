/*
 * TypeReference subclass whose type argument is fixed to ReplaceRule.
 */
package app.data.repo;

import com.google.gson.reflect.TypeToken;

import uv.pn.tn.data.entities.ReplaceRule;

public final class ReplaceRuleDao extends TypeToken<ReplaceRule> { }
