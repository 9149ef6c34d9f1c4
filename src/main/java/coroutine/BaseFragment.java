package coroutine;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

/**
 * Base of the app's fragments: inflates {@code layoutId}, then calls {@link #onViewCreated(View)}.
 * The menu hooks add to the activity's options menu while the fragment is resumed.
 */
public abstract class BaseFragment extends screens.ViewAdapter {

    public BaseFragment(int layoutId) {
        this(layoutId, false);
    }

    /** Whether the dialog's window resizes for the soft keyboard. */
    public final boolean adaptKeyboard;

    /** A dialog page: {@code adaptKeyboard} makes its window resize for the soft keyboard. */
    public BaseFragment(int layoutId, boolean adaptKeyboard) {
        super(layoutId);
        this.adaptKeyboard = adaptKeyboard;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adaptKeyboard && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public abstract void onViewCreated(View view);

    /** Starts watching what the page shows; by default {@link #setupExportAction()}. Runs after {@link #onViewCreated(View)}. */
    public void observeGroups() {
        setupExportAction();
    }

    /** The same hook under the name the chapter list overrides; nothing by default. */
    public void setupExportAction() {
    }

    /** Fills the options menu; nothing by default. */
    public void inflateMenu(Menu menu) {
    }

    /** Handles a click on an item of {@link #inflateMenu(Menu)}. */
    public void onMenuItemSelected(MenuItem item) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
        observeGroups();
        requireActivity().addMenuProvider(new MenuProvider() {
            /** The ids of the items this page added: another resumed page's items are left to that page. */
            private final java.util.Set<Integer> ownIds = new java.util.HashSet<>();

            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                int before = menu.size();
                inflateMenu(menu);
                for (int i = before; i < menu.size(); i++) {
                    ownIds.add(menu.getItem(i).getItemId());
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (!ownIds.contains(menuItem.getItemId())) {
                    return false;
                }
                BaseFragment.this.onMenuItemSelected(menuItem);
                return true;
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }
}
