package app.ui.handlers

import android.content.Context
import android.os.Bundle
import android.widget.Toast

/** Shows a plain message (an error text of a screen) to the user as a toast. */
object StringActionHandler {

    @JvmStatic
    fun handle(message: String?, context: Context?, extras: Bundle?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
