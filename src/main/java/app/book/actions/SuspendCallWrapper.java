/*
 * A coroutine body whose work depends on kind. invoke makes a copy through create, which stores
 * its first argument in L$0, and then runs invokeSuspend on that copy. label marks progress. The
 * first entry starts the work and sets label to 1, so a resume returns instead of doing the work
 * again. Kind 3 runs DictLookup.search with owner and argument, and kind 16 emits the view model's
 * importedItems to the collector in L$0.
 */
package app.book.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import app.ui.actions.DictLookup;
import localimport.BookImportViewModel;
import uv.pn.tn.data.entities.DictRule;

/**
 * A suspend block on an owner, chosen by kind; kind 16 is the local-import list's flow body, kind 3
 * looks the word in argument up with the dictionary rule in owner.
 */
public final class SuspendCallWrapper extends SuspendLambda implements Function2 {
    public final Object owner;
    public final int kind;
    public final Object argument;
    /**
     * The collector that create received; only kind 16 reads it.
     */
    public Object L$0;
    /**
     * 0 before the first step and 1 once it has started, so a resume skips the work.
     */
    public int label;

    public SuspendCallWrapper(Object owner, Continuation completion, int kind) {
        // argument is null for kinds that take no lookup word.
        this(owner, null, completion, kind);
    }

    public SuspendCallWrapper(Object owner, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendCallWrapper block = new SuspendCallWrapper(owner, argument, completion, kind);
        // The value goes on the new copy, not on this, so each run has its own collector and
        // label.
        block.L$0 = value;
        return block;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((SuspendCallWrapper) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure resumed into the body is rethrown here.
        ResultKt.throwOnFailure(result);
        if (kind == 3) {
            if (label == 0) {
                label = 1;
                // A suspended search hands COROUTINE_SUSPENDED up; on resume label is 1, and the
                // next line returns the lookup's value carried in result.
                return DictLookup.search((DictRule) owner, (String) argument, this);
            }
            return result;
        }
        if (label == 0) {
            label = 1;
            // Kind 16 emits the model's imported items to the collector.
            Object emitted = ((FlowCollector) L$0).emit(((BookImportViewModel) owner).importedItems, this);
            // A suspended emit hands the marker up; on resume label is 1, so the body ends with
            // Unit without emitting again.
            if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        }
        return Unit.INSTANCE;
    }
}
