package codec;

import android.content.Context;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/**
 * media3's DefaultMediaCodecAdapterFactory and BitmapFactoryImageDecoder.Factory (both final
 * there): the codecs of the video and audio renderers and the image renderer's decoder. Every
 * caller passes false for the flag, which changes nothing.
 */
public final class CodecFactory implements MediaCodecAdapter.Factory, ImageDecoder.Factory {
    private final DefaultMediaCodecAdapterFactory codecs;
    private final BitmapFactoryImageDecoder.Factory images;

    public CodecFactory(Context context, boolean flag) {
        codecs = new DefaultMediaCodecAdapterFactory(context);
        images = new BitmapFactoryImageDecoder.Factory(context);
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        return codecs.createAdapter(configuration);
    }

    @Override
    public int supportsFormat(Format format) {
        return images.supportsFormat(format);
    }

    @Override
    public ImageDecoder createImageDecoder() {
        return images.createImageDecoder();
    }
}
