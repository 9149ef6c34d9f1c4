package path;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that picks a path: the picked path goes back to the screen that opened it. */
public class PathPickScreen extends AppCompatActivity {
    /** Read before a result is handled to load this class first, as its own lambdas did. */
    public static int stable;

    public void onPathSelected(String path) {
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }
}
