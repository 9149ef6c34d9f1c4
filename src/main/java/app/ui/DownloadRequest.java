package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;

/** ItemTouchHelper's callback under the name the swipe callback extends; cachedScrollSpeed is its cached maximum scroll speed. */
public abstract class DownloadRequest extends ItemTouchHelper.Callback {
    public int cachedScrollSpeed = -1;
}
