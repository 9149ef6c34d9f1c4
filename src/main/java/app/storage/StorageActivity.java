package app.storage;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/** Chooses the app's storage folder: the one picked (or none) is returned to the caller. */
public class StorageActivity extends AppCompatActivity {
    /** Read before a pick result is handled to load this class first, as its own lambdas did. */
    public static int typeId;

    /** Returns picked (null when none was) to the caller, and closes. */
    public void onStorageSelected(Uri picked, Uri data) {
        setResult(picked == null ? RESULT_CANCELED : RESULT_OK, new Intent().setData(picked));
        finish();
    }
}
