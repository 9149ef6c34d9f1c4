package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** A swiped item whose view animates back or away: its holder and the state of the animation. */
public class ItemHolder {
    public final RecyclerView.ViewHolder holder;
    /** Set when another gesture took the item over before the animation ended. */
    public boolean removed;
    /** Set when the animation has ended. */
    public boolean finished;

    public ItemHolder(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }
}
