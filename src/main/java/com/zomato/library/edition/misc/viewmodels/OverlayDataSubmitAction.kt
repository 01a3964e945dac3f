/*
 * Wraps a form view model as a no-argument callback that runs its submit.
 */
package com.zomato.library.edition.misc.viewmodels

import app.edition.form.viewmodel3.EditionFormViewModel

class OverlayDataSubmitAction(private val receiver: EditionFormViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.submit()
    }
}
