/*
 * An empty type, an instance of which is ResolvedOptions.Companion.
 */
package settings;

public final class ResolvedOptionsCompanion {
}
