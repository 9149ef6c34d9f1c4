/*
 * Plain mutable container of int arrays and counters, without logic.
 */
package app.analyze;

public final class IntArrayState {
	public int index;
	
	public int[] buffer;
	public int size;
	public int[] lengths;
	public int[] weights;
	
	public int[] offsets;
	public int[] ranks;
	public int count;
	public int mode;
}
