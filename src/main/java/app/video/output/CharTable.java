/*
 * Gathers many loader, codec and UI callbacks into one class whose behaviour partly depends on an
 * integer kind. Most callbacks are no-ops. Bitmap hooks allocate or recycle directly. The SVG
 * transcoder renders a parsed document into a bitmap sized from its declared or view-box
 * dimensions. The GIF encoder writes a resource's frame buffer to a file. A static helper binds
 * title, description, icon and an optional inflated widget into a preference row and sizes that
 * widget in density-scaled pixels.
 */
package app.video.output;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.adapters.TypedAdapter;
import app.booksource.util.AppUtils;
import app.buffer.BufferTransformer;
import app.callback.Callback;
import app.codec.ImageCodec;
import app.codec.LoadOptions;
import app.color.ColorMath;
import app.decode.DecodeHook;
import app.downloads.Options;
import app.frames.FrameSource;
import app.gif.GifResource;
import app.gif.GifState;
import app.load.LoadListener;
import app.load.LoadRequest;
import app.load.ResourceCallback;
import app.math.MediaDescription;
import app.preference.PreferenceHolder;
import app.request.DecodeRequest;
import app.resource.Resource;
import app.schema.Schema;
import app.svg.AspectRatio;
import app.svg.SvgBox;
import app.svg.SvgDocument;
import app.svg.SvgRenderer;
import app.svg.SvgRoot;
import app.ui.compat.ScrollListener;
import app.wrapper.WrapperBase;
import app.writer.GifWriter;

import com.duoduo.books.novel.R;

import Kotlin.Preconditions;

import java.io.File;
import java.io.IOException;

public class CharTable
        implements BufferTransformer, Schema, ImageCodec, LoadListener, ResourceCallback, FrameSource,
        DecodeHook, ScrollListener {

    public static CharTable cached;
    public static volatile CharTable instance;
    public static CharTable shared;
    /**
     * Set by the constructor: 15 from the Options constructor, 0 from the Context one, or any
     * value from the int one. Only getSummaryText (22) and onLoadError (17) branch on it.
     */
    public final int kind;

    private void ignoreEvent(int i, Object obj) {
    }

    public CharTable(Options options, Callback callback) {
        this.kind = 15;
    }

    public CharTable(int i) {
        this.kind = i;
    }

    public CharTable(Context context) {
        this.kind = 0;
    }

    @Override
    public int getSampleSize(LoadOptions options) {
        // Returns 1 whatever the options, so decoded images are never subsampled by this hook.
        return 1;
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // After recycle the bitmap's pixel memory is freed, so callers must not draw or read it
        // again.
        bitmap.recycle();
    }

    @Override
    public void releaseResource(LoadRequest request) {
        request.cancel();
    }

    @Override
    public Bitmap newBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    public CharSequence getSummaryText(Preference preference) {
        // Kind 22 casts to EditTextPreference and every other kind to ListPreference, so a
        // preference of the other type throws ClassCastException. In both branches a null or empty
        // value is shown as the not_set string.
        switch (this.kind) {
            case 22:
                EditTextPreference dialogPreference = (EditTextPreference) preference;
                return TextUtils.isEmpty(dialogPreference.OI111OO1l) ? dialogPreference.Oo1o1o1l11II.getString(R.string.not_set) : dialogPreference.OI111OO1l;
            default:
                ListPreference dialogPreference2 = (ListPreference) preference;
                return TextUtils.isEmpty(dialogPreference2.IlOl111()) ? dialogPreference2.Oo1o1o1l11II.getString(R.string.not_set) : dialogPreference2.IlOl111();
        }
    }

    @Override
    public void onLoadStarted(LoadRequest request) {
    }

    @Override
    public void onLoadError(int load, Object obj) {
        switch (this.kind) {
            case 17:
                return;
            default:
                // Only codes 6, 7 and 8 cast the payload, so for these it must be a Throwable or a
                // ClassCastException follows. Other codes and kind 17 have no effect.
                if (load == 6 || load == 7 || load == 8) {
                    Throwable th = (Throwable) obj;
                }
        }
    }

    @Override
    public Resource transcodeSvgToBitmap(Resource toTranscode, LoadOptions options) {
        // Throws if toTranscode is null; the next check does the same if it holds no document.
        Preconditions.checkParameter(toTranscode, "toTranscode");
        Object obj = toTranscode.get();
        Preconditions.checkExpression(obj, "toTranscode.get()");
        SvgDocument document = (SvgDocument) obj;
        SvgRoot root = document.root;
        if (root == null) {
            throw new IllegalArgumentException("SVG document is empty");
        }
        root.aspectRatio = AspectRatio.FILL;
        Integer valueOf = Integer.valueOf((int) document.getDocumentWidth());

        // A non-positive size, such as 0 when the document declares none, falls back to the view
        // box. Example: width 0 with view box left 10 and right 110.6 gives (int)100.6 = 100.
        if (valueOf.intValue() <= 0) {
            valueOf = null;
        }

        // Without an explicit document size the view box size is used.
        Integer width = valueOf != null ? valueOf : Integer.valueOf((int) (document.getViewBox().right - document.getViewBox().left));
        Integer valueOf2 = Integer.valueOf((int) document.getDocumentHeight());

        if (valueOf2.intValue() <= 0) {
            valueOf2 = null;
        }
        Integer height = valueOf2 != null ? valueOf2 : Integer.valueOf((int) (document.getViewBox().bottom - document.getViewBox().top));
        // Rendering has two steps: the SVG is recorded into a Picture at width×height, then
        // replayed onto an ARGB_8888 bitmap of the same size. If both sources give 0,
        // Bitmap.createBitmap rejects the size.
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(width.intValue(), height.intValue());
        TypedAdapter renderOptions = new TypedAdapter(11);
        // The target box starts at the origin and spans the full bitmap, so the drawing fills it
        // edge to edge.
        renderOptions.target = new SvgBox(0.0f, 0.0f, (float) width.intValue(), (float) height.intValue());
        new SvgRenderer(canvas).render(document, renderOptions);
        picture.endRecording();
        PictureDrawable pictureDrawable = new PictureDrawable(picture);
        Bitmap createBitmap = Bitmap.createBitmap(width.intValue(), height.intValue(), Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap).drawPicture(pictureDrawable.getPicture());
        return new WrapperBase((Object) createBitmap);
    }

    @Override
    public void onDecodeStart(DecodeRequest request) {
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public boolean encodeGif(Object obj, File file, LoadOptions options) {
        // obj must be a Resource wrapping a GifResource whose state data is a GifState; otherwise
        // the casts throw.
        GifResource gifResource = (GifResource) ((Resource) obj).get();
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing does not move the
            // position of the frame's buffer.
            GifWriter.write(((GifState) gifResource.state.data).frame.buffer.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            // The logging check's result is discarded, so a failed write shows only as the false
            // return.
            Log.isLoggable("GifEncoder", Log.WARN);
            return false;
        }
    }

    @Override
    public Bitmap createScratchBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    /**
     * Returns the widget view found or inflated for the row, or null when no widget layout/id pair
     * is given or there is no preference_widget FrameLayout. Example: flags 96 (32|64) clear both
     * num and num2, so only text and icon are bound and null is returned.
     */
    public static View bindPreferenceView(Context context, PreferenceHolder reclerviewviewholder, Drawable drawable, CharSequence charSequence, CharSequence charSequence2, Integer num, Integer num2, int width, int height, boolean haveIcon, int flags) {
        int i;
        ViewGroup.LayoutParams layoutParams;
        // Set bits in flags reset the matching optional arguments to their defaults.
        if ((flags & 32) != 0) {
            num = null;
        }
        if ((flags & 64) != 0) {
            num2 = null;
        }
        if ((flags & 128) != 0) {
            width = 0;
        }
        if ((flags & 256) != 0) {
            height = 0;
        }
        if ((flags & 512) != 0) {
            haveIcon = false;
        }
        Preconditions.checkParameter(context, "context");
        View findViewById = reclerviewviewholder.itemView;
        View findViewById2 = reclerviewviewholder.findViewById(R.id.preference_title);
        TextView textView = findViewById2 instanceof TextView ? (TextView) findViewById2 : null;
        if (textView != null) {
            textView.setText(charSequence);
            // Visibility 8 is GONE and 0 is VISIBLE, so an empty or null title takes no space.
            textView.setVisibility((charSequence == null || charSequence.length() == 0) ? 8 : 0);
        }
        View findViewById3 = reclerviewviewholder.findViewById(R.id.preference_desc);
        TextView textView2 = findViewById3 instanceof TextView ? (TextView) findViewById3 : null;
        if (textView2 != null) {
            textView2.setText(charSequence2);
            textView2.setVisibility((charSequence2 == null || charSequence2.length() == 0) ? 8 : 0);
        }
        // Text colours are chosen by whether the on-surface colour's luminance is at least 0.5.
        // They are skipped in the layout editor's edit mode.
        if (haveIcon && !findViewById.isInEditMode()) {
            boolean z = ColorMath.luminance(AppUtils.getOnSurfaceColor(context)) >= 0.5d;
            int textColorOnPrimary = AppUtils.getTextColorOnPrimary(context, z);
            if (textView != null) {
                textView.setTextColor(textColorOnPrimary);
            }
            int textColorForTheme = AppUtils.getTextColorForTheme(context, z);
            if (textView2 != null) {
                textView2.setTextColor(textColorForTheme);
            }
        }
        View findViewById4 = reclerviewviewholder.findViewById(R.id.preference_icon);
        if (findViewById4 instanceof ImageView) {
            // The icon is hidden when drawable is null but still tinted with the content colour
            // either way.
            findViewById4.setVisibility(drawable != null ? 0 : 8);
            ImageView imageView = (ImageView) findViewById4;
            imageView.setImageDrawable(drawable);
            imageView.setColorFilter(AppUtils.getContentColor(context));
        }
        // num is the layout to inflate and num2 the id to look up; a null or 0 value in either
        // stops before any widget work.
        if (num == null || num.intValue() == 0 || num2 == null || num2.intValue() == 0) {
            return null;
        }
        View findViewById5 = reclerviewviewholder.findViewById(R.id.preference_widget);
        FrameLayout frameLayout = findViewById5 instanceof FrameLayout ? (FrameLayout) findViewById5 : null;
        if (frameLayout == null) {
            return null;
        }
        // The id is searched across the whole item view first. A hit reuses the existing widget
        // and sets i to 1, so nothing is re-inflated on rebind.
        View findViewById6 = findViewById.findViewById(num2.intValue());
        if (findViewById6 == null) {
            LayoutInflater from = LayoutInflater.from(context);
            Preconditions.checkExpression(from, "from(...)");
            View inflated = from.inflate(num.intValue(), (ViewGroup) null);
            // Old children are cleared first, so the container never holds two inflated widgets.
            frameLayout.removeAllViews();
            frameLayout.addView(inflated);
            frameLayout.setVisibility(View.VISIBLE);
            i = 0;
            findViewById6 = frameLayout.findViewById(num2.intValue());
        } else {
            i = 1;
        }
        // With no requested size, only a reused widget gets requestLayout; a fresh one is already
        // laid out by addView.
        if (width <= 0 && height <= 0) {
            if (i != 0) {
                findViewById6.requestLayout();
            }
            return findViewById6;
        }
        ViewGroup.LayoutParams layoutParams2 = frameLayout.getLayoutParams();
        // Sizes are in dp and converted with the display density. Example: height 24 at density
        // 2.0 gives 48 px. A non-positive width or height leaves that dimension unchanged.
        if (height > 0) {
            layoutParams2.height = MediaDescription.roundToInt(context.getResources().getDisplayMetrics().density * height);
            layoutParams = layoutParams2;
        } else {
            layoutParams = layoutParams2;
        }
        if (width > 0) {
            layoutParams.width = MediaDescription.roundToInt(context.getResources().getDisplayMetrics().density * width);
        }
        frameLayout.setLayoutParams(layoutParams2);
        return findViewById6;
    }
}
