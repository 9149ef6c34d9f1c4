package app.book.actions;

/**
 * A list of book sources with a check box a row (GroupCommands under the name these lines use).
 */
public class ReaderCommands extends GroupCommands {
}
