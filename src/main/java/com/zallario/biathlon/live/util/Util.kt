package com.zallario.biathlon.live.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Has no members; the merge helper is a top-level function.
 */
class Util

/**
 * Used by NetworkService. <br> !Don't use it anywhere else!
 */
fun <X> LiveData<X>.merge(stream: LiveData<X>): LiveData<X> {
    // Emits the latest value from either source; sources are only observed while the result is
    // active.
    val merged = MediatorLiveData<X>()
    merged.addSource(this) {
        merged.value = it
    }
    merged.addSource(stream) { merged.value = it }
    return merged
}
