package app.book.checkavailability

/**
 * Curator of the snippet rows that the check-availability popup shows. Its one caller
 * (DateSlotsObserver2) builds the rows itself and only creates an instance.
 */
class SnippetRvDataCurator
