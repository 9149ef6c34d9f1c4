package oe.px.mm.vs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;

/**
 * Cookies by site: a URL's cookies are kept under its host, any other key as it is. A cookie
 * string is "a=1; b=2".
 */
public class CookieStore {
    public static final CookieStore INSTANCE = new CookieStore();

    private static final ConcurrentHashMap<String, String> cookies = new ConcurrentHashMap<>();

    static String domain(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        return httpUrl == null ? url : httpUrl.host();
    }

    public String getCookie(String url) {
        String cookie = cookies.get(domain(url));
        return cookie == null ? "" : cookie;
    }

    public void setCookie(String url, String cookie) {
        if (cookie == null || cookie.isEmpty()) {
            cookies.remove(domain(url));
        } else {
            cookies.put(domain(url), cookie);
        }
    }

    /** Cookies of [cookie] replace the stored ones of the same name; the others stay. */
    public void replaceCookie(String url, String cookie) {
        setCookie(url, mergeCookies(getCookie(url), cookie));
    }

    public void removeCookie(String url) {
        cookies.remove(domain(url));
    }

    /** Joins two cookie strings; a name in [newer] wins over the same name in [older]. */
    public String mergeCookies(String older, String newer) {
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
            String[] kv = pair.split("=", 2);
            String name = kv[0].trim();
            if (!name.isEmpty()) {
                map.put(name, kv.length > 1 ? kv[1].trim() : "");
            }
        }
        return map;
    }
}
