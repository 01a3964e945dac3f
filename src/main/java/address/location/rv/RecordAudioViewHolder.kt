/*
 * Holds the views of the record-audio row, looking each one up by id once at construction. Each
 * lookup is nullable and stays null when the layout lacks that id. Unbinding only clears the seek
 * bar's animation, and binding has no effect.
 */
package address.location.rv

import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.snippets.ActionCallbacks
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class RecordAudioViewHolder(view: View) : RecyclerView.ViewHolder(view), ActionCallbacks {

    /**
     * Every view below is found once here and reused for each bind, not searched again.
     */
    val recordButton: ConstraintLayout? = view.findViewById(ViewIds.record_button)
    val header: ZTextView? = view.findViewById(ViewIds.location_audio_header)
    val subtitle: ZTextView? = view.findViewById(ViewIds.location_audio_subtitle)
    val instructionSubtitle2: ZTextView? = view.findViewById(ViewIds.location_audio_instruction_subtitle2)
    val instructionSubtitle3: ZTextView? = view.findViewById(ViewIds.location_audio_instruction_subtitle3)
    val seekBar: SeekBar? = view.findViewById(ViewIds.audio_seekbar)
    val audioPlayerRoot: ConstraintLayout? = view.findViewById(ViewIds.layout_audio_player_root)
    val playButton: ZIconFontTextView? = view.findViewById(ViewIds.location_audio_play_button)
    val deleteButton: ZIconFontTextView? = view.findViewById(ViewIds.location_audio_delete_button)

    /**
     * Clears any running animation on the seek bar; with no seek bar, nothing happens.
     */
    override fun onSecondaryAction() {
        seekBar?.clearAnimation()
    }

    override fun onPrimaryAction() {

    }

    companion object {

    }
}
