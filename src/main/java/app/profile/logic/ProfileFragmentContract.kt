/*
 * Describes what the profile screen's fragment needs from its logic layer. One object acts as the
 * click listener for every snippet type the screen shows, and exposes the observable streams the
 * fragment watches. The snackbar, popup, error, action, email-change and confirmation streams are
 * one-shot events. Alongside them are the commands the view issues: retry, dismiss, hide loader
 * and a processing check.
 */
package app.profile.logic

import app.leftright.LeftRightTextInteraction
import app.profile.ui.ProfileActionListener
import androidx.lifecycle.MutableLiveData as r
import cart.rv.models.ActionButtonViewModel
import com.library.tonguestun.faworderingsdk.personalinfo.models.ChangeEmailContainer
import com.library.tonguestun.faworderingsdk.user.models.userprofile.ActionConfirmationData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ZImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ZImageTextSnippetType45
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ZImageTextSnippetType47
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.events.BusEvent
import analytics.SingleLiveEvent
import app.ui.snippets.ImageTextType31ClickListener

interface ProfileFragmentContract : ZImageTextSnippetType40.ItemClickListener, ZImageTextSnippetType45.ItemClickListener, ImageTextType31ClickListener, LeftRightTextInteraction, ActionButtonViewModel.ActionButtonListener, ZImageTextSnippetType47.ActionListener, ProfileActionListener {
    /**
     * Each getter returns a nullable stream, so callers must handle a null stream as well as null
     * values inside it.
     */
    fun getListLiveData(): r<List<UniversalRvData?>?>?
    fun getOverlayLiveData(): r<CyraVioData>?
    fun getActionLiveData(): SingleLiveEvent<BusEvent?>?
    fun getSnackbarLiveData(): SingleLiveEvent<String?>?
    fun getPopupMessageLiveData(): SingleLiveEvent<String?>?
    fun getChangeEmailLiveData(): SingleLiveEvent<ChangeEmailContainer?>?
    fun getErrorMessageLiveData(): SingleLiveEvent<String?>?
    fun getActionConfirmationLiveData(): SingleLiveEvent<ActionConfirmationData>?
    fun dismissScreen()
    fun onRetry()
    fun isProcessing(): Boolean
    fun hideLoader()
}
