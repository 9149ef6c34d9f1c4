/*
 * Holds one shared ValueHolder in a static field, reachable from anywhere.
 */
package storage;

import Kotlin2.ValueHolder;

public final class StorageState {
    public static final ValueHolder rootValue = new ValueHolder();
}
