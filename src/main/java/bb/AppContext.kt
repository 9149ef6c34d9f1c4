package bb

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen whose state keeps a flag (raised while it is resumed) and the book sources it last received. */
open class AppContext : AppCompatActivity() {
    @JvmField
    val component = Component()

    class Component {
        @JvmField
        val flags = Flags()
    }

    class Flags {
        @JvmField
        val callback = MutableStateFlow(false)

        @JvmField
        var bookSources: List<Any?> = emptyList()
    }
}
