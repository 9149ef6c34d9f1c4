/*
 * Wraps a bitmap resource as a BitmapDrawable resource through Glide's
 * LazyBitmapDrawableResource.obtain, and forwards each ResourceHandle call to that wrapped
 * resource.
 */
package drawables;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import res.ResourceHandle;

/** Glide's lazy bitmap drawable resource (made only through its factory), held under the name these lines use. */
public final class LazyDrawableResource implements ResourceHandle<BitmapDrawable> {
    public final Resource<BitmapDrawable> resource;

    public LazyDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resource = LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public BitmapDrawable get() {
        // Glide builds the drawable from the bitmap here, on get, not in the constructor.
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        // Recycles the underlying bitmap resource, so drawables from earlier get calls must no
        // longer be drawn.
        resource.recycle();
    }
}
