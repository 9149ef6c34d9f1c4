package app.reader.text;

import android.text.TextPaint;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import app.reader.PlaybackController2;
import core.ApplicationHolder;
import wx.vi.ic.TextChapter;

/** The reader's text settings and the current chapter laid out with them. */
public final class LayoutState {
    /** Text size and the space between lines, in pixels. */
    public static int fontSize = 48;
    public static int lineSpacing = 12;
    /** The current chapter as last laid out; null until it is laid out with the settings. */
    public static TextChapter cachedLayout;

    private LayoutState() {
    }

    /** Lays the current chapter out again in pages of the screen's size with the settings. */
    public static void reload() {
        TextChapter chapter = PlaybackController2.textChapter;
        if (chapter == null) {
            return;
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        DisplayMetrics metrics = ApplicationHolder.getContext().getResources().getDisplayMetrics();
        cachedLayout = (TextChapter) new ChapterRepository().layoutPage(PlaybackController2.book, lineSpacing, null,
                chapter.getContent(), paint, metrics.widthPixels, metrics.heightPixels, null, new ArrayList<>(), null);
        PlaybackController2.textChapter = cachedLayout;
    }
}
