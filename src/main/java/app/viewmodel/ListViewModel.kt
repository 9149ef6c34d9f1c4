package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import coroutine.ApplicationOwner
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The model of a refreshable list: the items it last refreshed, in the context its jobs run in. */
open class ListViewModel(application: Application) : ApplicationOwner(application) {
    @JvmField
    val workContext: CoroutineContext = Dispatchers.IO

    val items = MutableLiveData<List<Any?>>()

    /** The list's items as they stand now become the ones shown. */
    fun refresh(list: List<Any?>) {
        items.postValue(list)
    }
}
