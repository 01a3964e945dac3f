package app.crystal.ui

import androidx.lifecycle.Observer

/**
 * Observer that ignores every value. It is used only to keep a LiveData active.
 */
class ActionResponseObserver<T> : Observer<T> {

    companion object {
        /**
         * A single shared instance is enough because the observer holds no state.
         */
        @JvmStatic
        val instance = ActionResponseObserver<Any>()
    }

    override fun onChanged(actionResponse: T) {
        // The response needs no handling here
    }
}
