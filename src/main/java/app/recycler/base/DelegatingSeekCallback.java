package app.recycler.base;

import seek.SeekCallback;

public final class DelegatingSeekCallback extends SeekCallback {
    public final HeaderFooterAdapter delegate;

    public DelegatingSeekCallback(HeaderFooterAdapter delegate) {
        this.delegate = delegate;
    }

    /**
     * Passes each position to the adapter unchanged; no wrapping happens here.
     */
    @Override
    public final void onPosition(int position) {
        delegate.handlePosition(position);
    }
}
