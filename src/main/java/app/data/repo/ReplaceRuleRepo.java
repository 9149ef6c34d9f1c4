package app.data.repo;

import com.google.gson.reflect.TypeToken;

import uv.pn.tn.data.entities.ReplaceRule;

/**
 * 替换规则
 */
public final class ReplaceRuleRepo extends TypeToken<ReplaceRule> { }
