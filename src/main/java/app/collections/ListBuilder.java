package app.collections;

import java.util.ArrayList;

/** The list a Kotlin buildList block fills. */
public final class ListBuilder extends ArrayList<Object> {
}
