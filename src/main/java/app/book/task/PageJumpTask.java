/*
 * Deferred action that jumps playback to the page holding a given text line, using the shared
 * PlaybackController2 instance. It returns Unit, so it fits where a Kotlin no-argument function is
 * expected. Both kinds perform the same jump.
 */
package app.book.task;

import app.reader.PlaybackController2;

import f.ReaderTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import wx.vi.ic.TextLine;

public final class PageJumpTask implements Function0 {
    public final int kind;
    public final TextLine line;

    public PageJumpTask(TextLine textLine, int i) {
        this.kind = i;
        this.line = textLine;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        TextLine textLine = this.line;
        switch (i) {
            case 0: {
                int tag = f.ReaderTags.DEFAULT_TAG;
                // The target comes from the line's page position; false and 1 are passed unchanged
                // to jumpToPage.
                PlaybackController2.jumpToPage(PlaybackController2.INSTANCE, false, textLine.getPagePosition(), 1);
                return unitValue;
            }
            default: {
                int tag = f.ReaderTags.DEFAULT_TAG;
                PlaybackController2.jumpToPage(PlaybackController2.INSTANCE, false, textLine.getPagePosition(), 1);
                return unitValue;
            }
        }
    }
}
