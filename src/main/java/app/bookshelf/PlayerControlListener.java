/*
 * Handles clicks on player and notice controls by running the one action picked by the selector
 * given at construction. Each action works on shared singletons or static state. Actions post a
 * toExplore event, pause or resume PlaybackController2, cycle and announce PlaybackController's
 * play mode, skip to the next item, start a dispatch block, pass a speed step, or show or hide
 * ToastUtil. The only field is the selector.
 */
package app.bookshelf;

import app.board.ProgressHolder;
import app.codec.card.CodecCardHelper;
import app.dispatch.DispatchBlock;
import app.reader.PlayMode;
import app.reader.PlaybackController;
import app.reader.PlaybackController2;
import app.reader.ToastUtil;

import pages.AudioPage;
import pages.NoticePage;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import player.PlayerPage;

import android.view.View;
import kotlin.reflect.KProperty;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Reader player control listener dispatching on selector value.
 */
public final class PlayerControlListener implements View.OnClickListener {
    public final int selector;

    public PlayerControlListener(int n) {
        this.selector = n;
    }

    @Override
    public final void onClick(View view) {
        PlayMode newMode;
        switch (this.selector) {
            case 0:
                KProperty[] properties = BookStore.delegatedProperties;
                // Observers of the toExplore key on LiveEventBus receive this post.
                LiveEventBus.get("toExplore").post("");
                return;
            case 1:
                KProperty[] properties2 = ProgressHolder.delegatedProperties;
                // Cases 1 and 8 make the same pause call, and cases 2 and 9 the same resume call,
                // so controls on different pages act alike.
                PlaybackController2.pause(PlaybackController2.INSTANCE, 4);
                return;
            case 2:
                KProperty[] properties3 = ProgressHolder.delegatedProperties;
                PlaybackController2.INSTANCE.resume(true);
                return;
            case 3:
                int i = PlayerPage.classInit;
                PlaybackController.Companion.getClass();
                // The next mode is chosen from the current mode's ordinal: 0 becomes SINGLE_LOOP,
                // 1 becomes RANDOM, 2 becomes LIST_LOOP and 3 becomes LIST_END_STOP. Any other
                // ordinal throws NoWhenBranchMatchedException, so a fifth PlayMode constant would
                // need its own branch here.
                int ordinal = PlaybackController.playMode.ordinal();
                if (ordinal == 0) {
                    newMode = PlayMode.SINGLE_LOOP;
                } else if (ordinal == 1) {
                    newMode = PlayMode.RANDOM;
                } else if (ordinal == 2) {
                    newMode = PlayMode.LIST_LOOP;
                } else if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    newMode = PlayMode.LIST_END_STOP;
                }
                // The new mode is stored before it is posted on playModeChanged, so an observer
                // that reads PlaybackController.playMode sees the new value.
                PlaybackController.playMode = newMode;
                LiveEventBus.get("playModeChanged").post(newMode);
                return;
            case 4:
                int i2 = PlayerPage.classInit;
                PlaybackController.Companion.nextPlay();
                return;
            case 5:
                int i3 = PlayerPage.classInit;
                PlaybackController.Companion.getClass();
                CoroutineScope dispatcher = app.delay.IIlO1l_2.lIoIol1oOI;
                // Runs a DispatchBlock built with 2, null and 13 through
                // CodecCardHelper.createScope. The four leading arguments are null and the last is
                // 31.
                CodecCardHelper.createScope(null, null, null, null, new DispatchBlock(2, null, 13), 31);
                return;
            case 6:
                int i4 = PlayerPage.classInit;
                PlaybackController.Companion.getClass();
                // Case 6 passes +0.1 to setPlaybackSpeed and case 7 passes -0.1.
                PlaybackController.setPlaybackSpeed(0.1f);
                return;
            case 7:
                int i5 = PlayerPage.classInit;
                PlaybackController.Companion.getClass();
                PlaybackController.setPlaybackSpeed(-0.1f);
                return;
            case 8:
                int i6 = AudioPage.classInit;
                PlaybackController2.pause(PlaybackController2.INSTANCE, 4);
                return;
            case 9:
                int i7 = AudioPage.classInit;
                PlaybackController2.INSTANCE.resume(true);
                return;
            case 10:
                int i8 = NoticePage.classInit;
                ToastUtil toastUtil = ToastUtil.INSTANCE;
                // Case 10 shows through ToastUtil. Every selector above 10 reaches the default
                // branch and hides.
                toastUtil.show(true);
                return;
            default:
                int i9 = NoticePage.classInit;
                ToastUtil toastUtil2 = ToastUtil.INSTANCE;
                toastUtil2.hide(true);
                return;
        }
    }
}
