/*
 * Holds one value in a final field: the two factories wrap Android accessibility collection and
 * item info, while the one-argument constructor accepts only ZipEntry or ZipEntryData values.
 */
package app.archive;

import app.adapters.FixedArray;

import app.support.CommonUtils;

import app.nodes.CollectionNode;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashMap;
import java.util.zip.ZipEntry;

public final class CollectionHolder
{
	public final Object value;
	
	public static CollectionHolder obtainCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan)
	{
		// Passes false as the heading argument, so items built here are never marked as headings.
		return new CollectionHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), false);
	}
	
	public static CollectionHolder obtainCollection(int rowCount, int columnCount, int selectionMode)
	{
		// Passes false as the hierarchical argument, so the collection is always flat.
		return new CollectionHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), false);
	}

	//always fails with a NullPointerException
	public static CollectionNode wrapCollection(CommonUtils nodeInfo)
	{
		new FixedArray(10);
		new HashMap<>();
		throw null;
	}
	
	public CollectionHolder(Object value, boolean verify)
	{
		this.value = value;
	}
	
	public void checkType()
	{
		// Null fails both instanceof tests, so a null value also throws.
		if(value instanceof ZipEntry || value instanceof ZipEntryData)
		{
			return;
		}
		throw new RuntimeException("使用了不支持的类");
	}
	
	public CollectionHolder(Object value)
	{
		this.value = value;
		checkType();
	}
	
	public CollectionHolder()
	{
		value = new Object();
	}
}
