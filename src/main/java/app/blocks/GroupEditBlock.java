/*
 * A coroutine block that takes a group off every replace rule carrying it. It reads the rules of
 * that group from the rule DAO, rebuilds each rule's group list without it, and saves them with
 * one update call.
 */
package app.blocks;

import app.data.DatabaseHolder;
import app.replacerule.GroupManageViewModel;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import uv.pn.tn.data.daos.ReplaceRuleDao;
import uv.pn.tn.data.entities.ReplaceRule;

/** Kind 5 (the group row's delete) takes the group off every replace rule that has it. */
public final class GroupEditBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GroupManageViewModel owner;
    public final String group;
    public final int kind;

    public GroupEditBlock(GroupManageViewModel owner, String group, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A copy with the same owner, group and kind is bound to the new continuation.
        return new GroupEditBlock(owner, group, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs a fresh instance at once, with Unit as its result.
        return ((GroupEditBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here rather than processed.
        ResultKt.throwOnFailure(result);
        ReplaceRuleDao dao = DatabaseHolder.database().getRuleDao();
        List<ReplaceRule> rules = dao.getByGroup(group);
        for (ReplaceRule rule : rules) {
            LinkedHashSet<String> groups = new LinkedHashSet<>();
            // Groups are split on a comma, a semicolon or a full-width comma, then trimmed; empty
            // parts are skipped and the set drops duplicates in order. For example, "a, b;c"
            // without "b" gives "a,c".
            for (String g : rule.getGroup().split("[,;，]")) {
                if (!g.trim().isEmpty()) {
                    groups.add(g.trim());
                }
            }
            groups.remove(group);
            // A rule left with no groups stores null rather than an empty string.
            rule.setGroup(groups.isEmpty() ? null : String.join(",", groups));
        }
        // One update call saves every edited rule; an empty query result gives an empty array.
        dao.update(rules.toArray(new ReplaceRule[0]));
        return kotlin.Unit.INSTANCE;
    }
}
