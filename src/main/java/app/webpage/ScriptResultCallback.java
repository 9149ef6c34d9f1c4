/*
 * Receives the result of a WebView JavaScript evaluation and passes it to a ScriptResultCoroutine
 * launched on the PageLoader. When that job completes, a SuspendingRepository wrapping the given
 * callback runs.
 */
package app.webpage;

import android.webkit.ValueCallback;

import coroutine.ApplicationOwner;

import job.Job;

import chapterlist.ScriptResultCoroutine;

import repository.SuspendingRepository;

import wrapper.ContinuationWrapper;

import functions.Function0;

public final class ScriptResultCallback implements ValueCallback {

    public final PageLoader scope;

    public final Function0 callback;

    public ScriptResultCallback(PageLoader pageLoader, Function0 function0) {
        this.scope = pageLoader;
        this.callback = function0;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        PageLoader pageLoader = this.scope;
        // The received value is cast to String, so a non-string value throws ClassCastException
        // here.
        Job launch = ApplicationOwner.launch(pageLoader, null, null, new ScriptResultCoroutine(pageLoader, (String) obj, null, 20), 31);
        Function0 function0 = this.callback;
        SuspendingRepository repository = new SuspendingRepository(function0, null, 11);
        launch.completionHandler = new ContinuationWrapper(null, repository);
    }
}
