package app.ui.lib.core.config

/**
 * The UI kit's configuration as its snippets name it: the same holder as the cache layer's
 * CacheStore (its appCommunicator), joined to it.
 */
typealias UiKitConfig = d.b.b.a.cache.CacheStore
