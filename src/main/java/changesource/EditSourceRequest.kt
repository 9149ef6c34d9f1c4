package changesource

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import app.editor.SourceEditActivity
import uv.pn.tn.data.entities.SearchBook

/** Opens the source editor on the source of [searchBook]; [kind] 0 from the chapter source menu, 1 from the book source menu. */
class EditSourceRequest(val searchBook: SearchBook, val kind: Int) {

    /** The source editor with the source's URL. */
    object Contract : ActivityResultContract<EditSourceRequest, ActivityResult>() {
        override fun createIntent(context: Context, input: EditSourceRequest): Intent =
            Intent(context, SourceEditActivity::class.java).putExtra("sourceUrl", input.searchBook.origin)

        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }
}
