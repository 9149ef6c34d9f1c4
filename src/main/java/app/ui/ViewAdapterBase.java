package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's Adapter over the app's view holders (ViewHolderBase). */
public abstract class ViewAdapterBase extends RecyclerView.Adapter<ViewHolderBase> {
}
