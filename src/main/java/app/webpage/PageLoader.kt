/*
 * Holds the state for loading one web page and runs its suspend work as jobs on this
 * ApplicationOwner. fetchBytes returns a URL's response body or decodes an inline Base64 string.
 * extractHtml either starts a job or asks the web view for its html, then calls back. downloadPage
 * fetches bytes and then writes them into a new file in a chosen folder.
 */
package app.webpage

import android.app.Application
import android.content.Intent
import android.util.Base64
import android.webkit.ValueCallback
import android.webkit.URLUtil

import java.io.Serializable
import java.util.HashMap

import app.callback.Callback
import app.web.CloseableHolder
import app.web.SourceCache
import app.widget.PageWebView

import coroutine.ApplicationOwner

class PageLoader(application: Application) : ApplicationOwner(application) {
    var intent: Intent? = null
    var url: String? = null
    @JvmField
    var loadState = 0
    var ready: Boolean = false
    var pageTitle: String = ""
    val cookies = HashMap<String?, ByteArray>()

    var autoLoad = true
    @JvmField
    var baseUrl: String = ""
    @JvmField
    var fileName: String = ""


    /** The application context, under the name the page's error handlers use. */
    fun getAppContext(): android.content.Context = context

    suspend fun fetchBytes(src: String): Serializable {
        if (URLUtil.isValidUrl(src)) {
            return SourceCache.newCallResponseBody(CloseableHolder.okHttpClient) { url(src) }
                .bytes()
        }
        // Anything that is not a valid URL has the piece after its first comma (up to any second
        // comma) Base64-decoded, e.g. "data:image/png;base64,AAAA" decodes "AAAA"; a string with
        // no comma throws.
        return Base64.decode(src.split(",").toTypedArray()[1], Base64.DEFAULT)
    }

    ////获取网站源码
    fun extractHtml(
        webView: PageWebView,
        callback: () -> Unit
    ) {
        // Until ready is set, the callback runs at once and nothing is fetched.
        if (!ready) return callback()
        if (autoLoad) {
            val coroutine = execute { url }
            coroutine.successCallback = Callback(null) {
                callback()
            }
            return
        }
        // The page's html goes to a job on this loader; the callback runs once that job ends.
        @Suppress("UNCHECKED_CAST")
        webView.evaluateJavascript("document.documentElement.outerHTML",
            ScriptResultCallback(this) { callback() } as ValueCallback<String>)
    }

    fun downloadPage(source: String?, path: String) {
        source ?: return
        val coroutine = execute { fetchBytes(source) }
        // A failed fetch is handed to TimeoutBlock with type code 1.
        coroutine.errorCallback = Callback(null) { TimeoutBlock(this@PageLoader, null, 1).invoke(this, it, null) }
        // The image goes into the folder path (a folder uri) under the name its url gives.
        coroutine.successCallback = Callback(null) {
            val file = app.coroutines.ClickTracker.fromUri(android.net.Uri.parse(path), true).createFile("", URLUtil.guessFileName(source, null, null))!!
            // The job's result is cast back to the ByteArray from fetchBytes; a null file or
            // stream throws here.
            context.contentResolver.openOutputStream(file.uri)!!.use { out -> out.write(it as ByteArray) }
        }
    }

}
