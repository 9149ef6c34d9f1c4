package app.shelf;

/** A shelf list of books and groups: its rows report a long press to [listener]. */
public class ButtonAction {
    public final ItemClickListener listener;

    public ButtonAction(ItemClickListener listener) {
        this.listener = listener;
    }
}
