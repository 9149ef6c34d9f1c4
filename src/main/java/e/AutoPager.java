package e;

/** Turns the pages on its own while running; pause holds it and resume lets it go on. */
public class AutoPager {
    public boolean paused;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
