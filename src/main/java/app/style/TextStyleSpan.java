/*
 * Styles text the same way for drawing and for measuring, so layout sizes match the drawn glyphs.
 * Styles 0 and 1 shrink the text and shift its baseline, 2 skews it, and any other value sets fake
 * bold.
 */
package app.style;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that styles text: subscript, superscript, italic or bold
 */
public final class TextStyleSpan extends MetricAffectingSpan {
	static final int SUBSCRIPT = 0;
	static final int SUPERSCRIPT = 1;
	static final int ITALIC = 2;
	
	/** Which style to apply; any other value means bold */
	public final int style;
	
	public TextStyleSpan(int style) {
		this.style = style;
	}
	
	@Override
	public void updateDrawState(TextPaint tp) {
		apply(tp);
	}
	
	@Override
	public void updateMeasureState(TextPaint tp) {
		apply(tp);
	}
	
	private void apply(TextPaint paint) {
		switch (style) {
			case SUBSCRIPT: {
				paint.setTextSize(paint.getTextSize() * 0.75f);
				// ascent is negative and is read after the shrink, so an ascent of -12 gives -6,
				// and subtracting that lowers the subscript by 6 pixels.
				int ascent = (int) (paint.ascent() / 2.0f);
				paint.baselineShift -= ascent;
				break;
			}
			case SUPERSCRIPT: {
				paint.setTextSize(paint.getTextSize() * 0.75f);
				int ascent = (int) (paint.ascent() / 2.0f);
				paint.baselineShift += ascent;
				break;
			}
			case ITALIC:
				paint.setTextSkewX(-0.25f);
				break;
			default:
				paint.setFakeBoldText(true);
				break;
		}
	}
}
