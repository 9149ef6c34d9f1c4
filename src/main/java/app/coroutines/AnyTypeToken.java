package app.coroutines;

import IOIOI1.lIolI11Ooo1_2;

/**
 * Same type argument as ObjectTypeToken, but a distinct Class.
 */
public final class AnyTypeToken extends lIolI11Ooo1_2<Object> {}
