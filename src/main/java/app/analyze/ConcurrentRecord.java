/*
 * Value record of a time, a concurrent flag and a frequency that starts at 1. equals, hashCode and
 * toString all use these three fields, so changing time or frequency changes equality and hash.
 */
package app.analyze;

public final class ConcurrentRecord {
	
	public ConcurrentRecord( long time, boolean isConcurrent ) {
		this.concurrent = isConcurrent;
		this.time = time;
		this.frequency = 1;
	}
	
	public boolean equals( Object o ) {
		if (this == o) {
			return true;
		} else if (!(o instanceof ConcurrentRecord)) {
			return false;
		} else {
			ConcurrentRecord other = (ConcurrentRecord)o;
			if (this.concurrent != other.concurrent) {
				return false;
			} else if (this.time != other.time) {
				return false;
			} else {
				return this.frequency == other.frequency;
			}
		}
	}
	
	public int hashCode() {
		boolean isConcurrent = this.concurrent;
		int result = Boolean.hashCode(isConcurrent);
		result = result * 31 + Long.hashCode(this.time);
		result = result * 31 + Integer.hashCode(this.frequency);
		return result;
	}
	
	public String toString() {
		return "ConcurrentRecord(isConcurrent=" + this.concurrent + ", time=" + this.time + ", frequency=" + this.frequency + ")";
	}








	public final boolean concurrent;
	/**
	 * time and frequency are mutable, so a record held in a hash set or used as a map key must not
	 * change while stored there.
	 */
	public long time;
	public int frequency;
}
