/*
 * Thin static wrappers around Android platform calls for photo-picker support, accessibility state
 * text, window decor fitting, adaptive icons, surface frame rate and editor surrounding text. The
 * methods share no state and each forwards to one or two framework APIs; isPhotoPickerAvailable is
 * the only one that checks the running version.
 */
package app.compat;

import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.media3.common.util.Log;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.SingleMimeType;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType;

import kotlin.NoWhenBranchMatchedException;

public abstract class AndroidCompat {
    /**
     * True on API 33 or later, or on API 30 to 32 when the SDK extension level for API 30 is at
     * least 2; for example API 31 with extension level 1 gives false.
     */
    public static boolean isPhotoPickerAvailable() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            if (SdkExtensions.getExtensionVersion(30) >= 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a picker media type to a MIME filter; ImageAndVideo yields null because no single
     * pattern covers both, and any other subtype throws NoWhenBranchMatchedException.
     */
    public static String getMimeTypeFilter(VisualMediaType mediaRequestType) {
        if (mediaRequestType instanceof ImageOnly) {
            return "image/*";
        }
        if (mediaRequestType instanceof VideoOnly) {
            return "video/*";
        }
        if (mediaRequestType instanceof SingleMimeType) {
            return ((SingleMimeType) mediaRequestType).getMimeType();
        }
        if (!(mediaRequestType instanceof ImageAndVideo)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    public static CharSequence readStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static void setFitsSystemWindows(Window window, boolean fitsWindow) {
        window.setDecorFitsSystemWindows(fitsWindow);
    }

    /**
     * Sets bit 256 of the legacy system UI visibility when the decor must not fit system windows
     * and clears it otherwise (-257 is ~256, so 0x104 becomes 0x004), then also applies the Window
     * API.
     */
    public static void setDecorFitsWithUiFlags(Window window, boolean fitsWindow) {
        int i;
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (!fitsWindow) {
            i = systemUiVisibility | 256;
        } else {
            i = systemUiVisibility & (-257);
        }
        decorView.setSystemUiVisibility(i);
        window.setDecorFitsSystemWindows(fitsWindow);
    }

    public static Icon createAdaptiveIcon(Uri uri) {
        Icon createWithAdaptiveBitmapContentUri = Icon.createWithAdaptiveBitmapContentUri(uri);
        return createWithAdaptiveBitmapContentUri;
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }

    /**
     * Compatibility is 0 for a zero rate and 1 for any other rate; an IllegalStateException from
     * the surface is logged and swallowed, so callers get no error.
     */
    public static void setFrameRateCompat(Surface surface, float f) {
        int frameRateCompatibility = f == 0.0f ? 0 : 1;
        try {
            surface.setFrameRate(f, frameRateCompatibility);
        } catch (IllegalStateException e) {
            Log.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }

    /**
     * Start offset 0 places the given text at the beginning of the editor's full text.
     */
    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
