package ui;

import page.Page;

/** The reader's screen: its pages, the text it shows and whether a change is under way. */
public class ReaderScreen {
    public boolean currentFlag;
    public boolean savedFlag;
    private final PageController pageController = new PageController();
    private final Text text = new Text();

    public PageController getPageController() {
        return pageController;
    }

    public Text getText() {
        return text;
    }

    /** The pages the screen turns through. */
    public static class PageController {
        public final Pages pages = new Pages();
    }

    /** The current page and whether text on it is selected. */
    public static class Pages {
        private final Page curPage = new Page();
        public boolean textSelected;

        public Page getCurPage() {
            return curPage;
        }

        public void setTextSelected(boolean selected) {
            textSelected = selected;
        }
    }

    /** The text the screen shows. */
    public static class Text {
        public String text = "";
    }
}
