package app.tabs.nav

import b3.n.d.a
import b3.n.d.m
import b3.n.d.u

object FragmentUtils {
    @JvmStatic
    fun removeAllFragments(fm: m?) {
        // A null manager is ignored rather than treated as an error.
        if (fm == null) {
            return
        }
        val ft: u = a(fm)

        fm.Q()?.forEach {
            ft.l(it)
        }
        // Removals take effect only once the transaction is finished here.
        ft.h()
    }

}
