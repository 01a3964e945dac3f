/*
 * Renders a recording and playback row for LocationAudioData inside a RecyclerView.
 * createViewHolder inflates the layout once per holder and hands both view models and the
 * lifecycle owner to data binding. bindView fills the texts, attaches click, touch and seek
 * listeners, and wires LiveData between the recording view model and the player view model.
 * Observers are registered against the adapter-wide owner, so each bind first runs the removal
 * callbacks stored for that holder in boundObservers, then adds a fresh set. The map therefore
 * holds at most one set of four removals per holder.
 */
package address.location.adapters

import address.location.rv.AddressTextObserver
import address.location.rv.DeleteClickListener
import address.location.rv.PlayPauseClickListener
import address.location.rv.RecordAudioViewHolder
import address.location.rv.RecordTouchListener
import address.location.rv.StringChangeObserver
import address.viewmodel.AudioPlayerViewModel2
import address.viewmodel.RecordingView
import android.util.TypedValue
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import androidx.lifecycle.LifecycleOwner
import com.library.zomato.ordering.databinding.LayoutLocationAudioBinding
import com.library.zomato.ordering.order.address.v2.models.LocationAudioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.SeekBarProgressObserver

class LocationAudioAdapter(
    private val locationAudioViewModel: RecordingView,
    private val audioPlayerViewModel: AudioPlayerViewModel2,
    private val owner: LifecycleOwner,
    private val listener: address.location.adapters.LocationAudioListener? = null
) : TrackableViewRenderer<LocationAudioData, RecyclerView.ViewHolder>(LocationAudioData::class.java) {
    interface LocationAudioListener {
        fun isValid(): Boolean
        fun onTextEntered(text: String?)
    }

    /**
     * Maps each bound holder to callbacks that detach the observers its latest bind added. An
     * entry is only dropped when the same holder is bound again, so a holder that is never rebound
     * keeps both its entry and its observers.
     */
    private val boundObservers = mutableMapOf<RecyclerView.ViewHolder, List<() -> Unit>>()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: LayoutLocationAudioBinding =
            LayoutLocationAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.setLocationaudiovm(locationAudioViewModel)
        binding.setAudioplayervm(audioPlayerViewModel)
        // Data binding only follows LiveData expressions in the layout when a lifecycle owner is
        // set. Without it, the bound views would keep the values present at inflation.
        binding.setLifecycleOwner(owner)
        return RecordAudioViewHolder(binding.root)
    }

    override fun bindView(data: LocationAudioData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        (holder as RecordAudioViewHolder?)?.run {
            r0.l4(
                header,
                ZTextData.Companion.create(
                    24, data.title, textColor = ColorRes.sushi_grey_900
                ), 0, 2
            )
            r0.l4(
                subtitle,
                ZTextData.Companion.create(12, data.subtitle1, textColor = ColorRes.sushi_green_500), 0, 2
            )
            r0.l4(
                instructionSubtitle2,
                ZTextData.Companion.create(
                    23, data.subtitle2, textColor = ColorRes.sushi_red_500
                ), 0, 2
            )
            r0.l4(
                instructionSubtitle3,
                ZTextData.Companion.create(11, data.subtitle3, textColor = ColorRes.sushi_grey_500), 0, 2
            )
            // fontSize stays null when subtitle3 or its font is missing. For example, a font whose
            // text size comes back as 13 selects the dimension from getTextSizeDimen(13), while
            // null or 15 falls through to sushi_textsize_050.
            val fontSize = data.subtitle3?.font?.let { com.zomato.ui.lib.utils.ViewUtils.getTextSizeFromFont(it) }
            if (fontSize != null && fontSize != 15) {
                instructionSubtitle3?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimensionPixelOffset(
                        ZTextView.Companion.getTextSizeDimen(
                            fontSize
                        )
                    ).toFloat()
                )
            } else {
                instructionSubtitle3?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimensionPixelOffset(DimenRes.sushi_textsize_050)
                        .toFloat()
                )
            }
            // Play, delete and seek input all go to audioPlayerViewModel, which itself serves as
            // the seek-bar change listener. The optional listener is passed on to both click
            // handlers.
            playButton?.setOnClickListener(PlayPauseClickListener(audioPlayerViewModel, listener))
            deleteButton?.setOnClickListener(DeleteClickListener(audioPlayerViewModel, listener))
            seekBar?.setOnSeekBarChangeListener(audioPlayerViewModel)
            // Observers from this holder's previous bind are removed before new ones are added.
            boundObservers.remove(this)?.forEach { it() }
            // The playback and recording observers share one type and this holder, and differ only
            // in their first constructor argument.
            val playbackObserver = SeekBarProgressObserver<Int>(0, this)
            audioPlayerViewModel.playbackState.observe(
                owner,
                playbackObserver
            )
            recordButton?.setOnTouchListener(
                RecordTouchListener(
                    listener,
                    locationAudioViewModel
                )
            )
            val recordingObserver = SeekBarProgressObserver<Int>(1, this)
            locationAudioViewModel.recordingState.observe(
                owner,
                recordingObserver
            )
            // The two view models are cross-linked here. The recording view model's file LiveData
            // feeds an observer built on the player view model, and the player's status text feeds
            // an observer built on the recording view model.
            val fileObserver = AddressTextObserver<String?>(audioPlayerViewModel)
            locationAudioViewModel.recordedFileLD.observe(
                owner,
                fileObserver
            )
            val statusObserver = StringChangeObserver<String>(locationAudioViewModel)
            audioPlayerViewModel.statusText.observe(
                owner,
                statusObserver
            )
            // Each lambda removes exactly one observer registered above. This lets the next bind
            // of this holder undo this one without touching observers that belong to other
            // holders.
            boundObservers[this] = listOf(
                { audioPlayerViewModel.playbackState.removeObserver(playbackObserver) },
                { locationAudioViewModel.recordingState.removeObserver(recordingObserver) },
                { locationAudioViewModel.recordedFileLD.removeObserver(fileObserver) },
                { audioPlayerViewModel.statusText.removeObserver(statusObserver) }
            )
            ViewUtils.setRoundedBackground(
                audioPlayerRoot,
                ResourceUtils.getColorById(
                    ColorRes.sushi_grey_100
                ), ResourceUtils.getDimension2(DimenRes.dimen_10)
            )
        }
    }
}
