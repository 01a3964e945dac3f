/*
 * A recorder contract: the screen calls start, stop or discard and observes the recorded file
 * value, an Int state and elapsed-time text.
 */
package address.viewmodel

import androidx.lifecycle.LiveData

interface RecordingView {
    val recordedFileLD: LiveData<String?>

    fun startRecording()

    fun discardRecording()

    fun stopRecording()


    /**
     * Current state of the recorder.
     */
    val recordingState: LiveData<Int>

    val recordingTime: LiveData<String?>

}
