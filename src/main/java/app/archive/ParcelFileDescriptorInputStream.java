/*
 * Exposes the byte range of a ParcelFileDescriptor from a start offset up to start plus length as
 * an InputStream. Each read seeks to the tracked position and then calls Os.read while locked on
 * the descriptor, so streams sharing one descriptor do not interleave their seeks and reads. Skip
 * only moves the position.
 */
package app.archive;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import app.io.FileDescriptorIo;

import java.io.IOException;
import java.io.InputStream;

public final class ParcelFileDescriptorInputStream extends InputStream
{
	public final ParcelFileDescriptor descriptor;
	public long position;
	/**
	 * Exclusive end offset; skip and the array read clamp against it.
	 */
	public final long end;
	
	public ParcelFileDescriptorInputStream(ParcelFileDescriptor descriptor, long position, long length)
	{
		this.descriptor = descriptor;
		this.position = position;
		end = position + length;
	}
	
	@Override
	public final int available()
	{
		// For example, end 10 and position 4 gives 6.
		long d = end - position;
		//clamp to int range
		return (d > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int)d;
	}

	@Override
	public final int read() throws IOException
	{
		if(position == end) return -1;
		synchronized(descriptor)
		{
			FileDescriptorIo.seek(descriptor, position++);
			byte[] buffer = FileDescriptorIo.buffer;
			int read;
			try
			{
				read = Os.read(descriptor.getFileDescriptor(), buffer, 0, 1);
			}
			catch(ErrnoException e)
			{
				throw new IOException(e.getMessage(), e);
			}
			return (read == -1) ? -1 : buffer[0] & 0xff;
		}
	}

	@Override
	public final long skip(long skipped)
	{
		if(skipped < 0) throw new IllegalArgumentException();
		// Clamps to the bytes left, so asking to skip 10 with 3 left returns 3 and lands on end.
		skipped = Math.min(skipped, end - position);
		position += skipped;
		return skipped;
	}
	
	@Override
	public final int read(byte[] data, int offset, int length) throws IOException
	{
		if(length > end - position)
		{
			//read remaining bytes
			length = (int)(end - position);
			if(length == 0) return -1;
		}
		
		synchronized(descriptor)
		{
			FileDescriptorIo.seek(descriptor, position);
			
			try
			{
				int read = Os.read(descriptor.getFileDescriptor(), data, offset, length);
				//only advance when something was read
				if(read > 0) position += read;
				return read;
			}
			catch(ErrnoException e)
			{
				throw new IOException(e.getMessage(), e);
			}
		}
	}
}
