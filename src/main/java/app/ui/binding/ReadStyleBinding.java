/*
 * Binds a layout whose root is itself a ReadImageView, so both fields refer to the same view;
 * inflate creates it and getRoot returns it.
 */
package app.ui.binding;

import app.ui.base.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.image.ReadImageView;

import com.duoduo.books.novel.R;

public final class ReadStyleBinding implements ViewBinding {
    public final ReadImageView root;
    public final ReadImageView styleView;
    public ReadStyleBinding(ReadImageView root, ReadImageView styleView)
    {
        this.root = root;
        this.styleView = styleView;
    }

    @Override
    public View getRoot()
    {
        return root;
    }

    public static ReadStyleBinding inflate(LayoutInflater inflater, ViewGroup parent)
    {
        // The inflated root comes back unattached and is cast straight to ReadImageView, so the
        // layout's top element must be that type or the cast throws.
        View rootView = inflater.inflate(R.layout.i_read_style, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ReadImageView readimageview = (ReadImageView) rootView;
        return new ReadStyleBinding(readimageview, readimageview);
    }

}
