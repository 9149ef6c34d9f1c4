/*
 * Yields the ints from a start value toward `last` in steps of `step`, including `last` itself. It
 * stops once the current value equals `last`. It supports only reading, never removal.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.iteration.IntIteratorBase;

public final class IntRangeIterator
	implements Iterator, IntIteratorBase {
	public final int step;
	public final int last;
	public boolean hasNextValue;
	public int next;

	public IntRangeIterator(int start, int last, int step) {
		this.step = step;
		this.last = last;
		boolean hasNext;
		// A positive step needs start <= `last`; a zero or negative step needs start >= `last`.
		if (step > 0 ? start <= last : start >= last) hasNext = true;
		else hasNext = false;
		hasNextValue = hasNext;
		// When the range is empty, `next` is set to `last`, so the first `nextInt` call sees
		// `current == last` with no next value and throws.
		next = hasNext ? start : last;
	}

	@Override
	public final boolean hasNext() {
		return hasNextValue;
	}

	@Override
	public final Object next() {
		return nextInt();
	}

	public final int nextInt() {
		int current = next;
		// For example, start 1, last 7, step 3 yields 1, 4, 7: at 7 the flag is cleared, and any
		// further call throws.
		if (current == last) {
			if (!hasNextValue) throw new NoSuchElementException();
			hasNextValue = false;
			return current;
		}
		next = step + current;
		return current;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
