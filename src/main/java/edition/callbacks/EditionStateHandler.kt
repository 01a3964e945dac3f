package edition.callbacks

import android.os.Bundle

/**
 * A general interface to handle edition state save and restore
 */
interface EditionStateHandler {

    /**
     * Method to save current edition state
     * @return Bundle containing current edition state
     */
    fun saveState(): Bundle

    /**
     * Method to update current edition state to provided bundle
     * @param bundle Bundle containing new edition state
     */
    fun restoreState(bundle: Bundle)
}
