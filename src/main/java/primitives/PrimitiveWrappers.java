/*
 * Exposes Hutool's wrapper-to-primitive class map, such as Integer.class to int.class, as a static
 * constant.
 */
package primitives;

import cn.hutool.core.convert.BasicType;
import java.util.Map;

/** Hutool's wrapper-to-primitive class map. */
public final class PrimitiveWrappers {
    public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE = BasicType.WRAPPER_PRIMITIVE_MAP;

    private PrimitiveWrappers() {
    }
}
