package screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ConstraintRecyclerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.explore.ExploreBindingFactory;

/** The explore-show screen: its view binding comes from ExploreBindingFactory kind 0. */
public class ExploreFragment extends AppCompatActivity {
    private final Lazy binding = LazyKt.lazy(new ExploreBindingFactory(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    public final ConstraintRecyclerBinding getBinding() {
        return (ConstraintRecyclerBinding) binding.getValue();
    }

    /** The store of the screen's view model (ExploreBindingFactory kind 1). */
    public final Object getResults() {
        return getViewModelStore();
    }

    /** The creation extras of the screen's view model (kind 2). */
    public final Object getPage() {
        return getDefaultViewModelCreationExtras();
    }

    /** The factory of the screen's view model (kind 3). */
    public final Object getErrors() {
        return getDefaultViewModelProviderFactory();
    }
}
