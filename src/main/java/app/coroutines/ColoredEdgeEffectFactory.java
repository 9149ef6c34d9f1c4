package app.coroutines;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public final class ColoredEdgeEffectFactory extends o11l.lolOoIOl1loI_2 {
    public final int color;

    public ColoredEdgeEffectFactory(int i) {
        this.color = i;
    }

    /**
     * Tints every effect the base factory creates; setColor takes an ARGB int.
     */
    @Override
    public final EdgeEffect lIolI11Ooo1(RecyclerView recyclerView, int i) {
        EdgeEffect edgeEffect = super.lIolI11Ooo1(recyclerView, i);
        edgeEffect.setColor(this.color);
        return edgeEffect;
    }
}
