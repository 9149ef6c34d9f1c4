/*
 * Holds the views of a layout rooted in a NestedScrollView: two animated views followed by twelve
 * scroll item views, fourteen children in all, each in its own final field. The constructor copies
 * every argument to the field of the same name, and getRoot returns the scroll view. No lookup
 * happens here, so whoever builds the binding must pass views already found in the tree.
 */
package app.ui.binding;

import app.data.ScrollItemView;

import animation.AnimatedView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import binding.LayoutBinding;

public final class ScrollingBinding implements LayoutBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final AnimatedView firstSlot;

    @NonNull
    public final AnimatedView secondSlot;

    @NonNull
    public final ScrollItemView thirdSlot;

    @NonNull
    public final ScrollItemView fourthSlot;

    @NonNull
    public final ScrollItemView fifthSlot;

    @NonNull
    public final ScrollItemView sixthSlot;

    @NonNull
    public final ScrollItemView seventhSlot;

    @NonNull
    public final ScrollItemView eighthSlot;

    @NonNull
    public final ScrollItemView ninthSlot;

    @NonNull
    public final ScrollItemView tenthSlot;

    @NonNull
    public final ScrollItemView eleventhSlot;

    @NonNull
    public final ScrollItemView twelfthSlot;

    @NonNull
    public final ScrollItemView thirteenthSlot;

    @NonNull
    public final ScrollItemView fourteenthSlot;

    /**
     * The parameters are positional and twelve of them share the ScrollItemView type. A swapped
     * pair still compiles and leaves fields pointing at the wrong views, so keep calls in
     * firstSlot-to-fourteenthSlot order.
     */
    public ScrollingBinding(@NonNull NestedScrollView rootView, @NonNull AnimatedView firstSlot,
            @NonNull AnimatedView secondSlot, @NonNull ScrollItemView thirdSlot,
            @NonNull ScrollItemView fourthSlot, @NonNull ScrollItemView fifthSlot,
            @NonNull ScrollItemView sixthSlot, @NonNull ScrollItemView seventhSlot,
            @NonNull ScrollItemView eighthSlot, @NonNull ScrollItemView ninthSlot,
            @NonNull ScrollItemView tenthSlot, @NonNull ScrollItemView eleventhSlot,
            @NonNull ScrollItemView twelfthSlot, @NonNull ScrollItemView thirteenthSlot,
            @NonNull ScrollItemView fourteenthSlot) {
        this.root = rootView;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.seventhSlot = seventhSlot;
        this.eighthSlot = eighthSlot;
        this.ninthSlot = ninthSlot;
        this.tenthSlot = tenthSlot;
        this.eleventhSlot = eleventhSlot;
        this.twelfthSlot = twelfthSlot;
        this.thirteenthSlot = thirteenthSlot;
        this.fourteenthSlot = fourteenthSlot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
