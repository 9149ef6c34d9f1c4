/*
 * Lets Glide load an image whose model is the SVG markup text itself. The handles method accepts
 * such strings, and buildLoadData keys the load on the whole string and hands the text to a type-0
 * LocalDataFetcher, which streams its bytes.
 */
package app.svg;

import kotlin.text.StringsKt;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonAction implements ModelLoader<String, InputStream> {

    @Override
    public final boolean handles(String model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The false argument makes the prefix check case-sensitive, so "<svg width=..." is handled
        // but "<SVG ..." or " <svg" with a leading space is not.
        return StringsKt.startsWith(model, "<svg", false);
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(String model, int width, int height,
                                                                 Options options) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        return new ModelLoader.LoadData<>(new StringKey(model), new LocalDataFetcher(model, 0));
    }
}
