/*
 * Its default resolved form wraps a fresh Options instance.
 */
package settings;

public class Options {
    public static final ResolvedOptions DEFAULT = new ResolvedOptions(new Options());
}
