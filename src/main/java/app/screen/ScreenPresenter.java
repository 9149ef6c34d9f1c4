package app.screen;

/** A screen's presenter, started and stopped with its owner's lifecycle. */
public interface ScreenPresenter {
    void start();

    void stop();
}
