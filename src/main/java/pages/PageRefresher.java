package pages;

import e.PageView;

/** Redraws a page view. */
public final class PageRefresher {
    private PageRefresher() {
    }

    /**
     * Kotlin's default-argument form of refresh(pageView, relativePosition): bit 0 of defaults
     * takes relativePosition as 0, the current page, the only one redrawn.
     */
    public static void refresh(PageView pageView, int defaults) {
        pageView.getCurPage().refreshContent();
    }
}
