package app.activity;

/** The book screen (app.host.ActivityHost) under the name these lines import. */
public class ActivityHost extends app.host.ActivityHost {
}
