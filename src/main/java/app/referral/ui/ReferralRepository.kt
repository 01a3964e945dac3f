/*
 * Publishes the referral response and the generated QR bitmap as Resource states in two live data
 * streams. fetchReferral and generateQrCode each set LOADING synchronously, then SUCCESS or ERROR
 * once the asynchronous work reports back. Because they call setValue directly, they must run on
 * the main thread.
 */
package app.referral.ui

import android.graphics.Bitmap
import android.os.AsyncTask
import app.callback3.Callback
import app.referral.fetch.ReferralFetcher
import app.referral.qrcode.QrCodeGenerator
import androidx.lifecycle.MutableLiveData
import com.library.tonguestun.faworderingsdk.qrcode.api.models.ReferFriendsResponse
import com.zomato.commons.network.Resource
import app.resources3.ResourceUtils as ViewUtils

class ReferralRepository(private val referralFetcher: ReferralFetcher) : QrCodeGenerator.Callback {

    val referralLiveData = MutableLiveData<Resource<ReferFriendsResponse>>()
    val bitmapLiveData = MutableLiveData<Resource<Bitmap>>()

    /**
     * A null bitmap becomes an error state with no detail.
     */
    override fun onBitmapGenerated(bitmap: Bitmap?) {
        if (bitmap != null) {
            bitmapLiveData.value = Resource.success(bitmap)
        } else {
            bitmapLiveData.value = Resource.error()
        }
    }

    fun fetchReferral(userId: String?) {
        referralLiveData.value = Resource.loading()
        referralFetcher.fetchReferral(userId, object : Callback<ReferFriendsResponse> {
            override fun onSuccess(response: ReferFriendsResponse) {
                referralLiveData.value = Resource.success(response)
            }

            override fun onFailure(error: Throwable?) {
                referralLiveData.value = Resource.error()
            }
        })
    }

    /**
     * Each call creates a new generator on the AsyncTask thread pool. When calls overlap,
     * whichever reports last sets the final value.
     */
    fun generateQrCode(qrCode: String?) {
        bitmapLiveData.value = Resource.loading()
        QrCodeGenerator(context = ViewUtils.getContext(), value = qrCode, callback = this).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR
        )
    }

}
