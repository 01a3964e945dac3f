package app.snippets.callbacks

/**
 * Marker interface for snippet click listeners.
 */
interface SnippetClickListener
