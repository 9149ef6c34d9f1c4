package display;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

/** Material's ViewUtils under the name these callers import. */
public final class DimensionHelper {
    public static float dpToPixels(Context context, int dp) { return ViewUtils.dpToPx(context, dp); }
}
