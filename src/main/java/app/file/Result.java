/*
 * Immutable value holding a Uri, a request code and a string value, with equality, hashing and a
 * text form over all three. The Uri and the value may be null.
 */
package app.file;

import android.net.Uri;

import app.dispatch.MiscUtils;

import strings.PathStringUtils;

public final class Result {
    public final Uri uri;
    public final int requestCode;
    public final String value;

    public Result(Uri uri, int requestCode, String value) {
        this.uri = uri;
        this.requestCode = requestCode;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in the order uri, requestCode, value, and the method returns false
        // at the first mismatch.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Result)) {
            return false;
        }
        Result other = (Result) o;
        if (!Kotlin.Preconditions.areEqual(uri, other.uri)) {
            return false;
        }
        if (requestCode != other.requestCode) {
            return false;
        }
        if (!Kotlin.Preconditions.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.uri;
        // A null uri counts as 0, so combineIntHash then receives 0 as the running total. A null
        // value likewise adds 0 at the end.
        int i = (uri == null ? 0 : uri.hashCode()) * 31;
        int combined = MiscUtils.combineIntHash(requestCode, i, 31);
        String s = value;
        return combined + (s != null ? s.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return PathStringUtils.concatWithSuffix(new StringBuilder("Result(uri=").append(uri)
                .append(", requestCode=").append(requestCode).append(", value="), value, ")");
    }
}
