package app.base;

/** What the background audio-manager lookup calls once the manager is stored. */
public interface AudioInit {
    void init();
}
