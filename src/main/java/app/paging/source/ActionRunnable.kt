/*
 * Wraps a Kotlin lambda as a Runnable and invokes it on each run call.
 */
package app.paging.source

class ActionRunnable(
    private val action: () -> Unit
): Runnable {

    override fun run() {
        action.invoke()
    }

}
