/*
 * Runnable that requests a redraw of the held view through postInvalidate, which may be called
 * from a thread other than the UI thread. Kind 0 first sets the view's drawPending flag and then
 * posts; every other kind only posts the invalidate.
 */
package app.anim;

import widget.AnimatedView;

public final class PostInvalidateTask implements Runnable {
    public final AnimatedView view;
    public final int kind;

    public PostInvalidateTask(AnimatedView animatedView, int i) {
        this.kind = i;
        this.view = animatedView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnimatedView animatedView = this.view;
                animatedView.drawPending = true;
                animatedView.postInvalidate();
                return;
            default:
                this.view.postInvalidate();
                return;
        }
    }
}
