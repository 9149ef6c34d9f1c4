/*
 * Keeps fetch's client, request builder, offset, index and label between suspensions.
 * invokeSuspend stores the resumed result, sets the sign bit of state and re-enters
 * KGenerated.fetch with this object.
 */
package app.web;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import resume.Resumable;
import tasks.ContinuationBase;

// Holds the state of a suspended call to KGenerated.fetch.
public final class SyncContinuation extends ContinuationBase {
   public Object result;
   public int state;
   public OkHttpClient client;
   public int offset;
   public int index;
   public Request.Builder requestBuilder;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return KGenerated.fetch(null, 0, null, this);
   }

   public SyncContinuation(Resumable continuation) {
      super(continuation);
   }
}
