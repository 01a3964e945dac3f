/*
 * Response model for edition status that inherits everything from EditionPollerResponse and adds
 * no members of its own.
 */
package com.zomato.library.edition.status.models

import com.zomato.library.edition.poller.EditionPollerResponse

class EditionStatusResponse : EditionPollerResponse()
