/*
 * An inclusive integer range from `first` to `last`. It counts as empty whenever `first` > `last`,
 * regardless of step. Equality and hashing compare only `first` and `last`. All empty ranges are
 * equal to each other and hash to -1.
 */
package app.range;

public final class IntRange
	extends IntProgression {
	/**
	 * 1..0 is empty because `first` exceeds `last`.
	 */
	public static final IntRange EMPTY = new IntRange(1, 0, 1);

	public IntRange(int first, int last, int step) {
		super(first, last, step);
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof IntRange) {
			if (!isEmpty() || !((IntRange) other).isEmpty()) {
				IntRange intRange = (IntRange) other;
				if (first != intRange.first || last != intRange.last) return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		if (isEmpty()) return -1;
		// For example, 2..5 hashes to 2*31+5 = 67.
		return first * 31 + last;
	}

	@Override
	public final boolean isEmpty() {
		return first > last;
	}

	@Override
	public final String toString() {
		return first + ".." + last;
	}
}
