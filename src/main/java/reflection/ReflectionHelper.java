package reflection;

import access.AccessHelper;

import java.lang.reflect.Constructor;

/** Gson's ReflectionHelper: describe is its constructorToString. */
public final class ReflectionHelper {
    /** Gson's record helper, made when ReflectionHelper loads. */
    public static final AccessHelper accessHelper = new AccessHelper();

    public static String describe(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
