// Stand-in for the player's background state handler (media3's BackgroundThreadStateHandler): the value, and where it is posted.
package ui.toast;

public class Toaster {
    public Object value;
    /** The value as last posted back. */
    public Object shown;
    public Object poster;
}
