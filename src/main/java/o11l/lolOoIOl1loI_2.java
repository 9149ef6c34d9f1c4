package o11l;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's EdgeEffectFactory; lIolI11Ooo1 is its createEdgeEffect. */
public class lolOoIOl1loI_2 extends RecyclerView.EdgeEffectFactory {
    public EdgeEffect lIolI11Ooo1(RecyclerView view, int direction) { return super.createEdgeEffect(view, direction); }

    @Override
    protected EdgeEffect createEdgeEffect(RecyclerView view, int direction) { return lIolI11Ooo1(view, direction); }
}
