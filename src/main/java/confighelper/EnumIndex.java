package confighelper;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (CollectionsKt); overflow is its throwIndexOverflow. */
public final class EnumIndex {
    private EnumIndex() {}

    public static void overflow() { CollectionsKt.throwIndexOverflow(); }
}
