/*
 * Bundles a FrameLayout root with a Toolbar and three slot items, each kept in a final field that
 * the constructor fills once. getRoot returns the FrameLayout so the whole view tree can be
 * attached or shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import slots.SlotItem;
import binding.LayoutBinding;

public final class FrameToolbarBinding implements LayoutBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SlotItem firstSlot;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SlotItem secondSlot;

    @NonNull
    public final SlotItem thirdSlot;

    /**
     * The toolbar comes right after the root in the parameters but is not declared first among the
     * fields, so calls must follow this parameter order.
     */
    public FrameToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
            @NonNull SlotItem firstSlot, @NonNull SlotItem secondSlot, @NonNull SlotItem thirdSlot) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
