package reflect.bean;

import cn.hutool.core.map.WeakConcurrentMap;

/**
 * Enum singleton; the single BookStore is created once with the enum constant.
 */
public enum GlobalRegistry {

    INSTANCE;

    public final WeakConcurrentMap registry = new WeakConcurrentMap();

    GlobalRegistry() {
    }
}
