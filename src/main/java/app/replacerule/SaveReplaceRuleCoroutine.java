/*
 * Runs one persistence action for a single rule as a coroutine body, with the variant fixed at
 * construction. invoke builds a fresh instance through create and runs its invokeSuspend with a
 * unit value. invokeSuspend first rethrows any failure it was resumed with, then works through the
 * rule DAO from the shared AppContainer. Variants 0 to 2 make invoke return unit whatever the body
 * returned, while the default passes the body's insert result through.
 */
package app.replacerule;

import app.adapters.ContextAdapter;
import app.adapters.RuleCountQuery;
import app.adapters.RuleSaveTask;
import app.container.AppContainer;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.dispatcher.ContinuationFunction;
import app.downloads.DoubleBits;
import app.lang.UnitValue;
import app.novel.reader.data.entities.ReplaceRule;
import app.repository.SourceRepository;
import app.result.ResultChecks;

/**
 * Suspend blocks for a single ReplaceRule. Variant 0 runs a {@link RuleSaveTask}
 * for the rule on the rule DAO's database; variant 1 places the rule after the
 * highest order and updates it; variant 2 sets its order to one below a
 * {@link RuleCountQuery} result and updates it; the default validates the rule,
 * gives it an order if it has none and inserts it.
 */
public final class SaveReplaceRuleCoroutine extends SuspendLambda implements ContinuationFunction {

    public final ReplaceRule rule;
    public final int variant;

    public SaveReplaceRuleCoroutine(ReplaceRule rule, Continuation completion, int variant) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.variant = variant;
        this.rule = rule;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                // The incoming value is ignored; only the rule and the variant carry over.
                // Variants other than 0 to 2 become 3, which still takes the default branches.
                return new SaveReplaceRuleCoroutine(this.rule, completion, 0);
            case 1:
                return new SaveReplaceRuleCoroutine(this.rule, completion, 1);
            case 2:
                return new SaveReplaceRuleCoroutine(this.rule, completion, 2);
            default:
                return new SaveReplaceRuleCoroutine(this.rule, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                // The fresh instance runs the body, not this one, so this object only serves as a
                // template.
                SaveReplaceRuleCoroutine coroutine = (SaveReplaceRuleCoroutine) create(coroutineScope, continuation);
                UnitValue unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            case 1:
                SaveReplaceRuleCoroutine coroutine2 = (SaveReplaceRuleCoroutine) create(coroutineScope, continuation);
                UnitValue unit2 = UnitValue.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SaveReplaceRuleCoroutine coroutine3 = (SaveReplaceRuleCoroutine) create(coroutineScope, continuation);
                UnitValue unit3 = UnitValue.INSTANCE;
                coroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                // Unlike the other cases, this returns what invokeSuspend produced, the DAO's
                // insert result.
                return ((SaveReplaceRuleCoroutine) create(coroutineScope, continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object invokeValue) {
        switch (variant) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows before any DAO access if the coroutine was resumed with a failure.
                ResultChecks.throwOnFailure(invokeValue);
                ContextAdapter dao = AppContainer.getInstance().getRuleDao();
                // Wraps the single rule in a one-element array for the save task.
                ReplaceRule[] rules = {this.rule};
                DoubleBits.collectFlow(
                        (SourceRepository) dao.repository,
                        false, true,
                        new RuleSaveTask(dao, rules, 1));
                return UnitValue.INSTANCE;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(invokeValue);
                // Places the rule after all others: a current maximum order of 7 gives it order 8,
                // which the update then stores.
                this.rule.setOrder(AppContainer.getInstance().getRuleDao().getMaxOrder() + 1);
                AppContainer.getInstance().getRuleDao().update(this.rule);
                return UnitValue.INSTANCE;
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(invokeValue);
                // Sets the order one below the query's Integer result, so a result of 0 gives
                // order -1.
                this.rule.setOrder(((Integer) DoubleBits.collectFlow((SourceRepository) AppContainer.getInstance().getRuleDao().repository, true, false, new RuleCountQuery(2))).intValue() - 1);
                AppContainer.getInstance().getRuleDao().update(this.rule);
                return UnitValue.INSTANCE;
            default:
                CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(invokeValue);
                this.rule.checkValid();
                // Integer.MIN_VALUE marks a rule without an order. A maximum order of 4 then gives
                // it 5, and rules with any other order keep theirs.
                if (this.rule.getOrder() == Integer.MIN_VALUE) {
                    this.rule.setOrder(AppContainer.getInstance().getRuleDao().getMaxOrder() + 1);
                }
                // checkValid has already run, so validation happens before the order is read and
                // the rule is inserted.
                return AppContainer.getInstance().getRuleDao().insert(this.rule);
        }
    }
}
