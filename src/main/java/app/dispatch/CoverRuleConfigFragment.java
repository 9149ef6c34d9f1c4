package app.dispatch;

import app.coroutines.ClickTracker;
import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;

import com.duoduo.books.novel.R;

import app.ui.binding.ToolbarPagerBinding;

public final class CoverRuleConfigFragment extends coroutine.BaseDialogFragment {

    public final kotlin.properties.ReadOnlyProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, (kotlin.jvm.functions.Function1) new BindingInflater(1));

    public static final kotlin.reflect.KProperty[] $$delegatedProperties;

    static {
        // This reference names the binding getter. It must stay at index 0, because getBinding
        // passes that entry to the delegate.
        kotlin.jvm.internal.PropertyReference1Impl bindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(CoverRuleConfigFragment.class, "binding",
                "getBinding()Lcom/sample/books/novel/databinding/DCoverRuleConfigBinding;", 0);
        kotlin.jvm.internal.Reflection.property1(bindingProperty);
        $$delegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public CoverRuleConfigFragment() {
        super(R.layout.d_cover_rule_config, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ClickTracker.setLayoutWidth(this, -2);
    }

    @Override
    public final void onViewCreated(View view) {
        getBinding().toolbar.setBackgroundColor(app.booksource.util.AppUtils.getBackgroundColor(this));

        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoverRuleConfigJob(this, null));
        // Each view gets the shared listener class with its own index 0 to 2; the indices must
        // stay distinct to tell the views apart.
        getBinding().titleView.setOnClickListener(new CoverRuleClickListener(this, 0));
        getBinding().secondWidget.setOnClickListener(new CoverRuleClickListener(this, 1));
        getBinding().firstWidget.setOnClickListener(new CoverRuleClickListener(this, 2));
    }

    public final ToolbarPagerBinding getBinding() {

        kotlin.reflect.KProperty kCallable = $$delegatedProperties[0];
        // The binding comes from the delegate on each call, not from a field.
        return (ToolbarPagerBinding) bindingDelegate.getValue(this, kCallable);
    }
}
