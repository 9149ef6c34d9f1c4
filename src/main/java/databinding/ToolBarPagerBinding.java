/*
 * Copies each view reference from a ToolbarPagerBinding into its own final fields, so the dialog's
 * fragment can use it as a ViewBinding whose root is the same LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ToolbarPagerBinding;

import icons.TextSlot;

import slots.HeaderSlot;
import slots.SlotItem;

/** The cover-rule dialog's binding (app.ui.binding.ToolbarPagerBinding, a final class) under the name its fragment reads. */
public final class ToolBarPagerBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderSlot firstSlot;
    public final SlotItem secondSlot;
    public final SlotItem thirdSlot;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextSlot firstWidget;
    public final TextSlot secondWidget;

    /**
     * Only the given binding's field values are kept; the wrapped binding object itself is not
     * stored.
     */
    public ToolBarPagerBinding(ToolbarPagerBinding binding) {
        this.root = binding.root;
        this.firstSlot = binding.firstSlot;
        this.secondSlot = binding.secondSlot;
        this.thirdSlot = binding.thirdSlot;
        this.toolbar = binding.toolbar;
        this.titleView = binding.titleView;
        this.firstWidget = binding.firstWidget;
        this.secondWidget = binding.secondWidget;
    }

    /**
     * Returns the copied root, the same view the wrapped binding holds, so the fragment can attach
     * it directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
