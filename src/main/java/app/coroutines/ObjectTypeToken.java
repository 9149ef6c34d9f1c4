package app.coroutines;

import IOIOI1.lIolI11Ooo1_2;

/**
 * Concrete subclass, so Object stays readable through getGenericSuperclass.
 */
public final class ObjectTypeToken extends lIolI11Ooo1_2<Object> {}
