package app.media;

/** media3's extractor, under the name these lines import. */
public interface Extractor extends media.extractor.Extractor {
}
