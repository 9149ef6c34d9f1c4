// Stand-in for the player's network type observer (media3's own NetworkTypeObserver does this work): keeps the last type.
package app.base;

public class NetworkReceiver {
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
