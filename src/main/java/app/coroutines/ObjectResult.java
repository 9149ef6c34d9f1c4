package app.coroutines;

/**
 * Adds no members; it only fixes the type argument to Object.
 */
public final class ObjectResult extends IOIOI1.lIolI11Ooo1_2<Object> {
}
