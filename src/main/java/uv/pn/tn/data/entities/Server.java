package uv.pn.tn.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "servers")
public class Server {
    @PrimaryKey
    private long id = System.currentTimeMillis();
    private String name = "";
    private TYPE type = TYPE.WEBDAV;
    private String config = null;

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

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    /** The WebDAV account of the config column; null when none is stored. */
    public WebDavConfig getWebDavConfig() {
        return config == null ? null : new com.google.gson.Gson().fromJson(config, WebDavConfig.class);
    }

    /** The account with its URL moved into the backup page's WebDAV folder ("webDavDir", default "novel"); null when none is stored. */
    public WebDavConfig getFolderConfig() {
        WebDavConfig account = getWebDavConfig();
        return account == null ? null : new WebDavConfig(account.getUrl().replaceAll("/+$", "") + "/"
                + app.dispatch.MiscUtils.getPreferenceString("webDavDir", "novel"), account.getUsername(), account.getPassword());
    }

    public enum TYPE {
        WEBDAV
    }

    /**
     * The WebDAV account kept in the config column as JSON.
     */
    public static class WebDavConfig {
        private String url;
        private String username;
        private String password;

        public WebDavConfig(String url, String username, String password) {
            this.url = url;
            this.username = username;
            this.password = password;
        }

        public String getUrl() {
            return url;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
