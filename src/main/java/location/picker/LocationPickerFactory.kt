/*
 * Builds a LocationPicker for a host Fragment from optional Bundle arguments.
 */
package location.picker

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.client.ordering.lib.location.picker.ui.LocationPicker

interface LocationPickerFactory {
    fun createPicker(bundle: Bundle?, fragment: Fragment): LocationPicker
}
