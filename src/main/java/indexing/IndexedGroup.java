package indexing;

import java.util.ArrayList;

/** The items of one group, in order. */
public class IndexedGroup {
    public ArrayList items = new ArrayList();
}
