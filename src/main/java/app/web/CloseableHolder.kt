package app.web

import app.net.proxy.NoProxySelector
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The app's one HTTP client: certificates and host names are checked as the platform checks them;
 * cookies go through [CookieJarHeaderInterceptor], and response bodies
 * report their download progress ([RequestInterceptor] kind 0) to the listener of their URL.
 */
object CloseableHolder {

    @JvmStatic
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT))
            .retryOnConnectionFailure(true)
            .proxySelector(NoProxySelector.instance)
            .addInterceptor(CookieJarHeaderInterceptor())
            .addInterceptor(RequestInterceptor(0))
            .build()
    }
}
