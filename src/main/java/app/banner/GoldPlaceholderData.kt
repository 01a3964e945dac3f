/*
 * Declares an empty class that has no properties, members or behavior.
 */
package app.banner

class GoldPlaceholderData
