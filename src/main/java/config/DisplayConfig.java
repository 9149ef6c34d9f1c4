package config;

/**
 * Display settings read by the dialogs.
 */
public final class DisplayConfig {
    /**
     * E-ink screen mode: dialogs show without dimming or animations and with a border
     * background. Off unless set.
     */
    public static boolean einkMode;

    private DisplayConfig() {
    }
}
