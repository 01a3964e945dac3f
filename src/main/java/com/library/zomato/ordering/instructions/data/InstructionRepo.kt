/*
 * Defines a repository for recording an audio delivery instruction, uploading the recorded file
 * and fetching delivery instructions. Callers trigger work through its methods and read the
 * results and recorder state from the LiveData properties.
 */
package com.library.zomato.ordering.instructions.data

import androidx.lifecycle.LiveData
import com.zomato.commons.network.Resource
import java.io.File

interface InstructionRepo {

    val filePath: String

    fun stopRecording()

    fun recurateData()

    fun resetRecorder()

    fun startRecording()

    fun postAudioInstruction(outputFile: File)

    fun fetchDeliveryInstructions(addressId: String?, instructionPriority: String?, instructionSubcategory: String?, resId : String?)

    fun setAudioFile(audioFilePath: String)

    val fetchInstructionsResponseLiveData: LiveData<Resource<InstructionsFetchResponse>>

    val submitInstructionResponseLiveData: LiveData<Resource<SaveAudioInstructionResponse>>

    val recordingTime: LiveData<String?>

    val currentState: LiveData<Int>

    val recordedFileLD: LiveData<String?>

    val audioUploadUrl: String?

    companion object {
        const val STATE_DEFAULT = 0
        const val STATE_RECORDING = 1
        // The name starts with a slash so it can be appended directly to a directory path.
        const val AUDIO_FILE_NAME = "/address_audio.aac"
    }
}
