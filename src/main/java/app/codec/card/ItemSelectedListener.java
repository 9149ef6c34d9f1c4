package app.codec.card;

/**
 * What a bottom bar calls back when an item is tapped; the handling itself is the bar's menu
 * callback.
 */
public interface ItemSelectedListener {
}
