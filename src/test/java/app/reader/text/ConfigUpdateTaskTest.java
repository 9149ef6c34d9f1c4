/*
 * Checks that ConfigUpdateTask lays out the current chapter from PlaybackController2.textChapter
 * again, in pages that fit the system display. The chapter starts as a single page holding 40 long
 * paragraphs; afterwards it is expected to span more than one page, keep its text exactly, and
 * give each line a page position equal to its page index, a bottom within the screen height and a
 * width within the screen width.
 */
package app.reader.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.reader.PlaybackController2;
import wx.vi.ic.TextChapter;
import wx.vi.ic.TextLine;
import wx.vi.ic.TextPage;

@RunWith(RobolectricTestRunner.class)
public class ConfigUpdateTaskTest {
    @Test
    public void newTextSizeLaysTheChapterOutInPagesOfTheScreen() {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            content.append("Paragraph ").append(i).append(" of the chapter, long enough to need more than one line.\n");
        }
        PlaybackController2.textChapter = new TextChapter(Collections.singletonList(new TextPage(content.toString())));

        // The chapter is read back from the same static field afterwards, so the task is expected
        // to put the new layout there.
        new ConfigUpdateTask(40, 10).run();

        TextChapter chapter = PlaybackController2.textChapter;
        assertTrue(chapter.pages.size() > 1);
        assertEquals(content.toString(), chapter.getContent());
        float height = Resources.getSystem().getDisplayMetrics().heightPixels;
        float width = Resources.getSystem().getDisplayMetrics().widthPixels;
        for (int i = 0; i < chapter.pages.size(); i++) {
            for (TextLine line : chapter.pages.get(i).lines) {
                assertEquals(i, line.getPagePosition());
                assertTrue(line.lineBottom <= height);
                assertTrue(line.width <= width);
            }
        }
    }
}
