package gallery;

import android.app.Application;

import coroutine.ApplicationOwner;

/** The model of a screen whose images are picked: each picked path is kept under its image's key. */
public class ImageViewModel extends ApplicationOwner {
    public ImageViewModel(Application application) {
        super(application);
    }

    public void setImage(String key, String path) {
        ApplicationOwner.openApplicationDatabase(getContext()).edit().putString(key, path).apply();
    }
}
