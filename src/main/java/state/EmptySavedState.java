package state;

/**
 * 空状态
 */
public final class EmptySavedState extends ViewSavedState {
}
