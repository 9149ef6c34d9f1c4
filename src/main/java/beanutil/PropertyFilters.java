package beanutil;

import app.dispatch.MultiActionHandler;

import beans.PropertyFilter;

public final class PropertyFilters {
    /** Getters and setters, getClass excepted. */
    public static final PropertyFilter DEFAULT = new MultiActionHandler(0);
}
