package image;

import androidx.media3.exoplayer.image.ImageDecoder;

import media.MediaRenderer;

/** media3's ImageRenderer, with no image output set. */
public class ImageRenderer extends androidx.media3.exoplayer.image.ImageRenderer implements MediaRenderer {
    public ImageRenderer(ImageDecoder.Factory decoderFactory) {
        super(decoderFactory, null);
    }
}
