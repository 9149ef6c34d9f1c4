package oO11oOOlll;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background: a filled round rect whose bounds are inset by the shadow padding when the
 * card uses compat padding.
 */
public class lIolI11Ooo1_2 extends Drawable {
    /** Corner radius. */
    public float lIolI11Ooo1;
    /** Shadow padding. */
    public float l1lIlIl;
    /** Whether the bounds are inset by the padding. */
    public boolean l111I1OOlI;
    /** Whether the bounds are also inset for the corner radius. */
    public boolean oloOo;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF boundsF = new RectF();
    public final Rect boundsI = new Rect();

    public lIolI11Ooo1_2(int color, float radius) {
        this.lIolI11Ooo1 = radius;
        this.paint.setColor(color);
        updateBounds(null);
    }

    /** Recomputes the drawn rect from the given bounds, or from the current ones when null. */
    public void IIllIol(Rect bounds) {
        updateBounds(bounds);
    }

    private void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (l111I1OOlI) {
            double cos45 = Math.cos(Math.toRadians(45));
            float vertical = oloOo ? (float) (l1lIlIl * 1.5f + (1 - cos45) * lIolI11Ooo1) : l1lIlIl * 1.5f;
            float horizontal = oloOo ? (float) (l1lIlIl + (1 - cos45) * lIolI11Ooo1) : l1lIlIl;
            boundsI.inset((int) Math.ceil(horizontal), (int) Math.ceil(vertical));
            boundsF.set(boundsI);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, lIolI11Ooo1, lIolI11Ooo1, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
