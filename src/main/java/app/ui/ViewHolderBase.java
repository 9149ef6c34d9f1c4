package app.ui;

import android.view.View;

/** RecyclerView's ViewHolder under the name the explore holders extend. */
public abstract class ViewHolderBase extends oI11o_2 {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
