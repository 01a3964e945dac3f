/*
 * Single-method callback that receives an optional title string.
 */
package app.events.callback

interface TextCallback {
  fun onResult(title: String?)
}
