package text.escape;

/** What a numeric entity without its closing semicolon does: commons-text's NumericEntityUnescaper.OPTION. */
public enum NumericEntityOption {
    semiColonRequired,
    semiColonOptional,
    errorIfNoSemiColon
}
