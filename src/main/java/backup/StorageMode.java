/*
 * An enum whose only constant is DEFAULT.
 */
package backup;

public enum StorageMode {
    DEFAULT
}
