package app.io;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

/** Positioned reads on a shared descriptor: the one-byte read buffer and the seek before each read. */
public final class FileDescriptorIo {
    private FileDescriptorIo() {}

    public static final byte[] buffer = new byte[1];

    public static void seek(ParcelFileDescriptor descriptor, long position) throws IOException {
        try {
            Os.lseek(descriptor.getFileDescriptor(), position, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
