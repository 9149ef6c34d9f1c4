/*
 * Runs a coroutine body that reads the rule currently held by a RuleService.RuleRef and passes it
 * to a RuleActionHandler, which forwards it to RuleService.handleRule. Each invoke builds a fresh
 * instance through create and runs it to completion without suspending.
 */
package app.toc.rules;

import coroutines.SuspendLambda;

import Dispatcher.ContinuationFunction;

import scope.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.support.AppSupport;

import Kotlin2.UnitValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import uv.pn.tn.data.entities.TxtTocRule;

public final class RuleApplyContinuation extends SuspendLambda implements ContinuationFunction {
    public final RuleActionHandler $handler;
    public final RuleService.RuleRef $rule$delegate;

    public RuleApplyContinuation(RuleActionHandler ruleActionHandler, RuleService.RuleRef ruleRef, Continuation continuation) {
        // The 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$handler = ruleActionHandler;
        this.$rule$delegate = ruleRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RuleApplyContinuation(this.$handler, this.$rule$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppSupport.throwOnFailure(obj);
        // Read when the body runs, not at construction, so the latest rule held by the reference
        // is the one used.
        TxtTocRule rule = this.$rule$delegate.rule;
        this.$handler.invoke(rule);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RuleApplyContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
