package app.runtime;

/** Holds the suspended call a launched activity's result resumes (cout), set before the launch. */
public class ContinuationHolder {
    public Object cout;
}
