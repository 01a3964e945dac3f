/*
 * Implementers must provide all five callbacks: start, stop, pause, resume and destroy.
 */
package app.snippet.misc

/**
 * Receives lifecycle callbacks.
 */
interface LifecycleAware {
    fun onStart()
    fun onStop()
    fun onPause()
    fun onResume()
    fun onDestroy()
}
