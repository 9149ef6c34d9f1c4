package app.ui;

import androidx.recyclerview.widget.DiffUtil;

/** RecyclerView's DiffUtil.ItemCallback under the name these callers import. */
public abstract class IIllIol_2 extends DiffUtil.ItemCallback<Object> {
}
