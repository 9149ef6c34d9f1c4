/*
 * Mutable box holding a single int count, with no behaviour.
 */
package app.analyze;

public final class FlagHolder {
	public int count;
}
