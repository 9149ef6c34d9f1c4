package attrs;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/** Material's theme attribute lookup that fails when the attribute is not set. */
public final class AttrResolver {
    private AttrResolver() {
    }

    public static TypedValue resolveOrThrow(int attr, Context context, String errorMessageComponent) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorMessageComponent);
    }
}
