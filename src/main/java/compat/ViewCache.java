package compat;

import java.util.WeakHashMap;

/** androidx's per-view cache of view state. */
public final class ViewCache {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
