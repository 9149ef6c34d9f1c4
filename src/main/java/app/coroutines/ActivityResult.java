/*
 * Holds a request code and a URI, either of which may be null, as an immutable value. Two results
 * are equal only when both fields match, and the hash combines the same two fields, so equal
 * results hash alike.
 */
package app.coroutines;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult {
    public final Integer requestCode;
    public final Uri uri;

    public ActivityResult(Integer requestCode, Uri uri) {
        this.requestCode = requestCode;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityResult)) {
            return false;
        }
        ActivityResult activityResult = (ActivityResult) obj;
        return Intrinsics.areEqual(this.requestCode, activityResult.requestCode) && Intrinsics.areEqual(this.uri, activityResult.uri);
    }

    @Override
    public final int hashCode() {
        Integer num = this.requestCode;
        // A null field adds 0 to the hash. For example, requestCode 2 and a null uri give 2 * 31 +
        // 0 = 62.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Uri uri = this.uri;
        return hashCode + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Result(requestCode=" + this.requestCode + ", uri=" + this.uri + ')';
    }
}
