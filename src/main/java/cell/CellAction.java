package cell;

/** A direction of conversion between simplified and traditional Chinese, by its ICU transliterator id. */
public enum CellAction {
    SIMPLE_TO_TRADITIONAL("Simplified-Traditional"),
    TRADITIONAL_TO_SIMPLE("Traditional-Simplified");

    public final String transliteratorId;

    CellAction(String transliteratorId) {
        this.transliteratorId = transliteratorId;
    }
}
