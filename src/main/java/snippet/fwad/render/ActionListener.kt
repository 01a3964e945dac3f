/*
 * Callback with a single method that takes any payload, null included.
 */
package snippet.fwad.render

interface ActionListener {
    fun onAction(data: Any?)
}
