package bf

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.ConstraintOneBinding
import views.ContentView

/** A screen of one content view; the text a screen it started returns goes to its view model. */
open class CS : AppCompatActivity() {
    private val screenBinding by lazy {
        val content = ContentView(this)
        val root = ConstraintLayout(this)
        root.addView(content)
        ConstraintOneBinding(root, content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screenBinding.root)
    }

    fun getBinding(): ConstraintOneBinding = screenBinding

    fun getViewModel(): ResultModel = ViewModelProvider(this)[ResultModel::class.java]

    /** Holds the last text returned to the screen. */
    class ResultModel : ViewModel() {
        val result = MutableLiveData<String>()

        fun onResult(text: String) {
            result.value = text
        }
    }
}
