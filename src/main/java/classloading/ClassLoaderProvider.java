package classloading;

import cn.hutool.core.util.ClassLoaderUtil;

/** Hutool's ClassLoaderUtil: the context class loader, or this library's. */
public final class ClassLoaderProvider {
    private ClassLoaderProvider() {
    }

    public static ClassLoader getClassLoader() { return ClassLoaderUtil.getClassLoader(); }
}
