/*
 * Bundles an activity result's two codes and optional intent as a value.
 */
package menucart.view.model

import android.content.Intent

data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
