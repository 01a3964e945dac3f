package d.a.a.a.r0.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.obriRa.view.ObriRaFragment

/**
 * A null or non-ArrayList value throws at the cast. Element types are not checked.
 */
class ListObserver<T>(val fragment: ObriRaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.adapter?.setItems(asArrayList(t))
    }

    // The list's item type is the one the adapter expects
    @Suppress("UNCHECKED_CAST")
    private fun <E> asArrayList(value: Any?): ArrayList<E> = value as ArrayList<E>
}
