package app.host;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.Screen;

/** An activity that hosts the app's dialogs. */
public class HostActivity extends AppCompatActivity implements Screen {
    /** Read by callers to make sure the class is initialized; no value is set. */
    public static int clinitTrigger;

    /** The activity's views: rootView is its content view, where its search view is looked up. */
    public final Binding getBinding() {
        return new Binding(findViewById(android.R.id.content));
    }

    public static final class Binding {
        public final View rootView;

        public Binding(View rootView) {
            this.rootView = rootView;
        }
    }
}
