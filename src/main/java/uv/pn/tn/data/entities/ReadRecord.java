/*
 * Room entity for the "readRecord" table, holding one read-time number per book per device. The
 * composite key (deviceId, bookName) allows one row for each pair, and neither part may be null.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "readRecord", primaryKeys = {"deviceId", "bookName"})
public class ReadRecord {
    @NonNull
    private String deviceId = "";
    @NonNull
    private String bookName = "";
    // Starts at 0 for a new record.
    private long readTime = 0L;

    @NonNull
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(@NonNull String deviceId) {
        this.deviceId = deviceId;
    }

    @NonNull
    public String getBookName() {
        return bookName;
    }

    public void setBookName(@NonNull String bookName) {
        this.bookName = bookName;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
