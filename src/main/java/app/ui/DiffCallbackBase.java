package app.ui;

import androidx.recyclerview.widget.DiffUtil;

/** RecyclerView's DiffUtil.ItemCallback under the name the explore lists' callbacks extend. */
public abstract class DiffCallbackBase extends DiffUtil.ItemCallback {
}
