package io.cursor;

/** Holds a callback. */
public class Holder {
    public Object callback;
}
