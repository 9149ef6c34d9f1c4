/*
 * Writes a small record file into a temp file and checks that its reader finds the record count
 * and returns each record's bytes, from its own offset up to the next record's offset or the end
 * of the file.
 */
package io.records;

import static org.junit.Assert.assertEquals;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordFileReaderTest {
    @Test
    public void eachRecordRunsFromItsOffsetToTheNext() throws Exception {
        // A 78-byte header with two records, an 8-byte table slot for each, then "abc" and "defgh".
        ByteBuffer file = ByteBuffer.allocate(78 + 16 + 8);
        // The first four bytes hold the text "Book".
        file.put(0, "Book".getBytes());
        // The record count, two, sits as a short at offset 76, just before the table.
        file.putShort(76, (short) 2);
        // Record offsets 94 and 97 go into the table slots at 78 and 86.
        file.putInt(78, 94);
        file.putInt(86, 97);
        file.position(94);
        file.put("abcdefgh".getBytes());
        File pdb = File.createTempFile("book", ".pdb");
        Files.write(pdb.toPath(), file.array());

        RecordFileReader reader = new RecordFileReader(ParcelFileDescriptor.open(pdb, ParcelFileDescriptor.MODE_READ_ONLY));

        assertEquals(2, reader.value);
        assertEquals("abc", new String(reader.readRecord(0).array()));
        // The last record has no next offset and runs to the end of the file, 97 to 102, giving
        // "defgh".
        assertEquals("defgh", new String(reader.readRecord(1).array()));
    }
}
