package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ViewHolder under the name these callers import. */
public abstract class oI11o_2 extends RecyclerView.ViewHolder {
    public oI11o_2(View itemView) {
        super(itemView);
    }
}
