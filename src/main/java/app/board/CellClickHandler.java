/*
 * Turns a click report into tracking plus a text update, with the click position fixed by the
 * index given at construction. apply expects an Integer and hands it, together with the board and
 * a position name, to ClickTracker.track. Then, if the held view is a TextView, it shows the
 * board's pages entry looked up by that same Integer. Tracking runs before the text change in
 * every branch, and every branch returns the shared UnitValue.INSTANCE, so callers get no result
 * value.
 */
package app.board;

import android.view.View;
import android.widget.TextView;
import app.core.UnitValue;
import app.functions.Action;
import app.reflect.PropertyRef;
import app.coroutines.ClickTracker;

public final class CellClickHandler implements Action {

    /**
     * Selects the switch branch in apply and so the position name sent to ClickTracker; because it
     * is final, one instance keeps reporting the same position.
     */
    public final int index;
    public final PuzzleBoard board;
    /**
     * Only a TextView gets its text replaced; any other view is still tracked but left unchanged.
     */
    public final View view;

    /**
     * Arguments arrive in the order board, view, index, which differs from the field order.
     */
    public CellClickHandler(PuzzleBoard board, View view, int index) {
        this.index   = index;
        this.board = board;
        this.view    = view;
    }

    @Override
    public final Object apply(Object o) {
        // Indices do not follow grid reading order, for example 3 reports bottom-left and 6
        // top-center, so this mapping must stay in step with the indices callers pass.
        switch (this.index) {
            case 0:
                UnitValue unitValue1 = UnitValue.INSTANCE;
                // Unboxing throws NullPointerException on null input and the cast throws
                // ClassCastException on a non-Integer, in both cases before anything is tracked.
                int it1 = (Integer) o;
                PropertyRef[] properties1 = PuzzleBoard.delegatedProperties;
                ClickTracker.track(it1, this.board, "clickTopLeft");
                // Example: with index 3 and input 2, track receives (2, board, "clickBottomLeft")
                // and a TextView then shows pages entry 2 cast to CharSequence.
                if (this.view instanceof TextView) {
                    ((TextView) this.view).setText((CharSequence) this.board.getPages().get((Integer) o));
                }
                return unitValue1;
            case 1:
                UnitValue unitValue2 = UnitValue.INSTANCE;
                int it2 = (Integer) o;
                PropertyRef[] properties2 = PuzzleBoard.delegatedProperties;
                ClickTracker.track(it2, this.board, "clickTopRight");
                if (this.view instanceof TextView) {
                    ((TextView) this.view).setText((CharSequence) this.board.getPages().get((Integer) o));
                }
                return unitValue2;
            case 2:
                UnitValue unitValue3 = UnitValue.INSTANCE;
                int it3 = (Integer) o;
                PropertyRef[] properties3 = PuzzleBoard.delegatedProperties;
                ClickTracker.track(it3, this.board, "clickMiddleLeft");
                if (this.view instanceof TextView) {
                    ((TextView) this.view).setText((CharSequence) this.board.getPages().get((Integer) o));
                }
                return unitValue3;
            case 3:
                UnitValue unitValue4 = UnitValue.INSTANCE;
                int it4 = (Integer) o;
                PropertyRef[] properties4 = PuzzleBoard.delegatedProperties;
                ClickTracker.track(it4, this.board, "clickBottomLeft");
                if (this.view instanceof TextView) {
                    ((TextView) this.view).setText((CharSequence) this.board.getPages().get((Integer) o));
                }
                return unitValue4;
            case 4:
                UnitValue unitValue5 = UnitValue.INSTANCE;
                int it5 = (Integer) o;
                PropertyRef[] properties5 = PuzzleBoard.delegatedProperties;
                ClickTracker.track(it5, this.board, "clickBottomCenter");
                if (this.view instanceof TextView) {
                    ((TextView) this.view).setText((CharSequence) this.board.getPages().get((Integer) o));
                }
                return unitValue5;
            case 5:
                UnitValue unitValue6 = UnitValue.INSTANCE;
                int it6 = (Integer) o;
                PropertyRef[] properties6 = PuzzleBoard.delegatedProperties;
                ClickTracker.track(it6, this.board, "clickMiddleRight");
                if (this.view instanceof TextView) {
                    ((TextView) this.view).setText((CharSequence) this.board.getPages().get((Integer) o));
                }
                return unitValue6;
            case 6:
                UnitValue unitValue7 = UnitValue.INSTANCE;
                int it7 = (Integer) o;
                PropertyRef[] properties7 = PuzzleBoard.delegatedProperties;
                ClickTracker.track(it7, this.board, "clickTopCenter");
                if (this.view instanceof TextView) {
                    ((TextView) this.view).setText((CharSequence) this.board.getPages().get((Integer) o));
                }
                return unitValue7;
            case 7:
                UnitValue unitValue8 = UnitValue.INSTANCE;
                int it8 = (Integer) o;
                PropertyRef[] properties8 = PuzzleBoard.delegatedProperties;
                ClickTracker.track(it8, this.board, "clickMiddleCenter");
                if (this.view instanceof TextView) {
                    ((TextView) this.view).setText((CharSequence) this.board.getPages().get((Integer) o));
                }
                return unitValue8;
            // Reached by index 8 and also by any value outside 0 to 7, negatives included, so all
            // of them report bottom-right.
            default:
                UnitValue unitValue9 = UnitValue.INSTANCE;
                int it9 = (Integer) o;
                PropertyRef[] properties9 = PuzzleBoard.delegatedProperties;
                ClickTracker.track(it9, this.board, "clickBottomRight");
                if (this.view instanceof TextView) {
                    ((TextView) this.view).setText((CharSequence) this.board.getPages().get((Integer) o));
                }
                return unitValue9;
        }
    }

}
