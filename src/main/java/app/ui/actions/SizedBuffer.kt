package app.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.binding.DictBinding

/** The dictionary dialog: looks up [query] (the argument "word") with the rule of the selected tab. */
class SizedBuffer : DialogFragment() {
    lateinit var binding: DictBinding
    val viewModelDelegate: Lazy<Any> = viewModels<TimeoutBlock>()
    var query: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        query = arguments?.getString("word")
        binding = DictBinding.inflate(inflater, container)
        return binding.root
    }
}
