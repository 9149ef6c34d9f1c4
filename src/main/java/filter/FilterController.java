package filter;

/** Holds the text a list is filtered by. */
public class FilterController {
    public String query;

    public void setQuery(String query) {
        this.query = query;
    }
}
