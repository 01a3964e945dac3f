package application.upload

import com.application.zomato.data.UploadObjectWrapper

/**
 * The upload job of a review submission (AppUtils.submitReview): its upload id, the user, the time in
 * seconds, the upload type and the serialized feed item that stands for it.
 */
class UploadRequest(uploadId: Int, val userId: Int, timestamp: Long, val type: Int, data: ByteArray) :
    UploadObjectWrapper() {
    init {
        this.uploadId = uploadId
        setTimestamp(timestamp)
        this.data = data
    }
}
