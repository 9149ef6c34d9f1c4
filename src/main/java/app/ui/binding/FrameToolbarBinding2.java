/*
 * Bundles a FrameLayout root with a Toolbar and three slot items, each kept in a final field that
 * the constructor sets once. getRoot returns the FrameLayout for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import slots.SlotItem;
import binding.LayoutBinding;

public final class FrameToolbarBinding2 implements LayoutBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SlotItem firstSlot;

    @NonNull
    public final SlotItem secondSlot;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SlotItem thirdSlot;

    /**
     * The Toolbar is second in the parameter list but is stored after two of the slots, so callers
     * pass it right after the root, whatever the field order.
     */
    public FrameToolbarBinding2(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
            @NonNull SlotItem firstSlot, @NonNull SlotItem secondSlot, @NonNull SlotItem thirdSlot) {
        this.root = rootView;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.toolbar = toolbar;
        this.thirdSlot = thirdSlot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
