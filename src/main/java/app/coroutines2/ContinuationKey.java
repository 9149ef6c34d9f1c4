/*
 * Stateless context key with a single shared instance, so every use refers to the same object.
 */
package app.coroutines2;

public final class ContinuationKey implements ContextKey {

    public static final ContinuationKey instance = new ContinuationKey();
}
