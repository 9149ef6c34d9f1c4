/*
 * Wraps a Dispatcher.Action so it can be passed where a Consumer2 is expected, and exposes the
 * wrapped action through Kotlin.ValueHolder. The index is stored and switched on in accept,
 * equals, hashCode and getTarget, yet every branch of each method behaves the same, so behaviour
 * depends on the target alone. Equality and hashing are both delegated to the target, which lets
 * two forwarders around the same action stand in for each other as set members or map keys.
 */
package app.book.view;

import app.reader2.Consumer2;

// Every index forwards to the same target action.
public final class IndexedForwarder implements Consumer2, Kotlin.ValueHolder {
    /**
     * The action every call is handed on to; it is not null-checked, so with a null target accept
     * and hashCode throw NullPointerException, and equals throws once it reaches the comparison.
     */
    public final Dispatcher.Action myTarget;
    /**
     * Any int is accepted: values 0 to 14 have their own branch, and every other value, negative
     * ones included, reaches default, which does the same thing.
     */
    public final int index;

    /**
     * Stores the action as given, without copying or wrapping it, so getTarget later returns this
     * very instance.
     */
    public IndexedForwarder(Dispatcher.Action target, int index) {
        this.index = index;
        this.myTarget = target;
    }

    /**
     * Adapts a Kotlin Function1 by wrapping target::invoke in a Dispatcher.Action; that wrapper is
     * a lambda object whose equals is plain identity, so two forwarders built this way from the
     * same Function1 are equal only if they share one wrapper instance.
     */
    public IndexedForwarder(kotlin.jvm.functions.Function1 target, int index) {
        this((Dispatcher.Action) target::invoke, index);
    }

    /**
     * Passes the value straight to the target's accept and returns nothing; a null value is passed
     * through unchanged, since nothing here inspects it.
     */
    @Override
    public final void accept(Object value) {
        // Index 3, for example, takes case 3 and index 99 takes default, and both end in the same
        // single call to the target.
        switch (this.index) {
            case 0:
                this.myTarget.accept(value);
                break;
            case 1:
                this.myTarget.accept(value);
                break;
            case 2:
                this.myTarget.accept(value);
                break;
            case 3:
                this.myTarget.accept(value);
                break;
            case 4:
                this.myTarget.accept(value);
                break;
            case 5:
                this.myTarget.accept(value);
                break;
            case 6:
                this.myTarget.accept(value);
                break;
            case 7:
                this.myTarget.accept(value);
                break;
            case 8:
                this.myTarget.accept(value);
                break;
            case 9:
                this.myTarget.accept(value);
                break;
            case 10:
                this.myTarget.accept(value);
                break;
            case 11:
                this.myTarget.accept(value);
                break;
            case 12:
                this.myTarget.accept(value);
                break;
            case 13:
                this.myTarget.accept(value);
                break;
            case 14:
                this.myTarget.accept(value);
                break;
            default:
                this.myTarget.accept(value);
        }
    }

    /**
     * The other object is equal when it is both a Consumer2 and a Kotlin.ValueHolder and its
     * getTarget result equals this target by the target's own equals; the index is never compared,
     * so forwarders with indexes 2 and 7 around one action are equal.
     */
    @Override
    public final boolean equals(Object other) {
        // Starts false so that a null other, or one of any other type, returns false without
        // touching the target.
        boolean equal = false;
        switch (this.index) {
            case 0:
                // Both interface checks must pass before the cast, so an object that is a
                // ValueHolder but not a Consumer2 is rejected even if its target matches.
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 1:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 2:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 3:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 4:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 5:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 6:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 7:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 8:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 9:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 10:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 11:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 12:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 13:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            case 14:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
            default:
                if (other instanceof Consumer2 && other instanceof Kotlin.ValueHolder) {
                    Dispatcher.Action target = ((Kotlin.ValueHolder)other).getTarget();
                    equal = myTarget.equals(target);
                }

                return equal;
        }
    }

    /**
     * Returns the target's hash in every branch, which keeps hashCode consistent with equals:
     * forwarders that compare equal hold targets that compare equal, and so share a hash whenever
     * the target's own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        switch (this.index) {
            case 0:
                return this.myTarget.hashCode();
            case 1:
                return this.myTarget.hashCode();
            case 2:
                return this.myTarget.hashCode();
            case 3:
                return this.myTarget.hashCode();
            case 4:
                return this.myTarget.hashCode();
            case 5:
                return this.myTarget.hashCode();
            case 6:
                return this.myTarget.hashCode();
            case 7:
                return this.myTarget.hashCode();
            case 8:
                return this.myTarget.hashCode();
            case 9:
                return this.myTarget.hashCode();
            case 10:
                return this.myTarget.hashCode();
            case 11:
                return this.myTarget.hashCode();
            case 12:
                return this.myTarget.hashCode();
            case 13:
                return this.myTarget.hashCode();
            case 14:
                return this.myTarget.hashCode();
            default:
                return this.myTarget.hashCode();
        }
    }

    /**
     * Serves the ValueHolder side of equals, here and in other forwarders, by returning the stored
     * target unchanged for any index.
     */
    @Override
    public final Dispatcher.Action getTarget() {
        switch (this.index) {
            case 0:
                return this.myTarget;
            case 1:
                return this.myTarget;
            case 2:
                return this.myTarget;
            case 3:
                return this.myTarget;
            case 4:
                return this.myTarget;
            case 5:
                return this.myTarget;
            case 6:
                return this.myTarget;
            case 7:
                return this.myTarget;
            case 8:
                return this.myTarget;
            case 9:
                return this.myTarget;
            case 10:
                return this.myTarget;
            case 11:
                return this.myTarget;
            case 12:
                return this.myTarget;
            case 13:
                return this.myTarget;
            case 14:
                return this.myTarget;
            default:
                return this.myTarget;
        }
    }
}
