package app.action.listener

/**
 * Base interface extended by the other action listeners.
 */
interface BaseActionListener {}
