/*
 * One-argument callback whose kind, fixed at construction, decides how a value is applied to the
 * reader's player controls. The choices are refreshing page content, pausing or resuming the
 * controller, setting the text size, clearing read-aloud highlighting, and toggling text
 * selection. Where pages change, the current, previous and next pages are updated together, so a
 * page turn shows the same state. Each branch casts the argument to the type its kind expects, so
 * passing another type throws ClassCastException.
 */
package app.book.task;

import app.reader.PlaybackController2;

import app.ui.binding.PlayerControlsBinding;

import e.PageView;

import f.ReaderTags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pages.PageRefresher;

import wx.vi.ic.TextChapter;
import wx.vi.ic.TextPage;

public final class PlayerControlsAction implements Function1 {
    public final int kind;
    public final PlayerControlsBinding controls;

    public PlayerControlsAction(PlayerControlsBinding playerControlsBinding, int i) {
        this.kind = i;
        this.controls = playerControlsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        PlayerControlsBinding playerControlsBinding = this.controls;
        switch (i) {
            case 0: {
                // Only a null check is made on the string; its content is unused, and any value
                // refreshes all three pages.
                String it = (String) obj;
                int tag = f.ReaderTags.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(it, "it");
                e.PageView pageView = playerControlsBinding.pageView;
                pageView.getCurPage().refreshContent();
                pageView.getPrevPage().refreshContent();
                pageView.getNextPage().refreshContent();
                return unitValue;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                // getClass only forces a null check on the flag; pausing ignores its value.
                bool.getClass();
                int tag = f.ReaderTags.DEFAULT_TAG;
                playerControlsBinding.controller.pause();
                return unitValue;
            }
            case 2: {
                Boolean it = (Boolean) obj;
                // The flag's value is read but not used; the controller resumes whether it is true
                // or false.
                it.booleanValue();
                int tag = f.ReaderTags.DEFAULT_TAG;
                playerControlsBinding.controller.resume();
                return unitValue;
            }
            case 3: {
                int intValue = ((Integer) obj).intValue();
                int tag = f.ReaderTags.DEFAULT_TAG;
                e.PageView pageView = playerControlsBinding.pageView;
                // A single size is applied to all three pages, for example 18 on each, so
                // neighbouring pages match after a turn.
                pageView.getCurPage().setTextSize(intValue);
                pageView.getPrevPage().setTextSize(intValue);
                pageView.getNextPage().setTextSize(intValue);
                return unitValue;
            }
            case 4: {
                int intValue = ((Integer) obj).intValue();
                int tag = f.ReaderTags.DEFAULT_TAG;
                // Only states 0 and 3 clear the highlight; for example, state 1 or 2 leaves it in
                // place.
                if (intValue == 0 || intValue == 3) {
                    PlaybackController2.INSTANCE.getClass();
                    TextChapter textChapter = PlaybackController2.currentChapter;
                    // Looks up the page at the current read position in the current chapter. If no
                    // chapter is loaded, or no page matches, nothing is cleared or redrawn.
                    TextPage pageByReadPos = textChapter != null ? textChapter.getPageByReadPos(PlaybackController2.readPosition) : null;
                    if (pageByReadPos != null) {
                        pageByReadPos.removePageAloudSpan();
                        PageView pageView = playerControlsBinding.pageView;
                        // The redraw comes after the span is removed, so the cleared highlight
                        // becomes visible.
                        PageRefresher.refresh(pageView, 1);
                    }
                }
                return unitValue;
            }
            case 5: {
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                int tag = f.ReaderTags.DEFAULT_TAG;
                // Unlike text size, only the current page's selector is switched.
                playerControlsBinding.pageView.getCurPage().view.textSelector.setSelectAble(booleanValue);
                return unitValue;
            }
            default: {
                String it = (String) obj;
                int tag = f.ReaderTags.DEFAULT_TAG;
                Intrinsics.checkNotNullParameter(it, "it");
                // This branch only null-checks the string and touches the controller; it changes
                // no state.
                playerControlsBinding.controller.getClass();
                return unitValue;
            }
        }
    }
}
