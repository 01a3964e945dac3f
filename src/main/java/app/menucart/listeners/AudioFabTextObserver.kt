package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.AudioFab

class AudioFabTextObserver(private val audioFab: AudioFab) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // A null payload passes this cast and clears the text.
        val text: String? = data as String?
        audioFab.viewHolder?.fabButton?.text = text
    }
}
