package app.main.core.foodatwork.data

/**
 * The food at work content page's repository over its remote source; the page's view model is
 * handed it (as FawContentRepository).
 */
class FawRepository(remoteSource: FawRemoteSource)
