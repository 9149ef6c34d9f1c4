package replace;

/** The result a callback.ResultCallback is handed; no line reads a member of it. */
public final class ReplaceRuleFragmentHost {
}
