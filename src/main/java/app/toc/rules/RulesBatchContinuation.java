/*
 * Applies an array of TOC rules in a coroutine body by building a TocRuleApplier over the app's
 * scoped view models and passing it to DoubleBits.execute with their repository. The variant only
 * chooses the mode given to the applier; both branches otherwise do the same work. invoke copies
 * this instance through create, runs the copy once without suspending and always returns Unit.
 */
package app.toc.rules;

import scope.CoroutineScope;

import app.adapters.ScopedViewModels;
import app.adapters.TocRuleApplier;

import coroutines.SuspendLambda;

import Dispatcher.ContinuationFunction;

import kotlin.coroutines.Continuation;

import app.support.AppSupport;

import container.AppContainer;

import Downloads.DoubleBits;

import Kotlin2.UnitValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import repository.SourceRepository;

import java.util.Arrays;

import uv.pn.tn.data.entities.TxtTocRule;

public final class RulesBatchContinuation extends SuspendLambda implements ContinuationFunction {
    // 0 passes mode 2 to the applier, any other value passes mode 1
    public final int variant;
    public final TxtTocRule[] $rules;

    public RulesBatchContinuation(TxtTocRule[] txtTocRuleArr, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$rules = txtTocRuleArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any nonzero variant is normalized to 1, so for example a variant of 5 makes a copy with
        // variant 1, which still takes the default branch and still passes mode 1.
        switch (this.variant) {
            case 0:
                return new RulesBatchContinuation(this.$rules, continuation, 0);
            default:
                return new RulesBatchContinuation(this.$rules, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        TxtTocRule[] txtTocRuleArr = this.$rules;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                ScopedViewModels scopedViewModels = AppContainer.getInstance().getScopedViewModels();
                // A shallow copy: later writes to the caller's array do not reach the applier, but
                // the rule objects themselves are shared.
                TxtTocRule[] txtTocRuleArr2 = Arrays.copyOf(txtTocRuleArr, txtTocRuleArr.length);
                // getClass acts as a null check, failing with NullPointerException before the
                // applier is built.
                scopedViewModels.getClass();
                txtTocRuleArr2.getClass();
                // The cast throws ClassCastException if repository is not a SourceRepository; mode
                // 2 here against mode 1 in the default branch is the only difference between the
                // branches.
                DoubleBits.execute((SourceRepository) scopedViewModels.repository, false, true, new TocRuleApplier(scopedViewModels, txtTocRuleArr2, 2));
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                ScopedViewModels scopedViewModels2 = AppContainer.getInstance().getScopedViewModels();
                TxtTocRule[] txtTocRuleArr3 = Arrays.copyOf(txtTocRuleArr, txtTocRuleArr.length);
                scopedViewModels2.getClass();
                txtTocRuleArr3.getClass();
                DoubleBits.execute((SourceRepository) scopedViewModels2.repository, false, true, new TocRuleApplier(scopedViewModels2, txtTocRuleArr3, 1));
                break;
        }
        return unitValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The scope argument only selects the create overload; create never stores or uses
                // it.
                RulesBatchContinuation rulesBatchContinuation = (RulesBatchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                rulesBatchContinuation.invokeSuspend(unitValue);
                return unitValue;
            default:
                RulesBatchContinuation rulesBatchContinuation2 = (RulesBatchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unitValue2 = UnitValue.INSTANCE;
                rulesBatchContinuation2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }
}
