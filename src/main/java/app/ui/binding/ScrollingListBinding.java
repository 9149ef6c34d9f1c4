/*
 * Wraps a NestedScrollView root and five scroll item views in final fields that the constructor
 * fills once. getRoot returns the scroll view for attaching.
 */
package app.ui.binding;

import app.data.ScrollItemView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import binding.LayoutBinding;

public final class ScrollingListBinding implements LayoutBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ScrollItemView firstSlot;

    @NonNull
    public final ScrollItemView secondSlot;

    @NonNull
    public final ScrollItemView thirdSlot;

    @NonNull
    public final ScrollItemView fourthSlot;

    @NonNull
    public final ScrollItemView fifthSlot;

    /**
     * All five item parameters share one type, so the compiler cannot catch a swapped pair;
     * callers must pass them from firstSlot through fifthSlot in order.
     */
    public ScrollingListBinding(@NonNull NestedScrollView rootView,
            @NonNull ScrollItemView firstSlot, @NonNull ScrollItemView secondSlot,
            @NonNull ScrollItemView thirdSlot, @NonNull ScrollItemView fourthSlot,
            @NonNull ScrollItemView fifthSlot) {
        this.root = rootView;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
