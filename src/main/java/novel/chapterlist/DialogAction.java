package novel.chapterlist;

import Dispatcher.Action;
import bj.CW;
import kotlin.Unit;
import uv.pn.tn.model.remote.RemoteBook;

/** A dialog button's action on a screen; kind 7 puts the remote book back on the shelf. */
public final class DialogAction implements Action {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public DialogAction(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object dialog) {
        ((CW) owner).addToBookshelf((RemoteBook) argument);
        return Unit.INSTANCE;
    }
}
