/*
 * An empty class whose companion object declares no members.
 */
package fullscreenvideo.action

class PageActions {

    companion object
}
