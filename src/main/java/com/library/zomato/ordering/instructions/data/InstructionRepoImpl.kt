/*
 * Manages the delivery instructions for an address and an in-app voice note that goes with them. A
 * fetch posts loading and then success or error to live data. Before success is posted,
 * parseResponse tags choice options with their group identifier and picks up any existing audio
 * URLs. Recording writes AAC to a fixed file, and a handler-driven runnable ticks the elapsed time
 * each second. Stopping, by the caller or at 60 seconds, publishes the file and uploads it.
 * currentState is shared by all these paths, and stopRecording and resetRecorder leave the
 * recorder alone until startRecording has created it.
 */
package com.library.zomato.ordering.instructions.data

import android.media.MediaRecorder
import android.os.Handler
import analytics.SingleLiveEvent
import app.network.call.ApiCallback
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.menucart.models.ChooseOneSnippetType1Data
import com.library.zomato.ordering.order.address.v2.models.LocationAudioData
import com.zomato.commons.network.Resource
import d.k.d.j.e.k.r0
import retrofit2.Call
import retrofit2.Response
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class InstructionRepoImpl(val basePath: String?): InstructionRepo {
    private val api = InstructionServiceApi.create()
    /**
     * Set from the fetched audio snippet or from an upload response, cleared by resetRecorder, and
     * read through audioUploadUrl.
     */
    private var uploadUrl: String? = null
    private var displayUrl: String? = null
    override val fetchInstructionsResponseLiveData = r<Resource<InstructionsFetchResponse>>()
    override val submitInstructionResponseLiveData = r<Resource<SaveAudioInstructionResponse>>()
    override val recordingTime = r<String?>()
    // 0: not recorded, 1: recording, 2: recorded
    override val currentState = r<Int>()
    /**
     * Emits what should be played: the local file path after a stop, or the server's display URL
     * after a fetch.
     */
    override val recordedFileLD = SingleLiveEvent<String?>()

    /**
     * Created on first use, which is the first timer tick or removal; the no-argument Handler
     * binds to the looper of the thread that first touches it.
     */
    private val timerHandler: Handler by lazy {
        Handler()
    }

    /**
     * The same file name is used every time, so a new recording replaces the previous one.
     */
    private val file = File(r0.P2(basePath) + "/address_audio.aac")
    private var audioFilePath: String? = null
    private lateinit var audioRecorder: MediaRecorder

    /**
     * A leftover file from an earlier session is removed, so the initial state 0 starts with no
     * recording on disk.
     */
    init {
        if(file.exists())
            file.delete()

        currentState.value = 0
    }

    /**
     * Counts timer ticks; reset to zero whenever the recorder is rebuilt.
     */
    private var recordedTimeInSeconds: Long = 0

    companion object {
        const val TIME_CONVERSION_FACTOR = 60
        const val DISPLAY_THRESHOLD = 10
        const val MULTIPART_AUDIO_KEY = "audio_file"
        const val MEDIATYPE_AUDIO = "audio"
    }

    /**
     * Runs once directly from startRecording, then reposts itself every second. It shows the count
     * before incrementing it, so the display goes from 00:00 to 00:59, and on the tick where the
     * count reaches 60 it stops the recording instead.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            // Recording stops on its own after 60 seconds
            if (recordedTimeInSeconds == 60L) {
                stopRecording()
            } else {
                recordingTime.value = getTimeString(recordedTimeInSeconds)
                recordedTimeInSeconds++
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Formats seconds as zero-padded mm:ss; for example 75 gives minutes 1 and seconds 15, so
     * "01:15", while values of 10 or more are printed unpadded.
     */
    private fun getTimeString(timeInSeconds: Long): String {
        val minutes = timeInSeconds / TIME_CONVERSION_FACTOR
        val seconds = timeInSeconds % TIME_CONVERSION_FACTOR
        val minuteString = if(minutes < DISPLAY_THRESHOLD) "0$minutes" else minutes.toString()
        val secondString = if(seconds < DISPLAY_THRESHOLD) "0$seconds" else seconds.toString()
        return "$minuteString:$secondString"
    }

    /**
     * MediaRecorder needs this order of source, output format, encoder and file; prepare and start
     * follow later in startRecording.
     */
    private fun initMediaRecorder() {
        audioRecorder = MediaRecorder()
        audioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        audioRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        audioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        audioRecorder.setOutputFile(file.absolutePath)
        recordedTimeInSeconds = 0
    }

    /**
     * Hidden items (shouldHide true) are skipped here, but the filtered list is not written back,
     * so response.items still holds them.
     */
    private fun parseResponse(response: InstructionsFetchResponse) {
        response.items?.run {
            val items = filter {
                it.snippetConfig?.shouldHide == null || it.snippetConfig?.shouldHide == false
            }
            items.forEach { item ->
                when(item.snippetData) {
                    is ChooseOneSnippetType1Data -> {
                        // Each option gets its parent snippet's identifier as its group.
                        item.snippetData.items?.forEach {
                            it.groupIdentifer = item.snippetConfig?.identifier
                        }
                    }

                    is LocationAudioData -> {
                        val audioInstructionData = item.snippetData
                        uploadUrl = audioInstructionData.uploadUrl
                        displayUrl = audioInstructionData.displayUrl
                        // An existing recording on the server puts the state straight to recorded
                        // and emits its URL.
                        if(displayUrl != null) {
                            currentState.value = 2
                            recordedFileLD.value = displayUrl
                        }
                        else
                            currentState.value = 0
                    }
                }
            }
        }
        val footerSnippet = response.footerData?.snippetData
        if(footerSnippet is ChooseOneSnippetType1Data) {
            footerSnippet.items?.forEach {
                it.groupIdentifer = response.footerData?.snippetConfig?.identifier
            }
        }
    }

    override fun fetchDeliveryInstructions(tabId: String?, addressId: String?, resId: String?, oldInstruction: String?) {

        fetchInstructionsResponseLiveData.value = Resource.loading()

        api.fetchInstructions(
                tabId,
                addressId,
                resId,
                oldInstruction
        ).let {
            it.enqueue(object : ApiCallback<InstructionsFetchResponse.Container>() {
                override fun onResponseImpl(call: Call<InstructionsFetchResponse.Container>,
                                            response: Response<InstructionsFetchResponse.Container>?) {

                    // Parsing runs before success is posted, so currentState and the URLs are
                    // already updated when observers see the data; a missing body or inner
                    // response counts as an error.
                    response?.body()?.response?.run {
                        parseResponse(this)
                        fetchInstructionsResponseLiveData.value = Resource.success(this)
                    } ?: run {
                        fetchInstructionsResponseLiveData.value = Resource.error()
                    }
                }

                override fun onFailureImpl(call: Call<InstructionsFetchResponse.Container>?, t: Throwable?) {
                    fetchInstructionsResponseLiveData.value = Resource.error()
                }

            })
        }
    }

    override val audioUploadUrl: String? get() {
        return uploadUrl
    }

    override val filePath: String get() {
        return file.absolutePath
    }

    override fun postAudioInstruction(file: File) {
        // The parameter file shadows the recording-file field; it is the file that gets sent.
        val requestBody = RequestBody.create(MediaType.parse(MEDIATYPE_AUDIO), file)

        val body = MultipartBody.Part.createFormData(MULTIPART_AUDIO_KEY, file.name, requestBody)

        api.addNewInstruction(body).enqueue(object: ApiCallback<SaveAudioInstructionResponse.Container>() {
            override fun onResponseImpl(call: Call<SaveAudioInstructionResponse.Container>,
                                        response: Response<SaveAudioInstructionResponse.Container>?) {
                val responseData = response?.body()?.response
                if(responseData != null) {
                    uploadUrl = responseData.uploadUrl
                    displayUrl = responseData.displayUrl
                } else {
                    // A response without data goes through onFailureImpl, so it posts the same
                    // error as a network failure.
                    onFailureImpl(call, Throwable(ResourceUtils.getString(StringRes.something_went_wrong_generic)))
                }
            }

            override fun onFailureImpl(call: Call<SaveAudioInstructionResponse.Container>?, t: Throwable) {
                submitInstructionResponseLiveData.value = Resource.error()
            }
        })
    }

    override fun setAudioFile(path: String) {
        audioFilePath = path
    }

    override fun startRecording() {
        // The recorder is built on the first start; later rebuilds happen in stopRecording's error
        // path and in resetRecorder.
        if(!this::audioRecorder.isInitialized) {
            initMediaRecorder()
        }
        audioRecorder.prepare()
        audioRecorder.start()
        currentState.value = 1
        // Calling run directly shows 00:00 at once and schedules the next tick.
        timerRunnable.run()
    }

    override fun stopRecording() {
        if(!this::audioRecorder.isInitialized)
            return

        // A repeated stop after a successful one returns here instead of calling stop on a
        // released recorder.
        if(currentState.value == 2)
            return

        // Cancels the pending tick, so the timer neither advances nor triggers another stop.
        timerHandler.removeCallbacksAndMessages(null)

        try {
            audioRecorder.stop()
            audioRecorder.release()
            currentState.value = 2
            recordedFileLD.value = filePath
            postAudioInstruction(file)
        } catch (e: RuntimeException) {
            audioRecorder.release()
            currentState.value = 0
            initMediaRecorder()
        }
    }

    /**
     * Re-posts the current data as a fresh success so observers run again; does nothing while no
     * data has been loaded.
     */
    override fun recurateData() {
        fetchInstructionsResponseLiveData.value?.data?.let {
            fetchInstructionsResponseLiveData.value = Resource.success(it)
        }
    }

    /**
     * Clears the URLs and the state even when no recorder exists; the recorder itself is rebuilt
     * only if one was created.
     */
    override fun resetRecorder() {
        uploadUrl = null
        displayUrl = null
        currentState.value = 0

        if(this::audioRecorder.isInitialized) {
            timerHandler.removeCallbacksAndMessages(null)
            audioRecorder.release()
            initMediaRecorder()
        }
    }

}
