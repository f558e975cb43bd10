// Stand-in for the maker's coroutine handle returned by BaseViewModel.execute.
package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class a_2<T>(private val scope: CoroutineScope, private val result: Deferred<T>) {

    /** [block] gets the value on the main thread once the work has finished without error. */
    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): a_2<T> {
        scope.launch(Dispatchers.Main) {
            val value = try {
                result.await()
            } catch (e: Throwable) {
                return@launch
            }
            block(value)
        }
        return this
    }

    /** [block] gets the failure on the main thread; cancellation reports nothing. */
    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): a_2<T> {
        scope.launch(Dispatchers.Main) {
            try {
                result.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                block(e)
            }
        }
        return this
    }
}
