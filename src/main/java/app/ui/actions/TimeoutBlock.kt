package app.ui.actions

import android.app.Application
import app.delay.Job
import coroutine.ApplicationOwner

/** The dictionary dialog's view model: [job] is the lookup running now. */
class TimeoutBlock(application: Application) : ApplicationOwner(application) {
    var job: Job<Any?>? = null
}
