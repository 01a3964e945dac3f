package app.feedback

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens the user's mail app on a new message through a chooser.
 */
object MailSender {
    /**
     * Without an activity nothing opens; when no app handles mail the request is dropped.
     */
    fun sendMail(
        activity: Activity?,
        recipients: Array<String>,
        subject: String?,
        body: String?,
        chooserTitle: String?,
        requestCode: Int
    ) {
        if (activity == null) return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, recipients)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        try {
            activity.startActivityForResult(Intent.createChooser(intent, chooserTitle), requestCode)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
