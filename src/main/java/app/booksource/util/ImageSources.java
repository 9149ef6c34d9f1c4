package app.booksource.util;

import images.ImageSource;

/** Image sources; NONE is the one for keys that name no image. */
public final class ImageSources {
    public static final ImageSource NONE = new ImageSource() {
    };
}
