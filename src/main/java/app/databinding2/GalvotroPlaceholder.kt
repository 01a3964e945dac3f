/*
 * Empty class that declares no members.
 */
package app.databinding2

class GalvotroPlaceholder
