package app.ui;

import androidx.recyclerview.widget.ListUpdateCallback;

/** The range updates of a list diff. */
public interface RangeListener extends ListUpdateCallback {
}
