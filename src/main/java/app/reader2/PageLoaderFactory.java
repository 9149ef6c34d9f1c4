/*
 * Ignores the requested model class and extras and returns a new ContextAdapter on every call.
 */
package app.reader2;

public final class PageLoaderFactory implements ContextProvider {
    @Override // app.reader2.ContextProvider
    public final PlaybackOutput createLoader(Kotlin.ClassRef modelClass, creationExtras.Extras extras) {
        return new ContextAdapter();
    }
}
