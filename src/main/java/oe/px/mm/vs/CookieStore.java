/*
 * Keeps one cookie string per key. A parseable URL maps to its host, so every page of a site
 * shares one entry, while any other key is used as given. Reads check the in-memory map first and
 * fall back to a blocking query of the cookies table, caching any hit. Writes update both the map
 * and the table, and a null or empty cookie deletes the entry. getCookie, setCookie and
 * removeCookie synchronize on INSTANCE.
 */
package oe.px.mm.vs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.data.dao.CookieDaoImpl;
import kotlin.Unit;
import okhttp3.HttpUrl;
import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.Cookie;

/**
 * Cookies by site: a URL's cookies are kept under its host, any other key as it is, in the
 * cookies table and, once read or written, in memory. A cookie string is "a=1; b=2".
 */
public class CookieStore {
    public static final CookieStore INSTANCE = new CookieStore();

    private static final ConcurrentHashMap<String, String> cookies = new ConcurrentHashMap<>();

    private static CookieDaoImpl dao;

    /**
     * The DAO is created on first use, so the database instance is only fetched once cookies are
     * needed. Synchronization stops two threads from building two DAOs.
     */
    private static synchronized CookieDaoImpl dao() {
        if (dao == null) {
            dao = new CookieDaoImpl(AppDatabase.getInstance());
        }
        return dao;
    }

    private static String load(String key) {
        return DBUtil.performBlocking(dao().database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT cookie FROM cookies WHERE url = ?");
            try {
                statement.bindText(1, key);
                // A missing row and a NULL cookie column both give null, which getCookie turns
                // into the empty string.
                return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
            } finally {
                statement.close();
            }
        });
    }

    private static void save(String key, String value) {
        DBUtil.performBlocking(dao().database, false, true, connection -> {
            if (value == null) {
                SQLiteStatement statement = connection.prepare("DELETE FROM cookies WHERE url = ?");
                try {
                    statement.bindText(1, key);
                    statement.step();
                } finally {
                    statement.close();
                }
            } else {
                Cookie cookie = new Cookie();
                cookie.setUrl(key);
                cookie.setCookie(value);
                dao().inserter.insert(connection, cookie);
            }
            return Unit.INSTANCE;
        });
    }

    static String domain(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        return httpUrl == null ? url : httpUrl.host();
    }

    public synchronized String getCookie(String url) {
        String key = domain(url);
        String cookie = cookies.get(key);
        if (cookie == null) {
            cookie = load(key);
            // A miss is not cached, so every lookup of an absent cookie queries the table again.
            if (cookie != null) {
                cookies.put(key, cookie);
            }
        }
        return cookie == null ? "" : cookie;
    }

    public synchronized void setCookie(String url, String cookie) {
        if (cookie == null || cookie.isEmpty()) {
            removeCookie(url);
        } else {
            cookies.put(domain(url), cookie);
            save(domain(url), cookie);
        }
    }

    /** Cookies of [cookie] replace the stored ones of the same name; the others stay. */
    public void replaceCookie(String url, String cookie) {
        setCookie(url, mergeCookies(getCookie(url), cookie));
    }

    public synchronized void removeCookie(String url) {
        cookies.remove(domain(url));
        save(domain(url), null);
    }

    /** Joins two cookie strings; a name in [newer] wins over the same name in [older]. */
    public String mergeCookies(String older, String newer) {
        // For example, older "a=1; b=2" and newer "b=3; c=4" give "a=1; b=3; c=4": the
        // LinkedHashMap keeps b at its first position while putAll overwrites its value.
        Map<String, String> map = cookieToMap(older);
        map.putAll(cookieToMap(newer));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    public Map<String, String> cookieToMap(String cookie) {
        Map<String, String> map = new LinkedHashMap<>();
        if (cookie == null) {
            return map;
        }
        for (String pair : cookie.split(";")) {
            // The limit of 2 keeps any '=' inside a value, as in "t=x=y". A pair without '=' gets
            // an empty value, and empty names, such as the one after a trailing ';', are skipped.
            String[] kv = pair.split("=", 2);
            String name = kv[0].trim();
            if (!name.isEmpty()) {
                map.put(name, kv.length > 1 ? kv[1].trim() : "");
            }
        }
        return map;
    }
}
