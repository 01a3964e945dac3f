/*
 * Lifecycle owner that borrows the lifecycle of the given status observer's fragment; the resource
 * argument is accepted but not stored.
 */
package cancelmembership.refund

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as l
import com.zomato.commons.network.Resource

class ObserverLifecycleOwner(
    private val observer: ResourceStatusObserver<*>,
    resource: Resource<*>?
) : l {
    override fun getLifecycle(): Lifecycle = observer.fragment.lifecycle
}
