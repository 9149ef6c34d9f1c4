package app.reader.model;

import android.os.Handler;
import android.os.Looper;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Option;

import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of the app's lazy values, one per kind: 12 the main-thread Handler, 19 the
 * json-path parse context, 20 and 21 the loggers of Coroutines2. Kinds 27 to 29 are the
 * holders' lazy values that no line reads; they hold nothing.
 */
public final class ValueFactory implements Function0 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return new Handler(Looper.getMainLooper());
            case 19:
                return JsonPath.using(Configuration.builder().options(Option.SUPPRESS_EXCEPTIONS).build());
            case 20:
            case 21:
                return Logger.getLogger("app");
            default:
                return null;
        }
    }
}
