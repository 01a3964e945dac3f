package com.zomato.library.edition.form.base.models

import java.io.Serializable

/**
 *
 * Base class for GET API Request models
 *
 */
open class FormGetRequestModel : Serializable
