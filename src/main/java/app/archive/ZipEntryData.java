/*
 * Describes one archive entry by name, with mutable header fields and an optional extra byte
 * array. Clone copies the extra array, so copies do not share it. setTime converts seconds through
 * one lazily created Calendar shared by all instances.
 */
package app.archive;

import app.dispatch.MiscUtils;

import java.util.Calendar;
import java.util.Date;

public final class ZipEntryData implements Cloneable
{
	public final String name;
	public final int nameLength;
	public int version;
	public short flags = 0;
	public int method;
	public short versionMade = -1;
	public int extraLength;
	public byte[] extra = null;
	public static Calendar sharedCalendar;

	public ZipEntryData(String name, int length)
	{
		nameLength = length;
		// Rejects lengths above 65535, the largest unsigned 16-bit value; the name argument itself
		// is not checked.
		if(length > 65535) throw new IllegalArgumentException(MiscUtils.concatIntString(length, "name length is "));
		this.name = name;
	}

	@Override
	public final Object clone()
	{
		try
		{
			ZipEntryData entry = (ZipEntryData)super.clone();
			byte[] extraData = extra;
			if(extraData != null) entry.extra = extraData.clone();
			return entry;
		}
		catch(CloneNotSupportedException e)
		{
			throw new InternalError();
		}
	}

	@Override
	public final int hashCode()
	{
		return name.hashCode();
	}

	public final void setTime(long time)
	{
		Calendar calendar;
		synchronized(ZipEntryData.class)
		{
			if(sharedCalendar == null) sharedCalendar = Calendar.getInstance();
			calendar = sharedCalendar;
		}
		synchronized(calendar)
		{
			// The argument is treated as seconds, so 2 becomes 2000 milliseconds.
			calendar.setTime(new Date(time * 1000));
			//fields are read but not stored
			calendar.get(Calendar.YEAR);
			calendar.get(Calendar.MONTH);
			calendar.get(Calendar.DAY_OF_MONTH);
			calendar.get(Calendar.HOUR_OF_DAY);
			calendar.get(Calendar.MINUTE);
			calendar.get(Calendar.SECOND);
		}
		flags |= 8;
	}

	@Override
	public final String toString()
	{
		return name;
	}
}
