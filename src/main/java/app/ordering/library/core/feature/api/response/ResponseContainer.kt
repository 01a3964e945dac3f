package app.ordering.library.core.feature.api.response

/**
 * Marks the top-level object that an API reply (or a bundled JSON asset) is parsed into, e.g.
 * ElsaVoResponse.Container; it holds its payload and status in fields of its own.
 */
interface ResponseContainer
