package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ViewHolder under the name these callers import; lIolI11Ooo1 is its itemView, I1lIoIoll1l its getLayoutPosition. */
public abstract class oI11o_2 extends RecyclerView.ViewHolder {
    public final View lIolI11Ooo1;

    public oI11o_2(View itemView) {
        super(itemView);
        this.lIolI11Ooo1 = itemView;
    }

    public final int I1lIoIoll1l() { return getLayoutPosition(); }
}
