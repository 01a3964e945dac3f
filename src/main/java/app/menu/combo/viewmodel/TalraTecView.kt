/*
 * Marks a view that supplies a context, adding nothing beyond ContextProvider.
 */
package app.menu.combo.viewmodel

import app.search.v14.filter.ContextProvider

interface TalraTecView : ContextProvider
