/*
 * Interface for bottom-sheet state items, built by Gson through QrBSStateItemDeserializer, since
 * Gson cannot instantiate an interface itself.
 */
package app.qrscan.repository

import com.application.zomato.qrScanner.data.QrBSStateItemDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(QrBSStateItemDeserializer::class)
interface QrBottomSheetStateItem {
    /**
     * Nullable because it is read from server JSON.
     */
    val state: String?
}
