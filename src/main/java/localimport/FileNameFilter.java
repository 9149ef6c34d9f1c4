package localimport;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FileNameFilter implements Function1 {
    public final boolean matchAll;
    public final String keyword;

    public FileNameFilter(String str, boolean z) {
        this.matchAll = z;
        this.keyword = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ImportedItem importedItem = (ImportedItem) obj;
        Intrinsics.checkNotNull(importedItem, "it");
        // When matchAll is set, the name is never checked and keyword may be anything. Otherwise
        // the display name must contain keyword.
        return Boolean.valueOf(this.matchAll || StringsKt.contains(importedItem.file.displayName, this.keyword, false));
    }
}
