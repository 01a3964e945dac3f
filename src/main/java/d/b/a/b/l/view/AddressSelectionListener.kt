/*
 * Handles snippet taps by snippet type. An "address" tap submits the tapped id together with the
 * view model's addressId, and an "add_address" tap starts the deep-link action handler for a
 * result. Any other type, including null, does nothing.
 */
package d.b.a.b.l.view

import android.widget.Toast
import com.zomato.library.edition.address.models.EditionAddressPostRequest
import com.zomato.library.edition.address.views.EditionAddressFragment
import com.zomato.library.edition.misc.error.EditionErrorCodes
import d.b.a.b.l.view.AddressSnippetRenderer.SnippetInteraction
import app.edition.error.EditionErrorMessages
import edition.deeplink.EditionDeepLinkRouter

class AddressSelectionListener(private val fragment: EditionAddressFragment) : SnippetInteraction {

    override fun onItemSelected(addId: Int?, snippetType: String?) {
        when(snippetType) {
            "address" -> {
                val addressId = fragment.viewModel.addressId
                if (addressId != null) {
                    // If the tapped snippet has no id, the return exits without posting anything.
                    fragment.viewModel.postAddress(
                        EditionAddressPostRequest(
                            addId ?: return,
                            addressId,
                            false
                        )
                    )
                } else {
                    // Without an addressId on the view model, there is nothing to pair the choice
                    // with, so only an error toast is shown.
                    Toast.makeText(fragment.activity, EditionErrorMessages.getErrorMessage(EditionErrorCodes.HONEY), Toast.LENGTH_SHORT).show()
                }
            }
            "add_address" -> {
                val handler = EditionDeepLinkRouter.actionHandler
                if (handler != null) {
                    val activity = fragment.activity ?: return
                    // Nothing happens when there is no handler or the fragment has no activity.
                    handler.startForResult(activity, fragment, 12099)
                }
            }
        }
    }
}
