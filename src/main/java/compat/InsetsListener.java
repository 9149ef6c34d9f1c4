package compat;

/** The window insets listener under the name these lines import. */
public interface InsetsListener extends app.ui.compat.InsetsListener {
}
