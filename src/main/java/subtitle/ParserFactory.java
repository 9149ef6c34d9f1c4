/*
 * Implements SubtitleParser.Factory by passing each call unchanged to one
 * DefaultSubtitleParserFactory that is made along with the instance.
 */
package subtitle;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

/** media3's default subtitle parser factory, whose class is final. */
public class ParserFactory implements SubtitleParser.Factory {
    public final DefaultSubtitleParserFactory factory = new DefaultSubtitleParserFactory();

    /**
     * Tells whether the default factory can parse the format.
     */
    @Override
    public boolean supportsFormat(Format format) { return factory.supportsFormat(format); }

    /**
     * Gives the default factory's answer on how new cues for this format replace earlier ones.
     */
    @Override
    public int getCueReplacementBehavior(Format format) { return factory.getCueReplacementBehavior(format); }

    /**
     * Gives the parser the default factory builds for format.
     */
    @Override
    public SubtitleParser create(Format format) { return factory.create(format); }
}
