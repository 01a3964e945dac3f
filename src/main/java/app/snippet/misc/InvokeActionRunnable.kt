/*
 * Wraps a Kotlin function so it can be posted or run anywhere a Runnable is expected.
 */
package app.snippet.misc

class InvokeActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
