/*
 * A no-argument callback that asks the contact selection view model to close its screen.
 */
package com.library.zomato.ordering.obriRa.viewmodel

import app.obrira.contact.ContactSelectionViewModel

class CloseScreenAction(private val viewModel: ContactSelectionViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.closeScreen()
    }
}
