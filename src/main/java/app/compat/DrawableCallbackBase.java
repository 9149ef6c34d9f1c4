package app.compat;

import android.graphics.drawable.Drawable;

/**
 * Drawable that also serves as its own Drawable.Callback and DrawableMarker; subclasses supply
 * onDrawableUpdated.
 */
public abstract class DrawableCallbackBase extends Drawable implements Drawable.Callback, DrawableMarker {
    public abstract void onDrawableUpdated(Drawable drawable);
}
