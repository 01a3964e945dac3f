/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package booking.flow

class BookingFlowRoute
