/*
 * Immutable pair of a name and a non-null data object, with value equality over both fields and a
 * text form that always reports the type application/json.
 */
package app.file;

public final class FileData {
    public final String name;
    public final Object data;

    public FileData(Object data, String name) {
        // Only data is checked here; name is stored as given.
        Kotlin.Preconditions.checkNotNullParameter(data, "data");
        this.name = name;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FileData) {
                FileData other = (FileData) o;
                if (name.equals(other.name) && Kotlin.Preconditions.areEqual(data, other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With name hash h and data hash d, the result is (d + 31h) * 31 minus the fixed constant,
        // so equal name and data give equal hashes.
        int i = name.hashCode() * 31;
        return (data.hashCode() + i) * 31 - 43840953;
    }

    @Override
    public final String toString() {
        return "FileData(name=" + name + ", data=" + data + ", type=application/json)";
    }
}
