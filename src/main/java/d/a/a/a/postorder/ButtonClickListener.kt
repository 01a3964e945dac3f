/*
 * Opens the next post-order page when the button is tapped, passing along the instructions the
 * user typed.
 */
package d.a.a.a.postorder

import android.view.View
import android.widget.Toast
import app.view.ids.StringRes
import com.library.zomato.ordering.postorder.PostOrderActivity
import com.library.zomato.ordering.postorder.PostOrderActivityStater
import com.library.zomato.ordering.postorder.data.PostOrderButtonData

class ButtonClickListener(private val activity: PostOrderActivity, private val buttonData: PostOrderButtonData?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Without a next-page API the tap is ignored before the input text is even checked.
        if (buttonData?.nextPageApi.isNullOrEmpty()) { return }

        if (activity.inputText.isNullOrEmpty()) {
            Toast.makeText(
                activity,
                activity.getString(StringRes.please_add_instructions_first),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // The new page reuses the current starter's tab id and API method; if starter is null,
        // both are passed as null.
        PostOrderActivity.start(
            activity,
            PostOrderActivityStater(
                activity.starter?.tabId,
                buttonData?.nextPageApi,
                activity.starter?.apiMethod,
                activity.inputText)
        )
    }

}
