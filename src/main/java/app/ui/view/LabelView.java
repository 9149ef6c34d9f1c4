/*
 * Final view type that adds nothing beyond ViewBase.
 */
package app.ui.view;

import app.ui.compat.ViewBase;

public final class LabelView extends ViewBase { }
