package app.drawer.viewmodel

import androidx.lifecycle.Observer

/**
 * Turns every emission of a Void event into a drawer refresh through the owning observer's
 * fragment.
 */
class DrawerVoidObserver<T>(val owner: DrawerDataObserver<T>) : Observer<Void?> {

    override fun onChanged(v: Void?) {
        // The payload is ignored; nothing happens when the fragment has no listener.
        owner.fragment.listener?.refreshDrawer()
    }
}
