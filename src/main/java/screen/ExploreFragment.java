package screen;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ConstraintRecyclerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.explore.ExploreBindingFactory;

/** The explore-show screen: its view binding comes from ExploreBindingFactory kind 0. */
public class ExploreFragment extends AppCompatActivity {
    /** The screen's request code; no result is asked for yet. */
    public static final int REQUEST_ID = 0;

    private final Lazy binding = LazyKt.lazy(new ExploreBindingFactory(this, 0));
    private final Lazy adapter = LazyKt.lazy(new ui.explore.ExploreStateFactory(this, 0));
    private final Lazy swipeController = LazyKt.lazy(new ui.explore.ExploreStateFactory(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    /** The list of books found (ExploreStateFactory kind 0). */
    public final ui.explore.SizedBuffer getAdapter() {
        return (ui.explore.SizedBuffer) adapter.getValue();
    }

    /** The list's loading footer (kind 1). */
    public final swipe.ReplaceRuleViewModel getSwipeController() {
        return (swipe.ReplaceRuleViewModel) swipeController.getValue();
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
