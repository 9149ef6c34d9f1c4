/*
 * Lets a Kotlin Function1 act as a LiveData Observer. onChanged uses kind to cast the delegate to
 * one specific block type and call its invoke with the emitted value. equals, hashCode and
 * getFunctionDelegate all ignore kind and depend on the delegate alone. Because of that, two
 * wrappers around the same function compare and hash alike, whatever kind each carries. Kind
 * matters only for dispatch.
 */
package app.book.actions;

import app.chapter.ChapterUpdateBlock;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Wraps one of several function blocks; {@code kind} selects the concrete block type.
 */
public final class TypedDelegate implements Observer<Object>, FunctionAdapter {
    /**
     * The caller must pass a kind that matches the delegate's concrete block type, or onChanged
     * throws ClassCastException when it dispatches.
     */
    public TypedDelegate(Function1 delegate, int kind) {
        // kind is not range-checked here; any value outside 0 to 11 is routed to the default
        // branch of onChanged.
        this.kind = kind;
        this.delegate = delegate;
    }
    @Override
    public void onChanged(Object o) {
        // Each case casts the delegate to its block type before invoking, so a mismatched kind
        // fails at the first emitted value, not at construction.
        switch (kind) {
            case 0:
                ((TimeoutBlock) delegate).invoke(o);
                break;
            // Kinds 1 and 5 use the same ObserveBlock cast, so either value dispatches
            // identically.
            case 1:
                ((ObserveBlock) delegate).invoke(o);
                break;
            case 2:
                ((app.chapter.ChapterObserveBlock) delegate).invoke(o);
                break;
            case 3:
                ((ChapterUpdateBlock) delegate).invoke(o);
                break;
            case 4:
                ((novel.chapterlist.ChapterListObserveBlock) delegate).invoke(o);
                break;
            case 5:
                ((ObserveBlock) delegate).invoke(o);
                break;
            case 6:
                ((novel.chapterlist.ChapterListUpdateBlock) delegate).invoke(o);
                break;
            case 7:
                ((app.events.EventBlock) delegate).invoke(o);
                break;
            case 8:
                ((app.file.FileObserveBlock) delegate).invoke(o);
                break;
            case 9:
                ((app.file.FileUpdateBlock) delegate).invoke(o);
                break;
            case 10:
                ((app.file.FileResultBlock) delegate).invoke(o);
                break;
            case 11:
                ((app.book.task.TaskObserveBlock) delegate).invoke(o);
                break;
            // Every kind other than 0 to 11, including negative values and 12, treats the delegate
            // as a TaskResultBlock.
            default:
                ((app.book.task.TaskResultBlock) delegate).invoke(o);
                break;

        }
    }
    /**
     * Equality ignores kind, and every branch runs the same check. A result is true only when
     * other is both an Observer and a FunctionAdapter whose getFunctionDelegate() equals this delegate. Two
     * wrappers with different kinds around the same delegate are therefore equal, and a null other
     * gives false.
     */
    @Override
    public boolean equals(Object other) {
        switch (kind) {
            case 0:
                // The instanceof tests run before the FunctionAdapter cast, so the cast never
                // fails. The delegate itself must be non-null, or delegate.equals throws
                // NullPointerException.
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 1:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 2:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 3:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 4:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 5:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 6:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 7:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 8:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 9:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 10:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            case 11:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            default:
                return other instanceof Observer
                        && other instanceof FunctionAdapter
                        && delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
    }
    @Override
    public int hashCode() {
        // Every branch returns the delegate's hash, which matches equals comparing delegates only.
        // For example, wrappers of kind 0 and kind 7 around one function share a hash and are
        // equal.
        switch (kind) {
            case 0:
                return delegate.hashCode();
            case 1:
                return delegate.hashCode();
            case 2:
                return delegate.hashCode();
            case 3:
                return delegate.hashCode();
            case 4:
                return delegate.hashCode();
            case 5:
                return delegate.hashCode();
            case 6:
                return delegate.hashCode();
            case 7:
                return delegate.hashCode();
            case 8:
                return delegate.hashCode();
            case 9:
                return delegate.hashCode();
            case 10:
                return delegate.hashCode();
            case 11:
                return delegate.hashCode();
            default:
                return delegate.hashCode();
        }
    }
    @Override
    public Function1 getFunctionDelegate() {
        // The same delegate is returned for every kind; this is the value another wrapper's equals
        // compares against.
        switch (kind) {
            case 0:
                return delegate;
            case 1:
                return delegate;
            case 2:
                return delegate;
            case 3:
                return delegate;
            case 4:
                return delegate;
            case 5:
                return delegate;
            case 6:
                return delegate;
            case 7:
                return delegate;
            case 8:
                return delegate;
            case 9:
                return delegate;
            case 10:
                return delegate;
            case 11:
                return delegate;
            default:
                return delegate;
        }
    }

    /**
     * Must be non-null for equals and hashCode; its concrete type must fit the cast chosen by
     * kind.
     */
    public final Function1 delegate;
    /**
     * Affects only the cast in onChanged; identity and hashing ignore it.
     */
    public final int kind;
}
