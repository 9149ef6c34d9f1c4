package app.coroutines;

import java.util.Map;

import cn.hutool.core.lang.TypeReference;

// ─────────────────────────────────────────────────────────────────────────────
// Empty subclasses that capture their generic type argument.
// ─────────────────────────────────────────────────────────────────────────────
public final class MapTypeToken
        extends TypeReference<Map<String, ? extends Object>> {}
