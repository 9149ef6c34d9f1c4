/*
 * A static pass-through that gets the colour state list at one index of styled attributes from
 * Material's resource helper, with a private constructor so no instance is made.
 */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/** Material's colour-state-list lookup from a styled attribute. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
