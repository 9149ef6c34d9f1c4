package app.results;

/** Where a task's result goes. */
public class ResultSink {
}
