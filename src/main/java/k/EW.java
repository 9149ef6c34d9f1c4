package k;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * RecyclerView's LinearLayoutManager; EW(orientation) is LinearLayoutManager(context, orientation,
 * false), whose context is unused. IIOloIo is scrollToPositionWithOffset.
 */
public class EW extends LinearLayoutManager {
    public EW(int orientation) {
        super(null, orientation, false);
    }

    public void IIOloIo(int position, int offset) { scrollToPositionWithOffset(position, offset); }
}
