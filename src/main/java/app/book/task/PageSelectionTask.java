package app.book.task;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.ReaderScreen;

/**
 * Selects a text range on the reader's current page.
 */
public final class PageSelectionTask implements Function0 {
    public final ReaderScreen controller;
    public final int startPos;
    public final int endPos;
    public final int mode;
    public final int length;

    public PageSelectionTask(ReaderScreen controller, int startPos, int endPos, int mode, int length) {
        this.controller = controller;
        this.startPos = startPos;
        this.endPos = endPos;
        this.mode = mode;
        this.length = length;
    }

    /**
     * Mode values other than 0, 1 and -1 set only the start and still mark the text as selected.
     */
    @Override
    public final Object invoke() {
        // Flag is set while the selection changes and cleared at the end
        controller.savedFlag = controller.currentFlag;
        
        // Set the selection start
        controller.getPageController().pages.getCurPage().content.textSelection
            .setSelection(0, startPos, endPos);
        
        // Where the selection ends depends on the mode
        switch (mode) {
            case 0:
                // End on the same line, after the length of the text
                page.Page curPage = controller.getPageController().pages.getCurPage();
                // Worked example: text length 5 and endPos 10 give 5 + 10 - 1 = 14, the last
                // character when the text begins at 10.
                int endOffset = controller.getText().text.length() + endPos - 1;
                curPage.content.textSelection.extendSelection(0, startPos, endOffset);
                break;
            // endPos is not used in this branch; length becomes the end position.
            case 1:
                // End on the following line
                controller.getPageController().pages.getCurPage().content.textSelection
                    .extendSelection(0, startPos + 1, length);
                break;
            // Unlike the other modes, the first argument is 1 and the start is 0; startPos and
            // endPos are not used.
            case -1:
                controller.getPageController().pages.getCurPage().content.textSelection
                    .extendSelection(1, 0, length);
                break;
        }
        
        // Mark the text as selected and clear the flag
        controller.getPageController().pages.setTextSelected(true);
        // Cleared only after setTextSelected(true), so the value copied at the start holds for the
        // whole update.
        controller.savedFlag = false;
        
        return Unit.INSTANCE;
    }
}
