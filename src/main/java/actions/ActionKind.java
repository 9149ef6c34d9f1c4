package actions;

/** The marker a lazy value holds while it is not yet computed (Kotlin's UNINITIALIZED_VALUE). */
public final class ActionKind {
    public static final ActionKind DEFAULT = new ActionKind();

    private ActionKind() {
    }
}
