package app.zaldaro.ui

import androidx.lifecycle.Observer

class ZaldaRoFlagObserver : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The value is only cast; nothing else is done with it.
        val flag = value as Boolean?
    }

    /**
     * The observer keeps no state, so one shared instance serves every registration.
     */
    companion object {
        @JvmField
        val instance = ZaldaRoFlagObserver()
    }
}
