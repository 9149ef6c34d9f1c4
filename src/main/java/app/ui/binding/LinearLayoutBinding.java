/*
 * Groups a LinearLayout root with a recycler binding, a select action bar binding and a title bar,
 * each held in a final field set by the constructor. getRoot exposes the LinearLayout, and the
 * nested bindings reach their own included views through their fields.
 */
package app.ui.binding;

import app.data.SelectActionBarBinding;
import app.data.TitleBar;

import recycler.RecyclerBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import binding.LayoutBinding;

public final class LinearLayoutBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerBinding firstSlot;

    @NonNull
    public final SelectActionBarBinding secondSlot;

    @NonNull
    public final TitleBar thirdSlot;

    public LinearLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerBinding firstSlot,
            @NonNull SelectActionBarBinding secondSlot, @NonNull TitleBar thirdSlot) {
        this.root = rootView;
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
