/*
 * Room entity for the "cookies" table: one cookie string per URL. The URL is the non-null primary
 * key, so saving cookies for a URL that is already stored addresses the existing row.
 */
package uv.pn.tn.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cookies")
public class Cookie {
    @PrimaryKey
    @NonNull
    private String url = "";
    private String cookie = "";

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }
}
