/*
 * Runnable whose case is chosen by step, with three untyped fields cast differently in each case.
 * Step 0 prepares a view and starts a ValueAnimator. Steps 1 and 2 call observe or attach on an
 * ObserverRegistry. Step 3 runs a ResultCallable and posts a DispatchRunnable to a Handler. Any
 * other step advances an app bar fling. A constructor must pair step with matching field types, or
 * run throws ClassCastException.
 */
package app.ui.compat;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

import app.adapters.AnimationState;
import app.reader2.Consumer2;
import app.reader2.LifecycleOwner;
import app.web.DispatchRunnable;
import appbar.AppBarView;
import coroutine.CoroutineTask;
import tasks.TaskResult;

public final class DeferredTask implements Runnable {
   public Object target;
   public Object argument;
   public Object extra;
   public final int step;

   @Override
   public final void run() {
      switch (this.step) {
         case 0:
            AnimationHelper.prepare((View) this.argument, (AnimationState) this.extra);
            ((ValueAnimator) this.target).start();
            return;
         case 1:
            ((observer.ObserverRegistry) this.target).observe((LifecycleOwner) this.argument, (Consumer2) this.extra);
            return;
         case 2:
            ((observer.ObserverRegistry) this.target).attach((CoroutineTask) this.argument, (TaskResult) this.extra);
            return;
         case 3:
            // Run the callable here and post its result (null on failure) to the handler.
            Object result = null;

            try {
               // Exceptions are not rethrown, so the callback is posted even when call fails.
               result = ((background.ResultCallable) this.argument).call();
            } catch (Exception e) {
               ;
            }

            ((Handler) this.target).post(new DispatchRunnable((background.ResultCallback) this.extra, 13, result));
            return;
         default:
            // One fling step: keep scrolling while the scroller runs, then settle the app bar.
            AppBarLayout$BaseBehavior behavior;
            CoordinatorLayout coordinator;
            behavior = (AppBarLayout$BaseBehavior)this.target;
            coordinator = (CoordinatorLayout)this.extra;
            View view = (View)this.argument;
            // With no view to move, or no scroller to read, the loop ends without reposting.
            if (view == null) {
               return;
            }

            OverScroller scroller = behavior.I1lIoIoll1l;
            if (scroller == null) {
               return;
            }

            // While computeScrollOffset reports motion, ooooI receives the current Y and the task
            // reposts itself for the next animation frame. The code below runs only once the
            // scroller has stopped.
            if (scroller.computeScrollOffset()) {
               behavior.ooooI(coordinator, view, behavior.I1lIoIoll1l.getCurrY());
               view.postOnAnimation(this);
               return;
            }

            // The view is cast to AppBarView here, so this step needs an AppBarView as its
            // argument.
            AppBarView appBar = (AppBarView)view;
            behavior.OIoIl1(coordinator, appBar);
            // The lifted state is updated only when liftOnScroll is set, using shouldLift on what
            // oIlooO returns for the coordinator.
            if (appBar.liftOnScroll) {
               appBar.setLiftedState(appBar.shouldLift(AppBarLayout$BaseBehavior.oIlooO(coordinator)));
            }
      }
   }

   /**
    * Sets only step 3. Before run, target must be assigned a Handler, argument a ResultCallable
    * and extra a ResultCallback through the public fields.
    */
   public DeferredTask() {
      step = 3;
   }

   public DeferredTask(View view, ContextProvider provider, AnimationState item, ValueAnimator animator) {
      step = 0;
      argument = view;
      extra = item;
      target = animator;
   }

   /**
    * Takes step from the caller. For step 1, run casts argument and extra to LifecycleOwner and
    * Consumer2; for step 2, it casts them to CoroutineTask and TaskResult.
    */
   public DeferredTask(observer.ObserverRegistry registry, LifecycleOwner lifecycleOwner, Consumer2 consumer, int step) {
      this.step = step;
      target = registry;
      argument = lifecycleOwner;
      extra = consumer;
   }

   /**
    * Step 4 is not a named case, so run handles it in the default branch.
    */
   public DeferredTask(AppBarLayout$BaseBehavior behavior, CoordinatorLayout coordinator, View view) {
      step = 4;
      target = behavior;
      extra = coordinator;
      argument = view;
   }
}
