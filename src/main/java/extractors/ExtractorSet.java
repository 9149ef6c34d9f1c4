package extractors;

import androidx.media3.extractor.ExtractorsFactory;

import media.extractor.Extractor;

/** media3's factory of the extractors to try on a stream. */
public interface ExtractorSet extends ExtractorsFactory {
    @Override
    Extractor[] createExtractors();
}
