package Downloads;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.webkit.WebViewFeature;
import cn.hutool.core.collection.IterUtil;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** The WebView feature check of androidx.webkit, Hutool's iterator join and Room's blocking call on a connection (app.database.DoubleBits) under the name these lines import. */
public final class DoubleBits {
    private DoubleBits() {
    }

    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    public static String join(Iterator iterator, String separator) {
        return IterUtil.join(iterator, separator);
    }

    public static <R> R execute(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1<? super SQLiteConnection, ? extends R> block) {
        return app.database.DoubleBits.reloadContent(db, isReadOnly, inTransaction, block);
    }
}
