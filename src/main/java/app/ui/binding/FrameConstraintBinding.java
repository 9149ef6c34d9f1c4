/*
 * Keeps typed references to the views of a FrameLayout-rooted layout: an inner frame, a
 * ConstraintLayout, a list slot, a title bar and a constraint slot. The constructor stores each
 * argument once. It then points titleBar and webView at the same objects as secondSlot and
 * thirdSlot, so each pair of names always reaches one view.
 */
package app.ui.binding;

import app.data.TitleBar;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import lists.ListSlot;

import constraints.ConstraintSlot;

import binding.LayoutBinding;

public final class FrameConstraintBinding implements LayoutBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintSlot thirdSlot;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TitleBar secondSlot;

    @NonNull
    public final ListSlot firstSlot;

    /** The title bar (secondSlot) and the web view (thirdSlot) under the names the web page setup reads. */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ConstraintSlot webView;

    public FrameConstraintBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout,
            @NonNull ListSlot firstSlot, @NonNull TitleBar secondSlot,
            @NonNull ConstraintSlot thirdSlot) {
        this.root = rootView;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        // These two are set from the parameters rather than from new views, so code that uses
        // titleBar and code that uses secondSlot act on the same instance, and likewise for
        // webView and thirdSlot.
        this.titleBar = secondSlot;
        this.webView = thirdSlot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
