/*
 * Declares how support topics are fetched, with the result delivered through a callback.
 */
package app.support.service

import app.callback3.Callback
import app.support.service.response.SupportTopicsResponse

interface SupportTopicsRepository {
    fun fetchSupportTopics(callback: Callback<in SupportTopicsResponse>)
}
