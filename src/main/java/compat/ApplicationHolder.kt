package compat

import android.webkit.WebView

/** WebView's class loader (API 28), where androidx.webkit looks up the provider's glue classes. */
object ApplicationHolder {
    @JvmStatic
    val classLoader: ClassLoader
        get() = WebView.getWebViewClassLoader()
}
