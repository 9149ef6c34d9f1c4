package app.reader;

import wx.vi.ic.TextChapter;

/** The book open in the reader. Its state is static and shared by the process. */
public class PlaybackController2 {
    public static final PlaybackController2 INSTANCE = new PlaybackController2();
    /** The current chapter laid out in pages; null while no chapter is loaded. */
    public static TextChapter textChapter;
    /** Where reading stands in the current chapter, as a character offset into its text. */
    public static int readPosition;
}
