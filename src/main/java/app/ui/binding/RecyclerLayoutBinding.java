/*
 * Holds a ConstraintLayout root with a FloatingActionButton, an empty-state LinearLayout, three
 * RecyclerViews, a HeaderView, a TitleBar and two TextViews. The constructor only copies its
 * arguments, with no null checks, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import status.HeaderView;

import viewbind.RootBinding;

public final class RecyclerLayoutBinding implements RootBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    public final FloatingActionButton fab;
    public final LinearLayout emptyLayout;
    public final RecyclerView listView;
    public final HeaderView header;
    public final RecyclerView gridView;
    public final RecyclerView footerView;
    public final TitleBar actionBar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * listView, gridView and footerView share the RecyclerView type, and titleText and
     * subtitleText share TextView, so passing either group out of order compiles. HeaderView sits
     * between listView and gridView in the parameter list.
     */
    public RecyclerLayoutBinding(ConstraintLayout root, FloatingActionButton fab, LinearLayout emptyLayout, RecyclerView listView, HeaderView header, RecyclerView gridView, RecyclerView footerView, TitleBar actionBar, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.fab = fab;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.header = header;
        this.gridView = gridView;
        this.footerView = footerView;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @Override
    public View getRoot() {
        return root;
    }
}
