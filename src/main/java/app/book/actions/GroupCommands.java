package app.book.actions;

import java.util.ArrayList;
import java.util.List;

import uv.pn.tn.data.entities.BookSourcePart;

/**
 * A list of book sources with a check box a row; the flags select rows of sources.
 */
public class GroupCommands extends CheckListPage {
    public final List<BookSourcePart> sources = new ArrayList<>();
}
