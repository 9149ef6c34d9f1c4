/*
 * Mutable box for one int value, with no methods or checks.
 */
package app.analyze;

public final class IntHolder {
	public int value;
}
