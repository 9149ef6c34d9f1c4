/*
 * Tests an imported item by its file's display name: with matchAll set every item passes,
 * otherwise only names that StringUtils.contains reports as holding keyword, called with false as
 * its third argument.
 */
package localimport;

import functions.Action;

import internal.Preconditions;

import text.StringUtils;

public final class FileNameFilter implements Action {
    public final boolean matchAll;
    public final String keyword;

    public FileNameFilter(String str, boolean z) {
        this.matchAll = z;
        this.keyword = str;
    }

    @Override
    public final Object test(Object obj) {
        ImportedItem importedItem = (ImportedItem) obj;
        Preconditions.checkNotNull(importedItem, "it");
        return Boolean.valueOf(this.matchAll || StringUtils.contains(importedItem.file.displayName, this.keyword, false));
    }
}
