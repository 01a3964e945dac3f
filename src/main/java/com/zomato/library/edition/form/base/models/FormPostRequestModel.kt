package com.zomato.library.edition.form.base.models

import java.io.Serializable

/**
 *
 * Base class for POST API Request models
 *
 */
open class FormPostRequestModel : Serializable
