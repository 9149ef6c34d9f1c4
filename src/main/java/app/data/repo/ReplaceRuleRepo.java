package app.data.repo;

import reflect.TypeReference;

import uv.pn.tn.data.entities.ReplaceRule;

/**
 * 替换规则
 */
public final class ReplaceRuleRepo extends TypeReference<ReplaceRule> { }
