package app.picker;

import android.net.Uri;

/** What a file pick returned: the request code it was made under and the chosen file (null when none). */
public final class PickResult {
    public final int requestCode;
    public final Uri uri;

    public PickResult(int requestCode, Uri uri) {
        this.requestCode = requestCode;
        this.uri = uri;
    }
}
