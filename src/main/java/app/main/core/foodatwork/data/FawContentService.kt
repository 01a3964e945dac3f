package app.main.core.foodatwork.data

/**
 * The food at work content API, made by the app's Retrofit helper for the content page's
 * repository. The page calls none of its endpoints itself, so it declares none.
 */
interface FawContentService
