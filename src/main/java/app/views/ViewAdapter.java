package app.views;

/** A fragment that makes its view in onCreateView(inflater, container). */
public abstract class ViewAdapter extends app.base.ViewAdapter {
}
