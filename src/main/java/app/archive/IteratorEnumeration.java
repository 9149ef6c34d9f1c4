/*
 * Adapts an Iterator of ZipEntryData to the Enumeration interface.
 */
package app.archive;

import java.util.Enumeration;
import java.util.Iterator;

public final class IteratorEnumeration implements Enumeration
{
	public final Iterator iterator;
	
	public IteratorEnumeration(Iterator iterator)
	{
		this.iterator = iterator;
	}
	
	@Override
	public final boolean hasMoreElements()
	{
		return iterator.hasNext();
	}

	/**
	 * Any element that is not ZipEntryData makes the cast throw ClassCastException.
	 */
	@Override
	public final Object nextElement()
	{
		//hand out copies, not the stored entries
		return (ZipEntryData)((ZipEntryData)iterator.next()).clone();
	}
}
