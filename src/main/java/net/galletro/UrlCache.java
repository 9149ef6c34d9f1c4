/*
 * A process-wide url cache in a concurrent map, with a helper that removes one entry by url.
 */
package net.galletro;

import kotlin.text.StringsKt;

import listener.InterpolationKt;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

import rule.url.model.AnalyzeUrl;

public abstract class UrlCache {
    public static final ConcurrentHashMap urlCache = new ConcurrentHashMap();

    public static final InterpolationKt cacheBuffer = new InterpolationKt(12);

    /**
     * An empty string removes nothing. A null argument throws NullPointerException on the length
     * check.
     */
    public static void evict(String str) {
        if (str.length() > 0) {
            // Entries are keyed by the url without its parameter part
            Matcher matcher = AnalyzeUrl.paramPattern.matcher(str);
            // Keeps only the text before the first match of the parameter pattern. If the pattern
            // first matches at index 20, the key is the first 20 characters. With no match, the
            // whole url is the key.
            String substring = matcher.find() ? StringsKt.take(str, matcher.start()) : str;
            urlCache.remove(substring);
        }
    }
}
