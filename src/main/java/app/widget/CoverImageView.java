package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import net.galletro.UrlCache;
import net.listener.ProgressListener;

/**
 * Book cover (iv_cover). Without a cover image it shows the book name and author instead.
 */
public class CoverImageView extends ImageView {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String name;
    private String author;

    public CoverImageView(Context context) {
        super(context);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the cover at path into view. A blank path, or a path while loadOnlyOnWifi is set and
     * the device is not on Wi-Fi, leaves the drawn name and author. The last four arguments are
     * optional: defaults marks with bits 4 to 7 the ones left out, which are then null (240
     * leaves out all four). fragment ties the load to its lifetime; onLoadFinish, when given, runs
     * once the cover's download has finished.
     */
    public static void loadCover(CoverImageView view, String path, String name, String author,
            boolean loadOnlyOnWifi, String sourceOrigin, Fragment fragment, Lifecycle lifecycle,
            Runnable onLoadFinish, int defaults) {
        view.name = name;
        view.author = author;
        RequestManager glide = fragment != null ? Glide.with(fragment) : Glide.with(view);
        if (path == null || path.trim().isEmpty() || (loadOnlyOnWifi && !onWifi(view.getContext()))) {
            glide.clear(view);
            view.setImageDrawable(null);
        } else {
            CoverUrlLoader.register(view.getContext());
            if (onLoadFinish != null) {
                UrlCache.urlCache.put(path, (ProgressListener) (finished, percent, bytesRead, contentLength) -> {
                    if (finished) {
                        onLoadFinish.run();
                    }
                });
            }
            glide.load(path).into(view);
        }
    }

    private static boolean onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() != null || name == null) {
            return;
        }
        // Name in the upper part, author below it, both centred; an eighth of the width high, or a fifth of the
        // height where that is less, so that a wide box holds them too.
        float size = Math.min(getWidth() / 8f, getHeight() / 5f);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size);
        canvas.drawText(name, getWidth() / 2f, getHeight() * 0.4f, textPaint);
        if (author != null) {
            textPaint.setTextSize(size * 2 / 3);
            canvas.drawText(author, getWidth() / 2f, getHeight() * 0.6f, textPaint);
        }
    }
}
