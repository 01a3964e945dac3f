/*
 * Handles the saved-card popup menu. Rename serializes the card's id, last four digits and name to
 * JSON and opens the rename screen for a result. Delete posts the card id as a form, then
 * publishes loading and later the outcome on the repository's removeCardResult through
 * RemoveCardCallback.
 */
package app.paymentoptions

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.google.gson.JsonParseException
import okhttp3.FormBody
import paysdk.core.kit.R
import app.cardform.model.CardDeleteRequest
import app.payments.cardedit.model.CardEditModel
import payments.json.GsonHolder
import payments.ui.PaymentsSdk as PaymentsApiClient
import app.sections.paymentoption.PaymentOption
import payments.zomato.network.Resource
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.editcard.ZomatoRenameCardActivity
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity

class CardMenuListener(
        val activity: PaymentOptionsActivity,
        val paymentOption: PaymentOption
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.renamedaction_rename_card -> {
                // The option must hold a ZCard here; the cast throws otherwise.
                val card = paymentOption.optionObject as ZCard

                val cardEditModel = CardEditModel(
                        card.cardId,
                        card.lastFourDigits,
                        card.cardName
                )
                var requestModelStr: String? = null
                // If serialization throws JsonParseException, the stack trace is printed and the
                // extra is put as null.
                try {
                    requestModelStr = GsonHolder.gson.toJson(cardEditModel, CardEditModel::class.java)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }

                val intent = Intent(activity, ZomatoRenameCardActivity::class.java)
                intent.putExtra("edit_card_request", requestModelStr)
                // Request code 6 identifies this launch when its result comes back.
                activity.startActivityForResult(intent, 6)
            }
            R.id.renamedaction_delete_card -> {
                val repository = activity.viewModel.repository
                val cardDeleteRequest = CardDeleteRequest(paymentOption.id.toInt())
                val body = FormBody.Builder().also {
                    it.add("card_id", cardDeleteRequest.cardID.toString())
                }.build()
                // Loading is set before the call is enqueued, so observers see it before
                // RemoveCardCallback writes success or error.
                repository.removeCardResult.value = Resource.loading()
                PaymentsApiClient.getService().removeCard(body).enqueue(RemoveCardCallback(repository))
            }
        }

        return false
    }
}
