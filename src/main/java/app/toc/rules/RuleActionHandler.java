/*
 * Adapts RuleService.handleRule to the Action interface, taking one TxtTocRule argument and
 * returning Unit. RuleApplyContinuation invokes it with the rule held by a RuleRef.
 */
package app.toc.rules;

import Dispatcher.Action;

import Kotlin.Preconditions;

import Kotlin2.UnitValue;

import properties.Cell;

import uv.pn.tn.data.entities.TxtTocRule;

public final class RuleActionHandler implements Action {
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
        UnitValue unitValue = UnitValue.INSTANCE;
        RuleService ruleService = this.service;
        // Casts without a check, so a non-TxtTocRule argument throws ClassCastException; variant 0
        // passes a null rule straight to handleRule.
        TxtTocRule txtTocRule = (TxtTocRule) obj;
        switch (i) {
            case 0:
                Cell[] cellArr = RuleService.cells;
                ruleService.handleRule(txtTocRule);
                return unitValue;
            default:
                Cell[] cellArr2 = RuleService.cells;
                // Throws before handleRule is reached when the rule is null.
                Preconditions.checkNotNull(txtTocRule, "it");
                ruleService.handleRule(txtTocRule);
                return unitValue;
        }
    }
}
