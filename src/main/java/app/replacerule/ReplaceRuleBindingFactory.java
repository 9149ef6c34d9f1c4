/*
 * Produces one value per create() call, chosen by kind. Kind 0 does fresh work on each call: it
 * inflates a new screen layout and checks that its three required children are present. The other
 * kinds only read from the host, so the host must be ready to give its store, view model or rules
 * when create() runs.
 */
package app.replacerule;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.data.SelectActionBarBinding;
import app.data.TitleBar;
import app.dispatcher.DispatchTask;
import app.ui.binding.LinearLayoutBinding;
import app.ui.replace.ReplaceRuleFragment;
import app.ui.views.ChildViews;
import app.widget.RecyclerBinding;

import com.duoduo.books.novel.R;

/**
 * Value factory for ReplaceRuleFragment. Variant 0 inflates the screen's view
 * binding; the other variants return values provided by the host.
 */
public final class ReplaceRuleBindingFactory implements DispatchTask {
    public final int kind;
    public final ReplaceRuleFragment host;

    public ReplaceRuleBindingFactory(ReplaceRuleFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                LayoutInflater inflater = host.getLayoutInflater();
                // Inflates with no parent and without attaching, so the returned root is detached
                // and whoever uses the binding must add it to a window.
                View root = inflater.inflate(R.layout.a_replace_rule, null, false);
                // Holds the ID currently being looked up and is reassigned before each lookup, so
                // the failure message below names the first child that was not found.
                int missingId;
                missingId = R.id.recycler_view;
                RecyclerBinding recyclerBinding = ChildViews.findChildViewById(root, missingId);
                if (recyclerBinding != null) {
                    missingId = R.id.select_action_bar;
                    SelectActionBarBinding selectActionBar = ChildViews.findChildViewById(root, missingId);
                    if (selectActionBar != null) {
                        missingId = R.id.title_bar;
                        TitleBar titleBar = ChildViews.findChildViewById(root, missingId);
                        if (titleBar != null) {
                            // The cast assumes the layout's root is a LinearLayout; any other root
                            // type fails here with a ClassCastException.
                            return new LinearLayoutBinding((LinearLayout) root, recyclerBinding, selectActionBar, titleBar);
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if select_action_bar is
                // absent, missingId still holds R.id.select_action_bar and the message ends with
                // that resource name.
                String expectedId = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(expectedId));
            case 1:
                return host.getStore();
            case 2:
                return host.getViewModel();
            // Any kind other than 0, 1 or 2, including negative values, ends up here.
            default:
                return host.getRules();
        }
    }
}
