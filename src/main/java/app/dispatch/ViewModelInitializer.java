package app.dispatch;

import app.web.ChapterRepository;

/** A posted action on target; kind 4 calls off a chapter load. */
public final class ViewModelInitializer implements Runnable {
    public final Object target;
    public final int kind;

    public ViewModelInitializer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ChapterRepository) this.target).cancel();
    }
}
