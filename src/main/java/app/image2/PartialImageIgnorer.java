/*
 * Partial-image listener installed by ImageHeaderListener, so that any incomplete decode fails
 * instead of showing part of an image.
 */
package app.image2;

import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.OnPartialImageListener;

public final class PartialImageIgnorer implements OnPartialImageListener {

    // Returning false lets incomplete images fail instead of showing them partially.
    public boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
