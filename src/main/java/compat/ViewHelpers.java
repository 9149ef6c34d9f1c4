package compat;

import java.util.WeakHashMap;

/** androidx's per-view cache under the name these lines read. */
public final class ViewHelpers {
    public static final WeakHashMap viewRegistry = ViewCache.viewMap;
}
