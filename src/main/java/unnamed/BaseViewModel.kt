/*
 * Base ViewModel that runs blocking work on the IO dispatcher inside viewModelScope and delivers
 * results back on that scope's main dispatcher. doAction raises the shared loading flag around the
 * work unless silent and passes null to the callback on any failure. runDelayed runs a job after
 * an optional delay, and both kinds of work are cancelled with the scope when the ViewModel is
 * cleared.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val progress =MutableLiveData<Int>()

    fun <T> doAction(action: () -> T, silent: Boolean = false, callback: (T?) -> Unit = {}) {
        viewModelScope.launch {

            try {
                if (!silent) {
                    loading.value = true
                }
                val result = withContext(Dispatchers.IO) {
                    action.invoke()
                }
                // An exception thrown by callback itself is caught too, so callback then runs a
                // second time with null.
                callback(result)
            } catch (e: Throwable) {
                Log.e(this.javaClass.simpleName, "Error:", e)
                callback(null)
            } finally {
                // Cleared even for silent calls, so with overlapping actions the first one to
                // finish turns loading off for all of them.
                loading.value = false
            }
        }
    }
    fun runDelayed(delay:Long,job:()->Unit){
        viewModelScope.launch {
            if (delay>0L){
                kotlinx.coroutines.delay(delay)
            }
            job()
        }
    }
    override fun onCleared() {
        Log.e(this.javaClass.name,"onCleared")
    }

    companion object {
        @JvmStatic
        fun <T> execute(viewModel: BaseViewModel, action: () -> T, silent: Boolean = false, callback: (T?) -> Unit = {}) =
            viewModel.doAction(action, silent, callback)
    }
}
