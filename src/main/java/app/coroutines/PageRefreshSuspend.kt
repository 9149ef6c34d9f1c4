/*
 * Runs a page fetch on the IO dispatcher and races it against a timeout, exposing the outcome as a
 * single suspend call. The caller gets the fetched pages or the fetch error, or, on timeout,
 * whatever cache.get holds for the key.
 */
package app.coroutines

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine
import page.PageCache

/**
 * 协程版本的页面刷新方法
 * 使用suspendCancellableCoroutine将异步回调转换为协程的suspend函数
 * 可用于在协程中等待页面刷新结果
 *
 * @param cache 页面缓存实例
 * @param keyText 缓存键
 * @param forceReload 是否强制重新加载
 * @param pageName 页面名称
 * @param timeoutMillis 超时时间（毫秒）
 * @return 页面的内容字符串列表
 */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
suspend fun pageRefreshSuspend(
    cache: PageCache,
    keyText: CharSequence,
    forceReload: Boolean,
    pageName: String,
    timeoutMillis: Long
): List<String>? = coroutineScope {
    // Each resume below checks isActive, so only the first of fetch result, fetch error or timeout
    // fallback reaches the caller.
    suspendCancellableCoroutine<List<String>?> { continuation ->
        GlobalScope.launch(Dispatchers.IO) {
            val fetch = async {
                val pages = try {
                    cache.fetch(keyText, forceReload, pageName)
                } catch (e: Throwable) {
                    // A failed fetch reaches the caller as the thrown exception, not as a null
                    // result.
                    if (continuation.isActive) continuation.resumeWithException(e)
                    return@async
                }
                if (continuation.isActive) continuation.resume(pages)
            }
            // 抓取与超时竞争，先完成的一方结束等待
            select<Unit> {
                fetch.onAwait { }
                // When timeoutMillis passes first, the unfinished fetch is cancelled and the
                // cached value for keyText is returned instead.
                onTimeout(timeoutMillis) {
                    fetch.cancel()
                    if (continuation.isActive) continuation.resume(cache.get(keyText))
                }
            }
        }
    }
}
