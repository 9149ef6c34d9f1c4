/*
 * Bridges an OkHttp call into a suspended continuation. The OkHttp callbacks resume it with the
 * raw Response or a failure wrapping the IOException, while the deliver methods resume it with a
 * StrResponse or a wrapped exception.
 */
package app.web;

import java.io.IOException;

import oe.px.mm.vs.StrResponse;

import app.continuation.Continuation;
import app.support.AppSupport;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback implements Callback {

    public final Continuation continuation;

    public ResponseCallback(Continuation continuation) {
        this.continuation = continuation;
    }


    // Resumes only if the continuation has not completed yet.
    public void deliverResponse(StrResponse strResponse) {
        Continuation continuation = this.continuation;
        if (!continuation.isCompleted()) {
            continuation.resumeWith(strResponse);
        }
    }


    public void deliverFailure(Exception httpError) {
        Continuation continuation = this.continuation;
        // Uses the same completion guard as deliverResponse, so a failure that arrives after a
        // result is dropped rather than resuming a second time.
        if (!continuation.isCompleted()) {
            continuation.resumeWith(AppSupport.createFailure(httpError));
        }
    }


    @Override
    public void onFailure(Call call, IOException e) {
        // Unlike the deliver methods, the OkHttp callbacks resume without checking isCompleted.
        continuation.resumeWith(AppSupport.createFailure(e));

    }

    @Override
    public void onResponse(Call call, Response response) {
        continuation.resumeWith(response);
    }

}
