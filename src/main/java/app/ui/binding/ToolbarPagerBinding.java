/*
 * Holds the views of a LinearLayout-rooted layout: a header slot, two slot items, a Toolbar, a
 * title text and two text slots. The constructor stores each once in a final field, and getRoot
 * returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import slots.HeaderSlot;
import slots.SlotItem;

import icons.TextSlot;

import binding.LayoutBinding;

public final class ToolbarPagerBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final HeaderSlot firstSlot;

    @NonNull
    public final SlotItem secondSlot;

    @NonNull
    public final SlotItem thirdSlot;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextSlot firstWidget;

    @NonNull
    public final TextSlot secondWidget;

    /**
     * The two SlotItem parameters, and likewise the two TextSlot parameters, can be swapped
     * without a compile error, so callers must keep this order, which matches the field order.
     */
    public ToolbarPagerBinding(@NonNull LinearLayout rootView, @NonNull HeaderSlot firstSlot,
            @NonNull SlotItem secondSlot, @NonNull SlotItem thirdSlot, @NonNull Toolbar toolbar,
            @NonNull TextView titleView, @NonNull TextSlot firstWidget,
            @NonNull TextSlot secondWidget) {
        this.root = rootView;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.firstWidget = firstWidget;
        this.secondWidget = secondWidget;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
