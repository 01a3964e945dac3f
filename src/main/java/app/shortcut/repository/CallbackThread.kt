/*
 * Thread that runs one callback and prints the stack trace of any Exception instead of propagating
 * it.
 */
package app.shortcut.repository

class CallbackThread(
    val callback: () -> Unit
):Thread(){
    override fun run() {
        try {
            callback()
        } catch (e:Exception){
            e.printStackTrace()
        }
    }
}
