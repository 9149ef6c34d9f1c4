package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ItemDecoration under the name the grid spacing extends. */
public abstract class IOoI1O1lIo_2 extends RecyclerView.ItemDecoration {
}
