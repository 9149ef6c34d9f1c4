package app.bookmark

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.activity.BookmarkActivity
import app.board.ViewBindingFactory
import app.ui.binding.TextFrameBinding
import com.duoduo.books.novel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screens.ViewAdapter
import uv.pn.tn.data.entities.Bookmark

/**
 * The dialog of one bookmark at [position] of the bookmark list (d_bookmark, ViewBindingFactory 13): its chapter,
 * marked text and note, kept as its arguments; OK saves the edited text and note, the left button deletes it (BookmarkSuspendLambda 0 and 1).
 */
class ReplaceRuleFragmentHost() : ViewAdapter(R.layout.d_bookmark) {

    constructor(bookmark: Bookmark, position: Int) : this() {
        arguments = bundleOf("bookmark" to bookmark, "position" to position)
    }

    @Suppress("DEPRECATION")
    val bookmark by lazy { requireArguments().getSerializable("bookmark") as Bookmark }
    val position get() = requireArguments().getInt("position")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ViewBindingFactory(13).createBinding(this) as TextFrameBinding
        binding.titleText.text = bookmark.chapterName
        binding.leftPanel.setText(bookmark.content)
        binding.rightPanel.setText(bookmark.note)
        binding.firstPanel.setOnClickListener { dismiss() }
        binding.thirdPanel.setOnClickListener {
            bookmark.content = binding.leftPanel.text.toString()
            bookmark.note = binding.rightPanel.text.toString()
            run(0)
        }
        binding.secondPanel.setOnClickListener { run(1) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(variant: Int) {
        lifecycleScope.launch(block = BookmarkSuspendLambda(this, bookmark, null, variant) as suspend CoroutineScope.() -> Unit)
    }

    /** Closes the dialog once its bookmark work is done and lists the bookmarks again; [allowStateLoss] closes it even after the state was saved. */
    fun finish(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) {
        (activity as? BookmarkActivity)?.load()
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
