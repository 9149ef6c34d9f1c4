/*
 * Binds a ConstraintLayout with two RadioOptions, a RadioGroup, a RecyclerPanel, a Toolbar, two
 * LabelRows and a TextView. bind works on a view that is already inflated. It checks each id
 * inside nested ifs, so each lookup runs only after the one before it succeeds, and it builds the
 * binding only when all nine lookups succeed. Otherwise it throws a NullPointerException that
 * names the first id not found. Lookups here go through androidx ViewBindings rather than the
 * ViewFinder helper used by the inflating bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import lists.RecyclerPanel;

import controls.RadioOption;

import labels.LabelRow;

import viewbind.RootBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduo.books.novel.R;

public final class RadioLayoutBinding implements RootBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    public final RadioOption firstRadio;
    public final RadioOption secondRadio;
    public final RecyclerPanel loading;
    public final RadioGroup radioGroup;
    public final Toolbar toolbar;
    public final LabelRow firstText;
    public final TextView titleText;
    public final LabelRow secondText;

    /**
     * The constructor stores its arguments without null checks, so it relies on bind, or another
     * caller, having found each view.
     */
    public RadioLayoutBinding(ConstraintLayout root, RadioOption firstRadio, RadioOption secondRadio, RecyclerPanel loading, RadioGroup radioGroup, Toolbar toolbar, LabelRow firstText, TextView titleText, LabelRow secondText) {
        this.root = root;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.loading = loading;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.titleText = titleText;
        this.secondText = secondText;
    }
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Looks the views of d_search_scope up in the same order as the dialog's factory; the bottom
     * bar must exist but is not kept.
     */
    public static RadioLayoutBinding bind(View view) {
        // id is updated before every lookup, so after any failure it still names the id being
        // sought. If rb_source is missing, id is rb_source when the throw runs.
        int id = R.id.ll_bottom_bar;
        // The cast is checked at runtime, so an ll_bottom_bar view that is not a LinearLayout
        // throws ClassCastException instead of the missing-view message.
        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.rb_group;
            RadioOption rbGroup = ViewBindings.findChildViewById(view, id);
            if (rbGroup != null) {
                id = R.id.rb_source;
                RadioOption rbSource = ViewBindings.findChildViewById(view, id);
                if (rbSource != null) {
                    id = R.id.recycler_view;
                    RecyclerPanel recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.rg_scope;
                        RadioGroup rgScope = ViewBindings.findChildViewById(view, id);
                        if (rgScope != null) {
                            id = R.id.tool_bar;
                            Toolbar toolBar = ViewBindings.findChildViewById(view, id);
                            if (toolBar != null) {
                                id = R.id.tv_all_source;
                                LabelRow tvAllSource = ViewBindings.findChildViewById(view, id);
                                if (tvAllSource != null) {
                                    id = R.id.tv_cancel;
                                    TextView tvCancel = ViewBindings.findChildViewById(view, id);
                                    if (tvCancel != null) {
                                        id = R.id.tv_ok;
                                        LabelRow tvOk = ViewBindings.findChildViewById(view, id);
                                        if (tvOk != null) {
                                            // Ids map to fields as follows: rb_group to
                                            // firstRadio, rb_source to secondRadio, recycler_view
                                            // to loading, rg_scope to radioGroup, tool_bar to
                                            // toolbar, tv_all_source to firstText, tv_cancel to
                                            // titleText, and tv_ok to secondText. The root must be
                                            // a ConstraintLayout, or the cast throws.
                                            return new RadioLayoutBinding((ConstraintLayout) view,
                                                    rbGroup, rbSource, recyclerView, rgScope, toolBar,
                                                    tvAllSource, tvCancel, tvOk);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the nested checks fails. getResourceName gives the
        // full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
