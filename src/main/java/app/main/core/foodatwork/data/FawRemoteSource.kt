package app.main.core.foodatwork.data

/** The food at work content page's remote source: the content API it reads through. */
class FawRemoteSource(val service: FawContentService)
