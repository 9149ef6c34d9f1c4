package app.base;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities: options-menu clicks go to {@link #onMenuItemSelected(MenuItem)}. */
public abstract class BaseActivity extends AppCompatActivity {

    /** Handles a menu item; returns whether it was handled (not by default). */
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onMenuItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
