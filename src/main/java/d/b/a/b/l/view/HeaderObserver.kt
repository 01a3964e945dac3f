/*
 * Fills the fragment's header from each non-null header emission. The icon view and icon data go
 * to r0.G3, and the title and subtitle views go to r0.l4 with ZTextData built from their data.
 * Each view is used only if the fragment currently has it, so missing views are skipped.
 */
package d.b.a.b.l.view

import androidx.lifecycle.Observer
import com.zomato.library.edition.address.models.EditionAddressHeaderData
import com.zomato.library.edition.address.views.EditionAddressFragment
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class HeaderObserver(private val fragment: EditionAddressFragment) : Observer<EditionAddressHeaderData?>{
    override fun onChanged(data: EditionAddressHeaderData?) {
        if (data != null) {
            fragment.addressIcon?.let { r0.G3(it, data.iconData, 0, 2) }
            fragment.toolbarTitle?.let {
                r0.l4(
                    it,
                    ZTextData.create(
                        15,
                        data.titleData
                    ),
                    0,
                    2
                )
            }
            fragment.toolbarSubtitle?.let {
                r0.l4(
                    it,
                    ZTextData.create(
                        36,
                        data.subtitleData
                    ),
                    0,
                    2
                )
            }
        }
    }
}
