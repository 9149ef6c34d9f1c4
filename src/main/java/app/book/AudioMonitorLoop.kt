/*
 * Runs one of two polling loops in the given scope, chosen by variant: 0 runs a minute countdown
 * over AppConfig.timerMinutes, and any other value samples the media player's position, buffered
 * position and duration each second and posts them on AppSupport channels. Both loops end once the
 * scope is inactive, and the countdown also returns after stopping Reader.
 */
package app.book

import app.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import playback.Reader
import player.Player
import app.support.AppSupport

class AudioMonitorLoop(
    val scope: CoroutineScope,
    val player: AppConfig,
    val variant: Int
) {
    suspend fun run() {
        if (this.variant == 0) {
            // Counts the timer down once a minute while not paused and stops playback when it reaches zero.
            while (this.scope.isActive) {
                delay(60000L)
                if (!AppConfig.paused) {
                    // Values below zero are left alone, so a timer starting at 0 becomes -1 on the
                    // first tick and never reaches zero; from 2 it goes 1, then 0 and stops.
                    if (AppConfig.timerMinutes >= 0) {
                        AppConfig.timerMinutes--
                    }
                    if (AppConfig.timerMinutes == 0) {
                        Reader.stop()
                        // The return skips the post and onTimerTick below, so the final 0 is
                        // posted here.
                        AppSupport.channel("audio_ds").post(AppConfig.timerMinutes)
                        return
                    }
                }
                // Posted every minute, paused or not, so a paused timer re-sends its unchanged
                // value.
                AppSupport.channel("audio_ds").post(AppConfig.timerMinutes)
                this.player.onTimerTick()
            }
        } else {
            // Publishes playback progress once a second.
            while (this.scope.isActive) {
                val enabled2 = AppConfig.enabled
                // The position is truncated to Int, stored in Reader.progress and saved every
                // second before it is posted.
                val audioBufferPro = (this.player.mediaPlayer() as Player).position().toInt()
                Reader.progress = audioBufferPro
                Reader.saveProgress()
                AppSupport.channel("audioBufferPro").post((this.player.mediaPlayer() as Player).bufferedPosition().toInt())
                AppSupport.channel("audio_pro").post(Reader.progress)
                AppSupport.channel("audio_size").post((this.player.mediaPlayer() as Player).duration().toInt())
                this.player.updateState(3)
                delay(1000L)
            }
        }
    }
}
