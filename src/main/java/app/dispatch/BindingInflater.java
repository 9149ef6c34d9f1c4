/*
 * Turns the cover-rule dialog's created view into a binding by looking up its seven views by id.
 * The result is the ToolbarPagerBinding wrapped in databinding.ToolBarPagerBinding, and that
 * wrapper's slots are what CoverRuleConfigJob fills and CoverRuleClickListener reads back. A
 * missing view fails in find with its id's name.
 */
package app.dispatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ToolbarPagerBinding;

import com.duoduo.books.novel.R;

import icons.TextSlot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import slots.HeaderSlot;
import slots.SlotItem;

/**
 * Builds the binding of a fragment's view, chosen by kind: 1 is the cover-rule dialog
 * (d_cover_rule_config).
 */
public final class BindingInflater implements Function1<Object, Object> {
    public final int kind;

    public BindingInflater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fragment) {
        // Only kind 1 has a body; any other kind throws.
        switch (kind) {
            case 1: {
                Fragment owner = (Fragment) fragment;
                Intrinsics.checkNotNull(owner, "fragment");
                // requireView throws while the fragment has no view, so this must run after the
                // dialog's view exists.
                View view = owner.requireView();
                // The lookups run in this order and the first missing id throws, so later views
                // are never looked up. Each cast must match the layout's view type, or a
                // ClassCastException follows.
                HeaderSlot firstSlot = (HeaderSlot) find(view, R.id.first_slot);
                SlotItem secondSlot = (SlotItem) find(view, R.id.second_slot);
                SlotItem thirdSlot = (SlotItem) find(view, R.id.third_slot);
                Toolbar toolbar = (Toolbar) find(view, R.id.tool_bar);
                TextView titleView = (TextView) find(view, R.id.title_view);
                TextSlot firstWidget = (TextSlot) find(view, R.id.first_widget);
                TextSlot secondWidget = (TextSlot) find(view, R.id.second_widget);
                // The inner binding gets the root as a LinearLayout plus the seven views in
                // constructor order. The outer wrapper is what the cover-rule dialog's getBinding
                // returns.
                return new databinding.ToolBarPagerBinding(new ToolbarPagerBinding((LinearLayout) view, firstSlot,
                        secondSlot, thirdSlot, toolbar, titleView, firstWidget, secondWidget));
            }
            default:
                throw new IllegalStateException("Unknown binding kind: " + kind);
        }
    }

    /**
     * The child with this id, or a NullPointerException naming the id when the layout lacks it.
     */
    private static View find(View root, int id) {
        // findChildViewById looks for the id under root and returns null when nothing there has
        // it.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // getResourceName turns the int id into its readable name for the message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }
}
