package app.snippet.support

/**
 * Contracts of the snippets' support code. Listener marks a snippet view holder (ObdeTorViewHolder)
 * that it drives through the holder's own player and data callbacks.
 */
object SnippetSupport {
    interface Listener
}
