/*
 * Loading this class creates one BookStore in its static initializer.
 */
package app.tasks;

import app.store.BookStore;

public abstract class ClassResolver
{
    static {
        new BookStore();
    }

    public static Class resolveClass() {
        throw null;
    }
}
