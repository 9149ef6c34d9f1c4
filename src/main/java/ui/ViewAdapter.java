package ui;

/** The fragment base class under the name the theme helpers take. */
public abstract class ViewAdapter extends app.base.ViewAdapter {
}
