package app.ui.replace;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.replacerule.BookStore;
import app.replacerule.ReplaceRuleBindingFactory;
import app.ui.binding.LinearLayoutBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The replace rules screen: its view binding comes from ReplaceRuleBindingFactory kind 0. */
public class ReplaceRuleFragment extends AppCompatActivity {
    private final Lazy binding = LazyKt.lazy(new ReplaceRuleBindingFactory(this, 0));
    /** The rule groups the menu lists. */
    public final ArrayList<Object> ruleList = new ArrayList<>();
    /** Set once the first rule list is shown: later lists mean the rules changed. */
    public boolean hasResult;
    private BookStore adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    public final LinearLayoutBinding getBinding() {
        return (LinearLayoutBinding) binding.getValue();
    }

    /** The store of the screen's view model (ReplaceRuleBindingFactory kind 1). */
    public final Object getStore() {
        return getViewModelStore();
    }

    /** The creation extras of the screen's view model (kind 2). */
    public final Object getViewModel() {
        return getDefaultViewModelCreationExtras();
    }

    /** The factory of the screen's view model (any other kind). */
    public final Object getRules() {
        return getDefaultViewModelProviderFactory();
    }

    /** The rule list's adapter, made once the screen has its context. */
    public final BookStore getAdapter() {
        if (adapter == null) {
            adapter = new BookStore(this, this);
        }
        return adapter;
    }

    /** The group menu shows ruleList, so it is built again. */
    public void notifyDataChanged() {
        invalidateOptionsMenu();
    }

    /** The menu shows what the selection allows, so it is built again. */
    public void refreshSelection() {
        invalidateOptionsMenu();
    }
}
