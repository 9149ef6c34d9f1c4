/*
 * Immutable export settings holding a path, type, EPUB size and EPUB scope, with equality, hashing
 * and a debug string all built from those four fields.
 */
package app.book;

import hashing.HashUtils;
import runtime.Preconditions;
import strings.PathStringUtils;

/**
 * Export settings: (path, type, epubSize, epubScope).
 */
public final class ExportConfig {
    public final String   path;
    public final String   type;
    public final int      epubSize;
    public final String   epubScope;

    /**
     * The parameter order differs from the field order: epubScope comes before epubSize, so
     * callers must pass the scope string third and the size fourth.
     */
    public ExportConfig(String path, String type, String epubScope, int epubSize) {
        this.path      = path;
        this.type      = type;
        this.epubSize  = epubSize;
        this.epubScope = epubScope;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)                    return true;
        if (!(other instanceof ExportConfig)) return false;
        ExportConfig that = (ExportConfig) other;
        if (!Preconditions.areEqual(path, that.path))           return false;
        if (!Preconditions.areEqual(type, that.type))           return false;
        if (epubSize != that.epubSize)                          return false;
        return Preconditions.areEqual(epubScope, that.epubScope);
    }

    @Override
    public int hashCode() {
        // path.hashCode() is called directly, so path must be non-null when hashing, while a null
        // epubScope adds 0 below.
        int result = PathStringUtils.hashWith(path.hashCode() * 31, 31, type);
        result = HashUtils.combine(epubSize, result, 31);
        return result + (epubScope == null ? 0 : epubScope.hashCode());
    }

    @Override
    public String toString() {
        // Produces text such as ExportConfig(path=p, type=t, epubSize=3, epubScope=s).
        return PathStringUtils.builderOf("ExportConfig(path=", path, ", type=", type, ", epubSize=")
                .append(epubSize).append(", epubScope=").append(epubScope).append(")").toString();
    }
}
