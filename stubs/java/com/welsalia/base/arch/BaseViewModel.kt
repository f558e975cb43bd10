// Stand-in for the maker's com.welsalia.base view model: an AndroidViewModel that runs work off the main thread.
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val app: Application get() = getApplication()

    val context: Context get() = getApplication()

    /** Runs [block] on Dispatchers.IO in viewModelScope; the handle delivers its result on the main thread. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): a_2<T> =
        a_2(viewModelScope, viewModelScope.async(Dispatchers.IO) { block() })

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main) { block() }
}
