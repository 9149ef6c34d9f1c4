package render;

import wx.vi.ic.TextPage;

/** Draws a laid-out page. */
public interface PageRenderer {
    void renderPage(TextPage page);
}
