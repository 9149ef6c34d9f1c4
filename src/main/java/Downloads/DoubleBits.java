package Downloads;

import androidx.webkit.WebViewFeature;
import cn.hutool.core.collection.IterUtil;
import java.util.Iterator;

/** The WebView feature check of androidx.webkit and Hutool's iterator join under the name these lines import. */
public final class DoubleBits {
    private DoubleBits() {
    }

    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    public static String join(Iterator iterator, String separator) {
        return IterUtil.join(iterator, separator);
    }
}
