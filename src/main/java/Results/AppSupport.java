package Results;

/** The app's result helpers (app.support.AppSupport) under the name these lines write out. */
public abstract class AppSupport extends app.support.AppSupport {
}
