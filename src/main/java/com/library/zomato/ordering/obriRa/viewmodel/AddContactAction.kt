/*
 * A no-argument callback that, when invoked, first stores the request on the contact selection
 * view model and then passes the same request to its repository's addContact.
 */
package com.library.zomato.ordering.obriRa.viewmodel

import app.obrira.contact.ContactSelectionViewModel
import com.library.zomato.ordering.obriRa.data.request.AddContactRequestDTO
import com.zomato.commons.network.Resource

class AddContactAction(
    private val requestDto: AddContactRequestDTO,
    private val viewModel: ContactSelectionViewModel,
    private val resource: Resource<*>
) : Function0<Unit> {
    override fun invoke() {
        viewModel.addContactRequest = requestDto
        viewModel.repository.addContact(requestDto)
    }
}
