/*
 * Adds no members of its own; it only extends ItemCountProvider.
 */
package app.tabs

import d.b.b.b.count.ItemCountProvider

interface TabInteractor : ItemCountProvider
