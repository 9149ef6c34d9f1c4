/*
 * Wraps one DefaultExtractorsFactory so that a public boolean controls constant-bitrate seeking.
 * Each createExtractors call first copies the flag into the wrapped factory, so a change to the
 * field takes effect on the next call. The setters forward to the wrapped factory and return this
 * wrapper, so chained calls keep going through it.
 */
package IlO1oOO1oIOo;

import android.net.Uri;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;
import java.util.Map;

/** media3's DefaultExtractorsFactory (a final class); Oo1o1o1l11II is its constant-bitrate seeking flag (private there). */
public final class I11IloOOO implements ExtractorsFactory {
    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
    public boolean Oo1o1o1l11II;

    /**
     * Both create methods lock this wrapper. One call's flag write and extractor creation are
     * therefore never split by the other create method.
     */
    @Override
    public synchronized Extractor[] createExtractors() {
        return factory.setConstantBitrateSeekingEnabled(Oo1o1o1l11II).createExtractors();
    }

    @Override
    public synchronized Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.setConstantBitrateSeekingEnabled(Oo1o1o1l11II).createExtractors(uri, responseHeaders);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        factory.experimentalSetTextTrackTranscodingEnabled(enabled);
        return this;
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        factory.setSubtitleParserFactory(subtitleParserFactory);
        return this;
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecFlags) {
        factory.experimentalSetCodecsToParseWithinGopSampleDependencies(codecFlags);
        return this;
    }
}
