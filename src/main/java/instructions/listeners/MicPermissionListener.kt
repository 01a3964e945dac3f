/*
 * Gates microphone input for the location audio widget on the RECORD_AUDIO permission. isValid
 * answers immediately when the permission is held or PermissionHelper.isPreMarshmallow() is true.
 * Otherwise it either shows an indefinite rationale Snackbar, whose OK action goes to
 * MicrophoneFragmentClickListener, or requests the permission from the fragment. In both of those
 * cases it returns false, so the caller must try again after the user responds. Recognised speech
 * text is passed straight to the view model through onTextEntered.
 */
package instructions.listeners

import address.location.adapters.LocationAudioListener
import android.Manifest
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.R
import app.permissions.MicrophoneFragmentClickListener
import app.permissions.PermissionHelper
import com.google.android.material.snackbar.Snackbar
import com.library.zomato.ordering.instructions.view.InstructionsFragment

class MicPermissionListener(val fragment: InstructionsFragment) : LocationAudioListener {
    // True when the microphone may be used; otherwise shows the rationale or asks for the permission.
    override fun isValid(): Boolean {
        // A fragment that is not added yields false without any prompt.
        return PermissionHelper.isPreMarshmallow() || (fragment?.isAdded == true && fragment.requireActivity()?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.RECORD_AUDIO)) {
                    // The Snackbar is anchored to the first child of the activity's content frame.
                    val childAt = it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
                    // Any failure while showing the Snackbar is swallowed, so isValid still
                    // returns false.
                    try {
                        Snackbar.make(
                            childAt,
                            R.string.permission_microphone_rationale,
                            Snackbar.LENGTH_INDEFINITE
                        ).setAction(
                            android.R.string.ok,  MicrophoneFragmentClickListener(fragment)
                        ).show()
                    } catch (t: Throwable) {}
                } else {
                    try {
                        // The request is made on the fragment, so its permission result is
                        // delivered to the fragment.
                        fragment.requestPermissions(
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            PermissionHelper.REQUEST_RECORD_AUDIO
                        )
                    } catch (t: Throwable) {}
                }
                false
            }
        } ?: false)
    }

    override fun onTextEntered(text: String?) {
        fragment.viewModel?.onSpeechResult(text)
    }
}
