package Ol1Oo1OOIooo;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a card's background helper needs of the card: its background drawable, the card view and
 * a place for the padding that keeps the content clear of the shadow (CardView's delegate, whose
 * interface is package-private in the cardview library).
 */
public class lo1lOooOOOO_2 {
    /** The card background. */
    public Drawable o1Io1IO;
    /** The card view. */
    public final View oOl1;
    /** The shadow padding last set. */
    public final Rect shadowBounds = new Rect();

    public lo1lOooOOOO_2(View card, Drawable background) {
        this.oOl1 = card;
        this.o1Io1IO = background;
    }

    /** Stores the shadow padding and lays the card out again with it. */
    public void oIlooO(int left, int top, int right, int bottom) {
        shadowBounds.set(left, top, right, bottom);
        oOl1.requestLayout();
    }
}
