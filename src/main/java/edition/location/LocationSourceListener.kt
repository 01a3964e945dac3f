/*
 * Callback that receives the chosen location source, which may be null.
 */
package edition.location

import com.zomato.library.edition.form.helpers.EditionLocationSource

interface LocationSourceListener {
    fun onSourceSelected(source: EditionLocationSource?)
}
