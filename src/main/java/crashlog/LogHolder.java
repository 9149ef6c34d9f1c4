/*
 * Supplies a timestamp format and a lazily built, insertion-ordered map of package, version and
 * device fields; the map is computed once, on first read, from the application context.
 */
package crashlog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The header lines and the file-name date format of a crash log. */
public final class LogHolder {
    /**
     * Hyphen-separated fields with no spaces or colons, so a formatted time can sit inside a file
     * name.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);

    public static final Lazy<LinkedHashMap<String, String>> headers = LazyKt.lazy(() -> {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Context context = application.ApplicationHolder.get();
        map.put("packageName", context.getPackageName());
        // If the package lookup fails, the version keys are absent and the device keys still
        // follow in the same order.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            map.put("versionName", info.versionName);
            map.put("versionCode", String.valueOf(info.getLongVersionCode()));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        map.put("MANUFACTURER", Build.MANUFACTURER);
        map.put("BRAND", Build.BRAND);
        map.put("MODEL", Build.MODEL);
        map.put("SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
        map.put("RELEASE", Build.VERSION.RELEASE);
        return map;
    });
}
