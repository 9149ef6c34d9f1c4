package e;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.widget.FrameLayout;

import wx.vi.ic.TextPage;

/** One page of the page view; view draws its text. */
public class ContentPage extends FrameLayout {
    public final ContentTextView view;
    /** The chapter page shown; what this draws for it is kept in its recorders. */
    public TextPage page;

    public ContentPage(Context context) {
        super(context);
        view = new ContentTextView(context);
        addView(view);
    }

    /** Shows page, or text in its place when there is no page, at the size and line spacing it was laid out with. */
    public void setPage(TextPage page, CharSequence text) {
        this.page = page;
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, app.reader.text.LayoutState.fontSize);
        view.setLineSpacing(app.reader.text.LayoutState.lineSpacing, 1f);
        view.setText(page != null ? page.text : text);
    }

    /** A page is drawn once into its recorders and from them after that, until they are recycled. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (page == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        if (page.recorders.isEmpty()) {
            Bitmap recorder = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            super.dispatchDraw(new Canvas(recorder));
            page.recorders.add(recorder);
        }
        canvas.drawBitmap(page.recorders.get(0), 0f, 0f, null);
    }

    /** Draws the page's content again. */
    public void refreshContent() {
        if (page != null) {
            page.recycleRecorders();
        }
        view.invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(int size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
