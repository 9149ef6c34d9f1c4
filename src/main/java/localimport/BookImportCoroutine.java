/*
 * Packs three small suspend bodies into one class, picked by label: 0 reports whether the shared
 * BookStore's value is positive, while 1 and 2 each add one to it. invoke makes a fresh instance
 * through create with the same label and store, then runs invokeSuspend at once with UnitValue as
 * the resumed value. None of the bodies suspends, so the result comes straight back to the caller.
 */
package localimport;

import continuation.Resumable;

import core.UnitValue;

import coroutines.SuspendBlock;

import functions.ContinuationFunction;

import internal.BookStore;

import suspension.SuspendMarker;

import app.support.AppSupport;

import java.util.ArrayList;
import java.util.Set;

public final class BookImportCoroutine extends SuspendBlock implements ContinuationFunction {
    public final int label;
    public final BookStore source;

    /**
     * Every instance holds the given BookStore by reference, so an increment made under label 1 or
     * 2 shows in any other instance sharing that store.
     */
    public BookImportCoroutine(BookStore bookStore, Resumable continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.source = bookStore;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        switch (this.label) {
            case 0:
                return new BookImportCoroutine(this.source, continuation, 0);
            case 1:
                return new BookImportCoroutine(this.source, continuation, 1);
            default:
                return new BookImportCoroutine(this.source, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // z starts true and is cleared only in label 0 when value is zero or negative, e.g. value
        // 3 gives TRUE and value 0 gives FALSE.
        boolean z = true;
        switch (this.label) {
            case 0:
                SuspendMarker coroutineSingletons2 = SuspendMarker.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                if (this.source.value <= 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                SuspendMarker coroutineSingletons3 = SuspendMarker.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                BookStore bookStore = this.source;
                // Labels 1 and 2 leave the switch after the increment and return UnitValue rather
                // than a count.
                bookStore.value++;
                break;
            default:
                SuspendMarker coroutineSingletons4 = SuspendMarker.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                BookStore bookStore2 = this.source;
                bookStore2.value++;
                break;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                // Label 0 expects an ArrayList as first argument and labels 1 and 2 a Set, failing
                // with ClassCastException otherwise, even though create ignores the value.
                return ((BookImportCoroutine) create((ArrayList) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                Object objInvokeSuspend = ((BookImportCoroutine) create((Set) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return objInvokeSuspend;
            default:
                Object objInvokeSuspend2 = ((BookImportCoroutine) create((Set) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return objInvokeSuspend2;
        }
    }
}
