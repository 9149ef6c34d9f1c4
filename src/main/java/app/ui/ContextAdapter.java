package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's item decoration under the name the divider decoration extends.
 */
public abstract class ContextAdapter extends RecyclerView.ItemDecoration {
}
