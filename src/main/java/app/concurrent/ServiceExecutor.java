/*
 * Executor adapter that hands each Runnable directly to the wrapped ExecutorService, and also
 * holds a TaskScheduler reference.
 */
package app.concurrent;

import app.video.output.TaskScheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ServiceExecutor implements Executor {
   public final Executor delegate;
   public final TaskScheduler scheduler;

   public ServiceExecutor(ExecutorService service, TaskScheduler scheduler) {
      this.delegate = service;
      this.scheduler = scheduler;
   }

   @Override
   public final void execute(Runnable runnable) {
      // Nothing is queued or wrapped here, so threading and rejection follow the delegate.
      this.delegate.execute(runnable);
   }
}
