/*
 * Forwards each seek request to ExtractorUtil.seekTo, passing the repository's seekTable as read
 * at call time; as a Transformer it returns its input unchanged.
 */
package media.stream;

import common.SeekCallback;

import extractor.ExtractorUtil;

import playback.SeekTarget;

import transform.Transformer;

public final class SeekAdapter implements SeekCallback, Transformer {

    public final ChapterRepository source;

    public SeekAdapter(ChapterRepository source) {
        this.source = source;
    }

    @Override
    public void dispatchSeek(long count, SeekTarget player) {
        ExtractorUtil.seekTo(count, player, source.seekTable);
    }

    @Override
    public Object apply(Object t) {
        return t;
    }
}
