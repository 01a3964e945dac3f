/*
 * Provides a weak reference to a lifecycle owner, so holders of it do not keep the owner alive.
 */
package app.velvero

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

interface LifecycleOwnerProvider {
    fun getLifecycleOwnerRef(): WeakReference<LifecycleOwner>
}
