/*
 * Checks a dispatched listener object, with the switch on kind choosing a branch. Every branch,
 * the default included, does the same thing. The value is cast to ActionMarker and getClass() is
 * called on it. A wrong type raises ClassCastException, a null raises NullPointerException, and
 * otherwise nothing changes. kind is fixed at construction and no other state is kept.
 */
package app.util3;

// Listener event picked by kind; every kind only requires a non-null listener.
public final class DispatchConsumer implements media.ReplaceRuleFragmentHost {
    /**
     * Chooses the branch in accept. Values 0 through 28 have their own cases, and any other value,
     * negative ones included, goes to default with the same outcome.
     */
    public final int kind;

    public DispatchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // The cast runs before the switch, so a non-ActionMarker value fails whatever kind is. A
        // null passes the cast and is caught only by the getClass() call in the chosen branch.
        ActionMarker listener = (ActionMarker) value;
        switch (kind) {
            case 0: {
                // getClass() serves only as a null check: its result is dropped, and on a null
                // listener it throws NullPointerException before return.
                listener.getClass();
                return;
            }
            case 1: {
                listener.getClass();
                return;
            }
            case 2: {
                listener.getClass();
                return;
            }
            case 3: {
                listener.getClass();
                return;
            }
            case 4: {
                listener.getClass();
                return;
            }
            case 5: {
                listener.getClass();
                return;
            }
            case 6: {
                listener.getClass();
                return;
            }
            case 7: {
                listener.getClass();
                return;
            }
            case 8: {
                listener.getClass();
                return;
            }
            case 9: {
                listener.getClass();
                return;
            }
            case 10: {
                listener.getClass();
                return;
            }
            case 11: {
                listener.getClass();
                return;
            }
            case 12: {
                listener.getClass();
                return;
            }
            case 13: {
                listener.getClass();
                return;
            }
            case 14: {
                listener.getClass();
                return;
            }
            case 15: {
                listener.getClass();
                return;
            }
            case 16: {
                listener.getClass();
                return;
            }
            case 17: {
                listener.getClass();
                return;
            }
            case 18: {
                listener.getClass();
                return;
            }
            case 19: {
                listener.getClass();
                return;
            }
            case 20: {
                listener.getClass();
                return;
            }
            case 21: {
                listener.getClass();
                return;
            }
            case 22: {
                listener.getClass();
                return;
            }
            case 23: {
                listener.getClass();
                return;
            }
            case 24: {
                listener.getClass();
                return;
            }
            case 25: {
                listener.getClass();
                return;
            }
            case 26: {
                listener.getClass();
                return;
            }
            case 27: {
                listener.getClass();
                return;
            }
            case 28: {
                listener.getClass();
                return;
            }
            // Reached for kind values outside 0 to 28, such as 29 or -1, and performs the same
            // null check as the numbered cases.
            default: {
                listener.getClass();
                return;
            }
        }
    }
}
