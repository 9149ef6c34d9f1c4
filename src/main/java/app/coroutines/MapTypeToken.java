package app.coroutines;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

// ─────────────────────────────────────────────────────────────────────────────
// Empty subclasses that capture their generic type argument.
// ─────────────────────────────────────────────────────────────────────────────
public final class MapTypeToken
        extends TypeToken<Map<String, ? extends Object>> {}
