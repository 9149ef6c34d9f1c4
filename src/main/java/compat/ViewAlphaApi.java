/*
 * Direct calls to View's transition alpha accessors, which need API level 29.
 */
package compat;

import android.view.View;

/** The view's transition alpha (API 29). */
public final class ViewAlphaApi {
    private ViewAlphaApi() {}

    public static void setTransitionAlpha(View view, float alpha) { view.setTransitionAlpha(alpha); }

    public static float getTransitionAlpha(View view) { return view.getTransitionAlpha(); }
}
