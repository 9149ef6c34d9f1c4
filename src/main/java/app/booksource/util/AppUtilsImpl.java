package app.booksource.util;

/** The type of {@link AppUtils#impl}; no line calls into it. */
public final class AppUtilsImpl {
    private AppUtilsImpl() {
    }
}
