/*
 * Launches an image picker as an activity result contract and returns the chosen Uri paired with
 * the caller's request code. createIntent stores the request code and prefers a GET_CONTENT
 * chooser. When no activity resolves that intent, it sets useFallback and builds a Photo Picker
 * intent through the wrapped PickVisualMedia contract. parseResult reads this shared state, so it
 * must run on the same instance after createIntent.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.ApplicationHolder;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

// ─────────────────────────────────────────────────────────────────────────────
// ImagePickerContract — picks an image from device (uses fallback if needed).
// ─────────────────────────────────────────────────────────────────────────────
public final class ImagePickerContract
        extends ActivityResultContract {

    public Integer requestCode;
    public boolean useFallback;
    public final ActivityResultContracts.PickVisualMedia pendingResults = new ActivityResultContracts.PickVisualMedia();

    @Override
    public final Object parseResult(int resultCode, Intent data) {
        Uri uri;
        if (useFallback) {
            // The wrapped contract decodes the Photo Picker's result.
            uri = pendingResults.parseResult(resultCode, data);
        } else {
            // A cancelled or empty result gives a null Uri.
            uri = (resultCode == Activity.RESULT_OK && data != null)
                    ? data.getData()
                    : null;
        }
        return new ActivityResult(requestCode, uri);
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be an Integer, otherwise the cast throws ClassCastException.
        requestCode = (Integer) input;

        Intent primary = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*");

        // No app handles GET_CONTENT: hand over to the fallback picker.
        if (primary.resolveActivity(ApplicationHolder.getApplication().getPackageManager()) == null) {
            useFallback = true;

            PickVisualMediaRequest.Builder options = new PickVisualMediaRequest.Builder();
            options.setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
            options.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);

            return pendingResults.createIntent(context, options.build());
        }
        return primary;
    }
}
