/*
 * Mutable pair of int counters, hits and misses, without logic.
 */
package app.analyze;

public final class PairHolder {
	public int hits;
	public int misses;
}
