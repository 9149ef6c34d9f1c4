/*
 * Dialog fragment built on the d_cover_rule_config layout. On each start it sets its layout width
 * to WRAP_CONTENT. Once its view exists, it tints the toolbar, launches CoverRuleConfigJob in its
 * lifecycle scope and gives the title and two widgets a CoverRuleClickListener each, with modes 0,
 * 2 and 1.
 */
package app.dispatch;

import app.coroutines.ClickTracker;
import app.reader2.Identity;

import android.view.View;
import android.view.ViewGroup;

import com.duoduo.books.novel.R;

import databinding.ToolBarPagerBinding;

public final class CoverRuleConfigFragment extends coroutine.BaseDialogFragment {

    /**
     * Supplies the binding that getBinding reads, keyed by the property reference stored in
     * $$delegatedProperties.
     */
    public final delegate.PropertyDelegate bindingDelegate = viewbinding.ViewBindings.viewBinding(this, new BindingInflater(1));

    public static final property.Cell[] $$delegatedProperties;

    static {
        Kotlin.PropertyReference bindingProperty = new Kotlin.PropertyReference(CoverRuleConfigFragment.class, "binding",
                "getBinding()Lcom/sample/books/novel/databinding/DCoverRuleConfigBinding;");
        Kotlin.ReflectionSupport.factory.getClass();
        // Index 0 of this array is the one getBinding passes to bindingDelegate.
        $$delegatedProperties = new property.Cell[]{bindingProperty};
    }

    public CoverRuleConfigFragment() {
        super(R.layout.d_cover_rule_config, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ClickTracker.setLayoutWidth(this, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onViewCreated(View view) {
        getBinding().toolbar.setBackgroundColor(app.booksource.util.AppUtils.getBackgroundColor(this));

        launcher.BooleanChecks.launch(Identity.getLifecycleScope(this), null, null, new CoverRuleConfigJob(this, null), 3);
        getBinding().titleView.setOnClickListener(new CoverRuleClickListener(this, 0));
        getBinding().secondWidget.setOnClickListener(new CoverRuleClickListener(this, 1));
        getBinding().firstWidget.setOnClickListener(new CoverRuleClickListener(this, 2));
    }

    public final ToolBarPagerBinding getBinding() {

        property.Cell kCallable = $$delegatedProperties[0];
        // Each access goes through the delegate, so it should only be called once the view has
        // been created, as onViewCreated does.
        return (ToolBarPagerBinding) bindingDelegate.getValue(this, kCallable);
    }
}
