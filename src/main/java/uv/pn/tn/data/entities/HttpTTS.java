/*
 * Room entity for the "httpTTS" table. Each row names a speech endpoint and holds its URL, plus an
 * optional content type, header string and login URL.
 */
package uv.pn.tn.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "httpTTS")
public class HttpTTS {
    /**
     * The id defaults to the construction time in milliseconds; objects built in the same
     * millisecond share it unless setId changes it.
     */
    @PrimaryKey
    private long id = System.currentTimeMillis();
    private String name = "";
    private String url = "";
    /**
     * The three optional fields default to null, unlike name and url, which default to empty
     * strings; readers must check these three for null.
     */
    private String contentType = null;
    private String header = null;
    private String loginUrl = null;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }
}
