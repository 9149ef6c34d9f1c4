/*
 * Final wrapper that hands its value straight to WrapperBase.
 */
package app.util.wrapper;

import wrappers.WrapperBase;

public final class WrapperHolder extends WrapperBase {
    public WrapperHolder(Object value) {
        super(value);
    }
}
