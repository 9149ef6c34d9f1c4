package checks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Drawn check box (cb_show_top_line, cb_share_layout, the export format choice): a box that a
 * tap checks or clears. An animator may scale the box (progress, between the start, middle and
 * end values) and draw the tick in (secondaryProgress).
 */
public class AnimatedView extends animation.AnimatedView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean checked;
    public float progress;
    public float startValue = 1f;
    public float middleValue = 0.8f;
    public float endValue = 1f;
    public float interpolatedValue = 1f;
    public float secondaryProgress = 1f;

    public AnimatedView(Context context) {
        this(context, null);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            checked = !checked;
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) * interpolatedValue;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        paint.setStrokeWidth(size / 10f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff757575);
        canvas.drawRect(left, top, left + size, top + size, paint);
        if (checked) {
            // The tick runs from the left middle down to the bottom third, then up to the top right.
            float x0 = left + size * 0.2f, y0 = top + size * 0.5f;
            float x1 = left + size * 0.42f, y1 = top + size * 0.72f;
            float x2 = left + size * 0.8f, y2 = top + size * 0.3f;
            float p = secondaryProgress;
            canvas.drawLine(x0, y0, x0 + (x1 - x0) * Math.min(1f, p * 2f), y0 + (y1 - y0) * Math.min(1f, p * 2f), paint);
            if (p > 0.5f) {
                float q = (p - 0.5f) * 2f;
                canvas.drawLine(x1, y1, x1 + (x2 - x1) * q, y1 + (y2 - y1) * q, paint);
            }
        }
    }
}
