package app.svg;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import l11I.OIoIl1_2;
import l11I.Oo1o1o1l11II_2;

public final class AppLoaderFactory implements ModelLoaderFactory {

    public final int kind;
    public AppLoaderFactory(int kind) {
        this.kind = kind;
    }
    /**
     * Kind 0 builds the string-content loader. Any other kind wraps the loader for Oo1o1o1l11II_2
     * to InputStream.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch (kind) {
            case 0:
                return new ButtonAction();
            default:
                return new OIoIl1_2(multiFactory.build(Oo1o1o1l11II_2.class, InputStream.class), 1);
        }
    }
}
