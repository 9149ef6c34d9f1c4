/*
 * castTo builds a proxy of the given support-library boundary interface whose calls go to handler.
 */
package webkitcompat;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryReflection {
    public static Object castTo(Class type, InvocationHandler handler) { return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler); }
}
