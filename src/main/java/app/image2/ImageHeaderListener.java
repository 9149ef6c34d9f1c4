/*
 * Configures an Android ImageDecoder once the image header is known, using a target size and
 * decode options captured at construction. onHeaderDecoded asks the shared HardwareConfigState
 * policy whether to use a hardware or software allocator, and asks for low-RAM memory use when
 * RGB_565 is preferred. It also makes partial images fail, scales the source size by the
 * downsample strategy's factor, and picks an sRGB or Display P3 target color space.
 */
package app.image2;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.OnHeaderDecodedListener;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class ImageHeaderListener implements OnHeaderDecodedListener {

    public final int targetWidth;

    public final int targetHeight;

    public final DecodeFormat preference;

    public final DownsampleStrategy scaler;

    public final boolean allowHardware;

    public final PreferredColorSpace colorSpace;

    public final HardwareConfigState hardwareBitmapPolicy = HardwareConfigState.getInstance();

    public ImageHeaderListener(int width, int height, Options options) {
        this.targetWidth = width;
        this.targetHeight = height;
        this.preference = (DecodeFormat) options.get(Downsampler.DECODE_FORMAT);
        this.scaler = (DownsampleStrategy) options.get(DownsampleStrategy.OPTION);
        final Option allowHardwareOption = Downsampler.ALLOW_HARDWARE_CONFIG;
        // A missing allow-hardware option counts as false, so the Boolean is only unwrapped when
        // the option is present.
        boolean allowed = options.get(allowHardwareOption) != null && (Boolean) options.get(allowHardwareOption);
        this.allowHardware = allowed;
        this.colorSpace = (PreferredColorSpace) options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        if (!hardwareBitmapPolicy.isHardwareConfigAllowed(targetWidth, targetHeight, allowHardware, false)) {
            imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        } else {
            imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        }
        if (preference == DecodeFormat.PREFER_RGB_565) {
            imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        imageDecoder.setOnPartialImageListener(new PartialImageIgnorer());
        Size size = imageInfo.getSize();
        int requestedWidth = targetWidth;
        // Integer.MIN_VALUE stands for no requested dimension, so the source's own size is used;
        // e.g. a 1200x800 image with MIN_VALUE width and height 400 asks the strategy for
        // 1200x400.
        if (requestedWidth == Integer.MIN_VALUE) {
            requestedWidth = size.getWidth();
        }
        int requestedHeight = targetHeight;
        if (requestedHeight == Integer.MIN_VALUE) {
            requestedHeight = size.getHeight();
        }
        float scaleFactor = scaler.getScaleFactor(size.getWidth(), size.getHeight(), requestedWidth, requestedHeight);
        // One factor is applied to both sides, so the aspect ratio is kept; a factor of 0.5 turns
        // 1200x800 into 600x400, each side rounded to the nearest integer.
        int scaledWidth = Math.round(size.getWidth() * scaleFactor);
        int scaledHeight = Math.round(size.getHeight() * scaleFactor);
        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(scaledWidth, scaledHeight);
        // With no color-space option the decoder's default color space is left as is.
        if (colorSpace != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                ColorSpace.Named named = ColorSpace.Named.SRGB;
                // Display P3 is used only when it was requested and the source reports a
                // wide-gamut color space; every other case gets sRGB.
                if (colorSpace == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                    named = ColorSpace.Named.DISPLAY_P3;
                }
                imageDecoder.setTargetColorSpace(ColorSpace.get(named));
                // Returning here skips the sRGB fallback below, so that line only runs before API
                // 28.
                return;
            }
            imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
    }
}
