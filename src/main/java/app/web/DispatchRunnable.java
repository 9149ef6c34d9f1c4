/*
 * Packs many unrelated small jobs into one Runnable so that any of them can be posted to a
 * handler, executor or view. The constructors store a target, a payload and an integer task type.
 * The WebView constructor fixes type 0 and holds the view weakly. The swipe constructor fixes type
 * 11. run switches on the type, casts target and payload to the types that case expects, and acts
 * on them. Only case 8 changes state between runs, by moving payload to the next queued task.
 */
package app.web;

import coroutines.BooleanChecks;
import coroutines.PendingContinuation;
import coroutines.ResultValue;

import app.adapters.TypedAdapter;

import android.app.Application;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import activity.ActivityCallbacks;
import activity.Compat;
import callbacks.Receiver;
import checks.Checks;
import consumers.ValueConsumer;
import dispatch.Scheduler;
import dispatch.TaskQueue;
import drawables.DrawableHost;
import drawing.DrawListenerBase;
import executor.GlideTask;
import fonts.FontListener;
import recycler.AbstractViewHolder;
import app.ui.CollectingState;
import recycler.DiffTask;
import recycler.ItemAnimatorBase;
import recycler.ItemHolder;
import recycler.ListUpdater;
import recycler.SwipeRunnable;
import resume.DefaultContext;
import startup.AppScope;
import swipe.SwipeCallback;
import app.swipe.SwipeTouchCallback;
import threads.ThreadGuard;

// One runnable for several small jobs; taskType picks the job.
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the case in run. Values 0 through 12 have their own cases, and any other value falls
    * to the default, which hands target to a ValueConsumer held in payload.
    */
   public final int taskType;
   /**
    * Not final because case 8 replaces it with each task it polls from the queue, so a reposted
    * runnable resumes with the next task.
    */
   public Object payload;
   public final Object target;

   public DispatchRunnable(Object payload, int taskType, Object target) {
      this.taskType = taskType;
      this.payload = payload;
      this.target = target;
   }

   /**
    * The WeakReference lets the view be collected while the runnable waits; case 0 then skips the
    * script instead of touching a dead view.
    */
   public DispatchRunnable(WebView view, String script) {
      this.taskType = 0;
      this.payload = script;
      this.target = new WeakReference<>(view);
   }

   public DispatchRunnable(Object target, Object payload, int taskType, boolean flag) {
      this.taskType = taskType;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Fixes the task type at 11, with the swipe runnable as target and the item holder as payload.
    */
   public DispatchRunnable(SwipeRunnable swipeRunnable, ItemHolder itemHolder, int index) {
      this.taskType = 11;
      this.target = swipeRunnable;
      this.payload = itemHolder;
   }

   @Override
   public final void run() {
      switch(this.taskType) {
      case 0: {
         // Case 0 runs payload as a script by loading it as a javascript: URL, so a payload "a()"
         // loads "javascript:a()".
         WebView view = (WebView)((WeakReference)this.target).get();
         if (view != null) {
            view.loadUrl("javascript:" + (String)this.payload);
         }

         return;
      }
      case 1:
         ((PendingContinuation)this.target).resumeWithValue((ResultValue)this.payload);
         return;
      case 2: {
         // Case 2 calls ThreadGuard.check, then sets the scope's drawn flag, marks the target's
         // pending work done, detaches the draw listener held in payload from the target's view
         // and empties the pending list.
         AppScope scope = AppScope.getInstance();
         scope.getClass();
         ThreadGuard.check();
         scope.drawn.set(true);
         ((DrawListenerBase)this.target).pending.done = true;
         View view = ((DrawListenerBase)this.target).view;
         DrawListenerBase listener = (DrawListenerBase)this.payload;
         view.getViewTreeObserver().removeOnDrawListener(listener);
         ((DrawListenerBase)this.target).pending.pending.clear();
         return;
      }
      case 3:
         ((Receiver)this.target).onResult(this.payload);
         return;
      case 4: {
         // Case 4 runs the payload task for an executor. Background tasks first get a thread
         // policy that detects network access with penaltyDeath, so network use on that thread
         // ends the process.
         GlideTask task = (GlideTask)this.target;
         if (task.isBackground) {
            StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build());
         }

         // Any throwable from the task is logged under the GlideExecutor tag when ERROR logging is
         // enabled and then swallowed, so run returns normally.
         try {
            ((Runnable)this.payload).run();
            return;
         } catch (Throwable e) {
            task.logger.getClass();
            if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
               Log.e("GlideExecutor", "Background task threw an uncaught throwable", e);
            }
            return;
         }
      }
      case 5:
         ((ActivityCallbacks)this.payload).currentActivity = this.target;
         return;
      case 6:
         ((Application)this.payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks)this.target);
         return;
      case 7: {
         // Case 7 invokes a reflected method on owner with token and false, adding the reason
         // string when the reason-taking variant was found.
         Object token = this.target;
         Object owner = this.payload;

         try {
            Method method = Compat.reasonMethod;
            if (method != null) {
               method.invoke(owner, token, Boolean.FALSE, "AppCompat recreation");
            } else {
               Compat.plainMethod.invoke(owner, token, Boolean.FALSE);
            }
         } catch (RuntimeException e) {
            // Only an exact RuntimeException whose message starts with "Unable to stop" is
            // rethrown; subclasses, other messages and every other throwable are swallowed.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null
                    && e.getMessage().startsWith("Unable to stop")) {
               throw e;
            }
         } catch (Throwable e) {
            // other failures are ignored
         }

         return;
      }
      case 8:
         try {
            // Case 8 drains a task queue. It runs payload, logs any failure without stopping, then
            // polls the next task, and it returns once the queue is empty.
            int fairness = 0;

            while(true) {
               try {
                  ((Runnable)this.payload).run();
               } catch (Throwable e) {
                  BooleanChecks.logFailure(e, DefaultContext.INSTANCE);
               }

               Runnable next = ((TaskQueue)this.target).poll();
               if (next == null) {
                  return;
               }

               this.payload = next;
               // From the sixteenth polled task on, it asks the scheduler whether to yield. If the
               // scheduler says yes, it reposts itself with the next task already in payload and
               // returns. The counter is never reset, so every later task repeats the check.
               if (++fairness >= 16) {
                  TaskQueue queue = (TaskQueue)this.target;
                  if (Scheduler.shouldContinue(queue.scheduler, queue)) {
                     TaskQueue current = (TaskQueue)this.target;
                     Scheduler.reschedule(current.scheduler, current, this);
                     return;
                  }
               }
            }
         } catch (Throwable e) {
            // If anything escapes the loop, the queue's running count is decremented under its
            // lock before the throwable is rethrown.
            TaskQueue queue = (TaskQueue)this.target;
            synchronized(queue.lock) {
               TaskQueue.runningUpdater.decrementAndGet(queue);
            }

            throw e;
         }
      case 9:
         ((DrawableHost)this.target).invalidateDrawable((Drawable)this.payload);
         return;
      case 10: {
         // Case 10 applies a diff result only while the state's version equals the task's
         // priority, so a result for a superseded list is dropped.
         DiffTask task = (DiffTask)this.target;
         CollectingState state = task.owner;
         if (state.version == task.priority) {
            List newList = task.secondList;
            ListUpdater updater = (ListUpdater)this.payload;
            Runnable callback = task.callback;
            List previousList = state.currentList;
            // The new list becomes both the pending list and an unmodifiable current list before
            // the updater notifies the listener and the previous list and callback are dispatched.
            state.pendingList = newList;
            state.currentList = Collections.unmodifiableList(newList);
            updater.apply(state.listener);
            state.dispatch(previousList, callback);
         }

         return;
      }
      case 11: {
         // Case 11 acts only when the recycler view exists, its ooooI flag is set, the item is not
         // removed and the holder has a position; otherwise it returns without reposting.
         ItemHolder itemHolder = (ItemHolder)this.payload;
         AbstractViewHolder holder = itemHolder.holder;
         SwipeRunnable swipeRunnable = (SwipeRunnable)this.target;
         RecyclerView recyclerView = swipeRunnable.recyclerView;
         if (recyclerView != null && recyclerView.ooooI && !itemHolder.removed && holder.getPosition() != -1) {
            ItemAnimatorBase animator = swipeRunnable.recyclerView.getItemAnimator();
            // With no animation running, it scans the pending holders; if all are finished it
            // reaches the swipe callback and returns.
            if (animator == null || !animator.isRunning()) {
               ArrayList pendingHolders = swipeRunnable.pendingHolders;
               int size = pendingHolders.size();
               int i = 0;

               while(true) {
                  if (i >= size) {
                     SwipeTouchCallback touchCallback = (SwipeTouchCallback)swipeRunnable.callback;
                     touchCallback.getClass();
                     Checks.checkNotNullParameter(holder, "viewHolder");
                     SwipeCallback swipeCallback = touchCallback.callback;
                     holder.getView();
                     swipeCallback.getClass();
                     return;
                  }

                  if (!((ItemHolder)pendingHolders.get(i)).finished) {
                     break;
                  }

                  ++i;
               }
            }

            // A running animator or an unfinished pending holder lands here, reposting this
            // runnable so that the checks repeat later.
            swipeRunnable.recyclerView.post(this);
         }

         return;
      }
      case 12: {
         // Case 12 hands the loaded typeface to the adapter's font listener, if one is set.
         TypedAdapter adapter = (TypedAdapter)this.payload;
         Typeface typeface = (Typeface)this.target;
         FontListener listener = (FontListener)adapter.target;
         if (listener != null) {
            listener.onFontLoaded(typeface);
         }

         return;
      }
      default:
         ((ValueConsumer)this.payload).accept(this.target);
         return;
      }
   }
}
