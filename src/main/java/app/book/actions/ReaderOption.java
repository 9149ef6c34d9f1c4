/*
 * Handles the yes button of a group name dialog by kind. Kind 2 rewrites each replace rule of the
 * old group: the old name leaves its group list, the trimmed new name joins it, and all the rules
 * are updated in one call. Kinds 0 and 1 append the entered group to each flagged book source and
 * save the changed sources in one query run. Group lists are split on commas, semicolons or
 * full-width commas and joined again with ",".
 */
package app.book.actions;


import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.adapters.BookSourceDaoImpl;
import app.data.DatabaseHolder;
import app.dbutil.QueryExecutor;
import app.dispatch.ActionDispatcher;
import app.ui.binding.EditTextBinding;
import app.ui.binding.GroupDialogBinding;
import uv.pn.tn.data.daos.ReplaceRuleDao;
import uv.pn.tn.data.entities.BookSourcePart;
import uv.pn.tn.data.entities.ReplaceRule;

/**
 * The yes button of a group name dialog. Kinds 0 and 1 add the entered group to the selected book
 * sources of the screen (owner); third is the menu item that opened the dialog. Kind 2 renames
 * the replace rule group given as second to the text of the binding given as third.
 */
public final class ReaderOption implements Dispatcher.Action {
    public final int kind;
    public final Object owner;
    public final Object second;
    public final Object third;

    public ReaderOption(int kind, Object owner, Object second, Object third) {
        this.kind = kind;
        this.owner = owner;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object dialog) {
        if (kind == 2) {
            String oldName = (String) second;
            // Trimmed so that spaces around the name do not make a separate group.
            String newName = String.valueOf(((EditTextBinding) third).editView.getText()).trim();
            ReplaceRuleDao dao = DatabaseHolder.database().getRuleDao();
            List<ReplaceRule> rules = dao.getByGroup(oldName);
            for (ReplaceRule rule : rules) {
                LinkedHashSet<String> groups = split(rule.getGroup());
                groups.remove(oldName);
                // An empty new name only takes the old group off its rules.
                if (!newName.isEmpty()) {
                    groups.add(newName);
                }
                // A rule left with no groups gets null rather than an empty string; renaming "a"
                // to "c" in "a,b" gives "b,c".
                rule.setGroup(groups.isEmpty() ? null : String.join(",", groups));
            }
            // Every rule of the old group is written in a single update call.
            dao.update(rules.toArray(new ReplaceRule[0]));
            return kotlin.Unit.INSTANCE;
        }
        GroupDialogBinding binding = (GroupDialogBinding) second;
        String group = String.valueOf(binding.editTextView.getText()).trim();
        // An empty group name changes nothing.
        if (group.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        // Kind 0 reads owner as ReaderCommands and the other kinds as GroupCommands; either way
        // the flags index into the same sources list.
        List<BookSourcePart> sources = kind == 0 ? ((ReaderCommands) owner).sources : ((GroupCommands) owner).sources;
        java.util.BitSet flags = kind == 0 ? ((ReaderCommands) owner).adapter().flags : ((GroupCommands) owner).adapter().flags;
        ArrayList<BookSourcePart> changed = new ArrayList<>();
        // Set flags are visited in rising order, and the first one past the list's end stops the
        // walk: flags 1, 3 and 7 with 5 sources visit 1 and 3.
        for (int i = flags.nextSetBit(0); i >= 0 && i < sources.size(); i = flags.nextSetBit(i + 1)) {
            BookSourcePart part = sources.get(i);
            LinkedHashSet<String> groups = split(part.getBookSourceGroup());
            // The set keeps first-seen order and drops a repeat, so a source already in the group
            // is still rewritten, for example "x; y" becomes "x,y".
            groups.add(group);
            part.setBookSourceGroup(String.join(",", groups));
            changed.add(part);
        }
        BookSourceDaoImpl dao = DatabaseHolder.database().getAdapters();
        // All the changed sources go to the database in one QueryExecutor run of ActionDispatcher
        // code 23.
        QueryExecutor.execute(dao.database, false, true, new ActionDispatcher(dao, 23, changed));
        return kotlin.Unit.INSTANCE;
    }

    private static LinkedHashSet<String> split(String groups) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        if (groups != null) {
            // Blank pieces are dropped and each piece is trimmed: "a;b，c,," gives a, b, c.
            for (String g : groups.split("[,;，]")) {
                if (!g.trim().isEmpty()) {
                    set.add(g.trim());
                }
            }
        }
        return set;
    }
}
