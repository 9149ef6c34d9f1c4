/*
 * Holds a masking media source built from the given source info, plus a listener list and a unique
 * identity object. getTimeline always reads the source's current timeline field, so it reflects
 * later updates to that source.
 */
package app.video.output;

import app.media.Timeline;
import io.cursor.MaskingSource;
import io.cursor.SourceInfo;

import java.util.ArrayList;

public final class MediaPeriodHolder implements PeriodHolder {
    public final ArrayList listeners;
    public final MaskingSource mediaSource;
    public final Object uid;
    public boolean released;
    public int sequence;

    public MediaPeriodHolder(SourceInfo mediaSourceLis, boolean isFake) {
        this.mediaSource = new MaskingSource(mediaSourceLis, isFake);
        this.listeners = new ArrayList();
        // A fresh Object is equal only to itself, so each holder's uid differs from every other
        // holder's.
        this.uid = new Object();
    }

    @Override
    public final Timeline getTimeline() {
        return this.mediaSource.timeline;
    }

    @Override
    public final Object getUid() {
        return this.uid;
    }
}
