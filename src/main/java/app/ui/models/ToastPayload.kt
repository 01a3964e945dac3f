/*
 * It bundles toast action data with its own id and a source id.
 */
package app.ui.models

import com.zomato.ui.lib.data.ToastType2ActionData

data class ToastPayload(val toastType2ActionData: ToastType2ActionData,
                        val id : String,
                        val sourceId: String)
