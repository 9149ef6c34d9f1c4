/*
 * Checks that FlagLambda ties the flags callback to an activity's lifecycle: the value is expected
 * true once the screen is resumed and false after it pauses. Each lifecycle step is followed by
 * idling the main looper so work queued on the main thread runs before the assert reads the value.
 */
package app.flag

import android.os.Looper
import androidx.lifecycle.lifecycleScope
import bb.AppContext
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlagLambdaTest {
    @Test
    fun theFlagIsRaisedOnlyWhileTheScreenIsResumed() {
        val controller = Robolectric.buildActivity(AppContext::class.java).create()
        val screen = controller.get()
        // Launched while the activity is only created, so a true value later follows the resume
        // rather than the launch itself.
        screen.lifecycleScope.launch { FlagLambda(screen, 2).run(Unit) }
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, screen.component.flags.callback.value)
        controller.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, screen.component.flags.callback.value)
    }
}
