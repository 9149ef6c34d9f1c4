/*
 * Makes one call on a ChapterListAdapter for a stored position, passing that position and
 * Boolean.TRUE to oloOo; kind 0 and every other kind make the same call.
 */
package novel.chapterlist;

public final class NotifyRunnable implements Runnable {
    public final int kind;
    public final ChapterListAdapter target;
    public final int position;

    public NotifyRunnable(ChapterListAdapter adapter, int pos, int i) {
        this.kind = i;
        this.target = adapter;
        this.position = pos;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.oloOo(position, Boolean.TRUE);
                return;
            default:
                target.oloOo(position, Boolean.TRUE);
        }
    }
}
