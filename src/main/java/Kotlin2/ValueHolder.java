package Kotlin2;

/** The companion of the backup-location files (StorageState.rootValue). */
public final class ValueHolder {
}
