package app.video.output;

/** The main-thread task scheduler (app.task's) under the name the service executor imports. */
public class TaskScheduler extends app.task.TaskScheduler {
}
