/*
 * Supplies a RecyclerView with the standard overscroll edge effects, each tinted with the single
 * color fixed at construction.
 */
package app.coroutines;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public final class ColoredEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final int color;

    public ColoredEdgeEffectFactory(int i) {
        this.color = i;
    }

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView recyclerView, int i) {
        EdgeEffect edgeEffect = super.createEdgeEffect(recyclerView, i);
        // The tint is applied after the superclass builds the effect, so everything else about it
        // stays default.
        edgeEffect.setColor(this.color);
        return edgeEffect;
    }
}
