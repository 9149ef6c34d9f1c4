package codec;

/** media3 MediaCodecUtil's ScoreProvider (private there): scores a decoder for sorting. */
public interface LayoutAlignmentProcessor {
    int getScore(Object cacheEntry);
}
