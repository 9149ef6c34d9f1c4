package app.reader.model;

import android.os.Handler;
import android.os.Looper;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Option;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function0;

/**
 * The initializers of the lazy values the app.coroutines holders keep, one per id: 12 the main
 * thread's Handler, 19 the json-path ParseContext (a missing path reads as null), 20 and 21 the
 * java.util.logging loggers. 27, 28 and 29 are read by no line and have no value.
 */
public final class ValueFactory implements Function0<Object> {
    public final int id;

    public ValueFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 12:
                return new Handler(Looper.getMainLooper());
            case 19:
                return JsonPath.using(Configuration.builder().options(Option.SUPPRESS_EXCEPTIONS).build());
            case 20:
                return Logger.getAnonymousLogger();
            case 21:
                return Logger.getGlobal();
            default:
                throw new IllegalStateException("no value for " + id);
        }
    }
}
