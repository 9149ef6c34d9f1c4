/*
 * Adapts RuleService.handleRule to the Action interface, taking one TxtTocRule argument and
 * returning Unit. RuleApplyContinuation invokes it with the rule held by a RuleRef.
 */
package app.toc.rules;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import uv.pn.tn.data.entities.TxtTocRule;

public final class RuleActionHandler implements Function1 {
    // 0 hands the rule on directly, any other value checks it for null first
    public final int variant;
    public final RuleService service;

    public RuleActionHandler(RuleService ruleService, int i) {
        this.variant = i;
        this.service = ruleService;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unitValue = Unit.INSTANCE;
        RuleService ruleService = this.service;
        // Casts without a check, so a non-TxtTocRule argument throws ClassCastException; variant 0
        // passes a null rule straight to handleRule.
        TxtTocRule txtTocRule = (TxtTocRule) obj;
        switch (i) {
            case 0:
                KProperty[] cellArr = RuleService.cells;
                ruleService.handleRule(txtTocRule);
                return unitValue;
            default:
                KProperty[] cellArr2 = RuleService.cells;
                // Throws before handleRule is reached when the rule is null.
                Intrinsics.checkNotNull(txtTocRule, "it");
                ruleService.handleRule(txtTocRule);
                return unitValue;
        }
    }
}
