/*
 * Mutable set of parameters for a file handling request, with equality, hashing and a readable
 * text form over all seven fields. Fields start at Java defaults, so every reference field may be
 * null until assigned, and hashCode counts each null as 0.
 */
package app.file;

import app.dispatch.MiscUtils;

import java.util.ArrayList;
import java.util.Arrays;

import strings.PathStringUtils;

public final class HandleFileParam {
    public ArrayList otherActions;
    /**
     * This array is compared and hashed by content through Arrays, so two params holding different
     * arrays with the same extensions match.
     */
    public String[] allowExtensions;
    public String title;
    public int requestCode;
    public FileData fileData;
    public int mode;
    public String value;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HandleFileParam) {
                HandleFileParam other = (HandleFileParam) o;
                if (mode == other.mode && Kotlin.Preconditions.areEqual(title, other.title)
                        && Arrays.equals(allowExtensions, other.allowExtensions)
                        && Kotlin.Preconditions.areEqual(otherActions, other.otherActions)
                        && Kotlin.Preconditions.areEqual(fileData, other.fileData) && requestCode == other.requestCode
                        && Kotlin.Preconditions.areEqual(value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(mode) * 31;
        String s = title;
        // Each step multiplies the running total by 31 and adds the next field's hash, with a null
        // title, list or FileData counted as 0. For example, mode 2 and a null title give 2 * 31 +
        // 0 = 62 before the extensions hash is added and the total multiplied again.
        int i1 = ((i + (s == null ? 0 : s.hashCode())) * 31 + Arrays.hashCode(allowExtensions)) * 31;
        ArrayList list = otherActions;
        int i2 = (i1 + (list == null ? 0 : list.hashCode())) * 31;
        FileData fileData = this.fileData;
        int i3 = (i2 + (fileData == null ? 0 : fileData.hashCode())) * 31;
        // requestCode and the running total go to combineIntHash with the 31 multiplier, and the
        // value hash is added last without a further multiply.
        int modeHash = MiscUtils.combineIntHash(requestCode, i3, 31);
        String value = this.value;
        return modeHash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int mode = this.mode;
        String s = title;
        // Arrays.toString prints the extensions themselves rather than the array's identity.
        String s1 = Arrays.toString(allowExtensions);
        ArrayList list = otherActions;
        FileData fileData = this.fileData;
        int requestCode = this.requestCode;
        String value = this.value;
        // The value field and the closing parenthesis are passed to concatWithSuffix along with
        // the builder.
        return PathStringUtils.concatWithSuffix(new StringBuilder("HandleFileParam(mode=").append(mode)
                .append(", title=").append(s).append(", allowExtensions=").append(s1).append(", otherActions=")
                .append(list).append(", fileData=").append(fileData).append(", requestCode=").append(requestCode)
                .append(", value="), value, ")");
    }
}
