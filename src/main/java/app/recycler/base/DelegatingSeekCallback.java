/*
 * Gives each grid position its span size by asking the wrapped HeaderFooterAdapter's
 * handlePosition, so the adapter decides every width.
 */
package app.recycler.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class DelegatingSeekCallback extends GridLayoutManager.SpanSizeLookup {
    public final HeaderFooterAdapter delegate;

    public DelegatingSeekCallback(HeaderFooterAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getSpanSize(int position) {
        return delegate.handlePosition(position);
    }
}
