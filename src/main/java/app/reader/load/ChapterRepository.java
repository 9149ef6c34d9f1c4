package app.reader.load;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;

/** Texts loaded through ContentLoader, kept by their link. */
public class ChapterRepository {
    public final Map<String, String> contents = new ConcurrentHashMap<>();

    /** Loads the text at url and keeps it; returns it. It finishes without suspending. */
    public Object load(Context context, String url, Continuation continuation) {
        String text = (String) ContentLoader.INSTANCE.load(context, url, continuation);
        contents.put(url, text);
        return text;
    }

    /** The text kept under key; null when none was loaded. */
    public Object fetch(String key, Continuation continuation) {
        return contents.get(key);
    }
}
