/*
 * Draws the image first, then an optional square border and a centred label on top; each setter
 * stores its value and invalidates, so the next onDraw repaints with it.
 */
package app.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Chip of a read style (i_read_style): the style's picture or icon, a centred text and a border.
 */
public class ReadImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence text;
    private int borderColor;

    public ReadImageView(Context context) {
        super(context);
    }

    public ReadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text) {
        this.text = text;
        invalidate();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke scales with width: a 96 px wide chip gets a 4 px border.
        float stroke = getWidth() / 24f;
        if (borderColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(borderColor);
            // Inset by half the stroke so the whole line stays inside the view.
            canvas.drawRect(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2, paint);
        }
        if (text != null && text.length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            // A colour of 0 doubles as no border, so the label then falls back to opaque black.
            paint.setColor(borderColor != 0 ? borderColor : 0xff000000);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(getHeight() / 3f);
            // Ascent is negative, so this baseline centres the glyphs vertically.
            canvas.drawText(text, 0, text.length(), getWidth() / 2f,
                    (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
