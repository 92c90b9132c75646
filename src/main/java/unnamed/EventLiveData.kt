/*
 * A MutableLiveData under its own type name that adds no behavior.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class EventLiveData<T> : MutableLiveData<T>()
