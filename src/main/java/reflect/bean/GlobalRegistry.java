/*
 * Enum singleton holding one shared BookStore, which is created once when the enum initializes.
 */
package reflect.bean;

import cache.BookStore;

public enum GlobalRegistry {

    INSTANCE;

    public final BookStore registry = new BookStore();

    GlobalRegistry() {
    }
}
