/*
 * Holds the Application and returns it cast to whatever Application subtype the caller requests.
 */
package unnamed

import android.app.Application

abstract class AndroidViewModel(private val application: Application) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    open fun <T : Application> getApplication(): T = application as T
}
