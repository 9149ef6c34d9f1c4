package app.ui.actions

/** Kind 1 shows a dictionary lookup's text (the result or the error message) in [dialog] and ends its loading. */
class DictResultHandler(val dialog: SizedBuffer, val kind: Int) : (String?) -> Unit {
    override fun invoke(text: String?) {
        dialog.binding.loadingView.hide()
        dialog.binding.textView.text = text
    }
}
