/*
 * Holds the launch params and a start-for-result flag, which can be built from a Bundle.
 */
package app.gold.plan.api.model

import android.os.Bundle

class LaunchParams(val params: String?, val startForResult: Boolean = false) {

    companion object {}

    /**
     * A null bundle gives null params and a false flag.
     */
    constructor(bundle: Bundle?) : this(bundle?.getString("extra_params"),
        bundle?.getBoolean("start_for_result") ?: false)
}
