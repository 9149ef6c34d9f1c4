package app.coroutines;

import com.google.gson.reflect.TypeToken;

/**
 * Same type argument as ObjectTypeToken, but a distinct Class.
 */
public final class AnyTypeToken extends TypeToken<Object> {}
