package common;

import cn.hutool.core.map.MapUtil;

import java.util.Map;

/** Hutool's map emptiness checks under the names these lines call. */
public final class Emptiness {
    private Emptiness() {
    }

    public static boolean isEmpty(Map map) {
        return MapUtil.isEmpty(map);
    }

    public static boolean isNotEmpty(Map map) {
        return MapUtil.isNotEmpty(map);
    }
}
