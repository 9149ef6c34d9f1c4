package media.extractor;

/** media3's extractor of a container format. */
public interface Extractor extends androidx.media3.extractor.Extractor {
}
