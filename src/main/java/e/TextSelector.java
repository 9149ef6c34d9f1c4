package e;

import android.widget.TextView;

/** Whether the text of a page can be selected. */
public class TextSelector {
    private final TextView view;

    public TextSelector(TextView view) {
        this.view = view;
    }

    public void setSelectAble(boolean selectAble) {
        view.setTextIsSelectable(selectAble);
    }
}
