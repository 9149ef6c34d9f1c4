/*
 * TypeReference subclass whose type argument is fixed to ReplaceRule.
 */
package app.data.repo;

import reflect.TypeReference;

import uv.pn.tn.data.entities.ReplaceRule;

public final class ReplaceRuleDao extends TypeReference<ReplaceRule> { }
