/*
 * Holds the result listener and a FacebookConnectApi client that is created as each request is
 * constructed.
 */
package app.fbconnect

import app.data2.FacebookConnectApi
import app.network.call.ApiClients

class FbConnectRequest(val listener: FbConnectListener?) {
    val api: FacebookConnectApi =
        ApiClients.create(FacebookConnectApi::class.java)
}
