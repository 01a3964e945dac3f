/*
 * Defines the request state for a timeline page request, built from an offset and a request type.
 */
package app.dine.history.timeline.state

import com.library.zomato.ordering.home.RequestType

sealed class RequestState {
    class Request2(offset: Int, val requestType: RequestType) : RequestState()
}
