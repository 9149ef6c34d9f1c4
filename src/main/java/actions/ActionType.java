package actions;

/** Kotlin's LazyThreadSafetyMode, in its declaration order: CommonUtils.createAction branches on the ordinal. */
public enum ActionType {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
