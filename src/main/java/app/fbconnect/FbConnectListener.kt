/*
 * Declares an empty type that FbConnectRequest accepts as its listener.
 */
package app.fbconnect

interface FbConnectListener
