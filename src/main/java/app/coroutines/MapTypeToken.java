package app.coroutines;

import java.util.Map;

import IOIOI1.lIolI11Ooo1_2;

// ─────────────────────────────────────────────────────────────────────────────
// Empty subclasses that capture their generic type argument.
// ─────────────────────────────────────────────────────────────────────────────
public final class MapTypeToken
        extends lIolI11Ooo1_2<Map<String, ? extends Object>> {}
