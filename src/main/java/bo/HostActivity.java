package bo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import filter.FilterController;

/** A list screen with a search field in its bar; the typed text filters the list. */
public abstract class HostActivity extends AppCompatActivity {
    public static int instanceFlag;

    public abstract SearchView getSearchView();

    public abstract FilterController getViewModel();
}
