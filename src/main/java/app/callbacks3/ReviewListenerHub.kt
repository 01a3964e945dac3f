/*
 * Keeps one shared list of LoginListener references behind a lazily created singleton. getInstance
 * checks instance, then checks it again inside a lock on the class, so concurrent first calls
 * build only one hub. Because the list is a CopyOnWriteArrayList, code iterating listeners works
 * on a snapshot that later add or remove calls do not disturb.
 */
package app.callbacks3

import java.util.concurrent.CopyOnWriteArrayList

class ReviewListenerHub private constructor() : ReviewListenerRegistry {

    @JvmField val listeners: CopyOnWriteArrayList<LoginListener?> =
        CopyOnWriteArrayList<LoginListener?>()

    override fun addListener(listener: LoginListener?) {
        // contains compares with equals, so an equal listener, null included, is stored only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: LoginListener?) {
        listeners.remove(listener)
    }

    companion object {
        private var instance: ReviewListenerHub? = null

        // the callers (Kotlin and Java) reach the hub through getInstance()
        @JvmStatic
        fun getInstance(): ReviewListenerHub {
                if (instance == null) {
                    synchronized(ReviewListenerHub::class) {
                        if (instance == null) {
                            instance = ReviewListenerHub()
                        }
                    }
                }
                return instance!!
            }
    }
}
