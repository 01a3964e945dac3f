package app.snippets.callbacks

/**
 * Marker interface for snippet action listeners.
 */
interface SnippetActionListener
