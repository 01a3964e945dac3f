package com.zomato.library.edition.misc.viewmodels

import app.edition.form.viewmodel3.EditionFormViewModel

/**
 * The retry action of a form page's error overlay: sends the page's request again.
 */
class EditionGenericListViewModelOverlayDataLDListener(private val viewModel: EditionFormViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.submit()
    }
}
