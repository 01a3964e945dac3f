package address.location.rv

import address.location.adapters.LocationAudioListener
import address.viewmodel.RecordingView
import android.view.MotionEvent
import android.view.View

class RecordTouchListener(private val listener: LocationAudioListener?, private val viewModel: RecordingView) : View.OnTouchListener {

    /**
     * Press and release are consumed, other actions are not, so no move events need handling here.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        var returnValue = false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without a valid listener only a permission event is sent and nothing is
                // discarded or recorded.
                if (listener != null && listener.isValid()) {
                    listener.onTextEntered("record_pressed")
                    viewModel.discardRecording()
                    viewModel.startRecording()
                } else {
                    listener?.onTextEntered("permission")
                }
                returnValue = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Recording lasts while the button is held: the press discards an earlier
                // recording and starts a new one, release or cancel stops it.
                viewModel.stopRecording()
                listener?.onTextEntered("record_released")
                returnValue = true
            }
        }
        return returnValue
    }
}
