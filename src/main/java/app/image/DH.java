/*
 * Three getters expose the activity's window decor view, its resources and its content frame, each
 * looked up afresh on every call.
 */
package app.image;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** An activity whose parts ActivityAccessor hands out. */
public class DH extends AppCompatActivity {
    public final View getDecorView() {
        return getWindow().getDecorView();
    }

    public final Resources getResourceProvider() {
        return getResources();
    }

    public final View getContentView() {
        return findViewById(android.R.id.content);
    }
}
