package changesource

import app.chapter.BookController
import app.chapter.ReplaceRuleFragmentHost
import app.functions.Action1

/** Kind 1: the book the source list picks in place of a deleted source goes to the dialog, which moves the book to it. */
class ChangeSourceAction(val dialog: BookController, val kind: Int) : Action1 by ReplaceRuleFragmentHost(dialog, 0)
