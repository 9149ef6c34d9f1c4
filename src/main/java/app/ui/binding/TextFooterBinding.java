/*
 * Holds a LinearLayout root with a RecyclerView, a TitleBar footer, and title, left and right text
 * views, each stored once in a final field by the constructor; getRoot returns the root.
 */
package app.ui.binding;

import app.data.TitleBar;
import app.ui.base.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextFooterBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final TitleBar footer;
    public final TextView titleText;
    public final TextView leftText;
    public final TextView rightText;

    public TextFooterBinding(LinearLayout rootView, RecyclerView recyclerView,
                             TitleBar footer,
                             final TextView titleText,
                             final TextView leftText,
                             final TextView rightText
    )
    {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.footer = footer;

        // The three TextView arguments share a type, so their order in the call alone decides
        // which field gets which view.
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    public View getRoot()
    {
        return root;    }
}
