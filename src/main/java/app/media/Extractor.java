package app.media;

/** media3's extractor. */
public interface Extractor extends androidx.media3.extractor.Extractor {
}
