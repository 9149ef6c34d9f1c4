package app.ui;

import androidx.recyclerview.widget.AsyncListDiffer;

/** AsyncListDiffer's ListListener under the name the paging list updater implements. */
public interface PagingListener<T> extends AsyncListDiffer.ListListener<T> {
}
