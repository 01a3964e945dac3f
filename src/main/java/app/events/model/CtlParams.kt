/*
 * Holds an optional ctl id, read from a Bundle's ctl_id key or null.
 */
package app.events.model

import android.os.Bundle

class CtlParams(
    val ctlId: String? = null
) {
  constructor(bundle: Bundle?) : this(bundle?.getString("ctl_id"))
}
