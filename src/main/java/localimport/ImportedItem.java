/*
 * Wraps a DocumentRef with a mutable flag telling whether it is on the bookshelf, with value
 * equality over both.
 */
package localimport;

import internal.Preconditions;

import app.coroutine.ResumeHost;

import app.coroutines.DocumentRef;

public final class ImportedItem {
    public final DocumentRef file;
    public boolean isOnBookShelf;

    public ImportedItem(DocumentRef documentRef) {
        // Only non-tree files are looked up by display name in ResumeHost.hasBook; a tree always
        // starts with the flag false.
        boolean z = false;
        if (!documentRef.isTree) {
            ResumeHost resumeHost = ResumeHost.INSTANCE;
            if (ResumeHost.hasBook(documentRef.displayName)) {
                z = true;
            }
        }
        Preconditions.checkNotNull(documentRef, "file");
        this.file = documentRef;
        this.isOnBookShelf = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedItem)) {
            return false;
        }
        ImportedItem importedItem = (ImportedItem) obj;
        if (Preconditions.areEqual(this.file, importedItem.file)) {
            return this.isOnBookShelf == importedItem.isOnBookShelf;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields as equals does, e.g. file hash 10 with the flag true gives 310 + 1231
        // = 1541; flipping isOnBookShelf changes the hash and equality, so an item inside a hashed
        // collection no longer matches its old entry.
        return Boolean.hashCode(this.isOnBookShelf) + (this.file.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IA(file=" + this.file + ", isOnBookShelf=" + this.isOnBookShelf + ")";
    }
}
