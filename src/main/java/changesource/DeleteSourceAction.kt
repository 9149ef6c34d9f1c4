package changesource

import app.chapter.ButtonAction
import app.chapter.DeleteBookAction
import app.functions.Action1
import uv.pn.tn.data.entities.SearchBook

/** The delete alert of a row's source: kind 0 builds the prompt, whose yes removes the row. */
class DeleteSourceAction(adapter: ButtonAction, searchBook: SearchBook, kind: Int) :
    Action1 by DeleteBookAction(adapter, searchBook, kind)
