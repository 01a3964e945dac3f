/*
 * Optional values that RequestConfig copies into request headers when they are not blank.
 */
package app.api.client

class AuthConfig(
    val authorization:String?,
    val clientBaseUrl:String?,
    val clientBasicAuth:String?,
    val forceServer:String?)
