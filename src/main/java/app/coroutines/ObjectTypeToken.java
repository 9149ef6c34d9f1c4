package app.coroutines;

import com.google.gson.reflect.TypeToken;

/**
 * Concrete subclass, so Object stays readable through getGenericSuperclass.
 */
public final class ObjectTypeToken extends TypeToken<Object> {}
