package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** An image source that can be probed by the header parsers and decoded. */
public interface ImageSource {
    /** The first orientation a parser reports, or -1. */
    int readFirstValid() throws IOException;

    /** The first image type a parser recognises, or UNKNOWN. */
    ImageHeaderParser.ImageType readImageType() throws IOException;

    /** Whether a parser finds the extra image header. */
    boolean hasImageHeader() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    /** Called when no more header bytes will be read. */
    void finishReading();
}
