/*
 * Keeps a LinearLayout root, a Toolbar, a slot item and an image view in final fields that the
 * constructor fills once. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import slots.SlotItem;

import binding.LayoutBinding;

public final class ToolbarImageBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final SlotItem firstSlot;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The image view comes last in the parameters though its field is declared first, so calls
     * must follow this list rather than the field order.
     */
    public ToolbarImageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull SlotItem firstSlot, @NonNull AppCompatImageView imageView) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.firstSlot = firstSlot;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
