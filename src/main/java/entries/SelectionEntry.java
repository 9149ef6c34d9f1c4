package entries;

/** What is kept for one selected position. */
public class SelectionEntry {
}
