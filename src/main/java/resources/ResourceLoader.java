/*
 * Hands out one shared instance whose load asks AppCompat's drawable manager for the drawable with
 * the given resource id, resolved in the given context.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

/** Forwards to AppCompatDrawableManager, which is final. */
public final class ResourceLoader {
    private static final ResourceLoader INSTANCE = new ResourceLoader();

    public static ResourceLoader getInstance() { return INSTANCE; }

    /**
     * Each call goes through the manager's get, so no drawable manager is stored here.
     */
    public Drawable load(Context context, int resId) { return AppCompatDrawableManager.get().getDrawable(context, resId); }
}
