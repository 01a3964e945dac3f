/*
 * Holds one LiveData for form GET results and one for POST results, each created lazily on first
 * access; fetchForm and submitForm start no request, so anything observed through getResults or
 * postResults must be set on these LiveData from elsewhere.
 */
package com.zomato.library.edition.form.base.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.library.edition.form.base.models.FormGetRequestModel
import com.zomato.library.edition.form.base.models.FormPostRequestModel
import form.repository.FormDataRepository

class FormRepository<
    GetRequest: FormGetRequestModel,
    GetResponse: APIResponseInterface,
    PostRequest: FormPostRequestModel,
    PostResponse: APIResponseInterface> : FormDataRepository<GetRequest, GetResponse, PostRequest, PostResponse> {

    /**
     * Lazily created, so getResults returns the same instance on every call.
     */
    val formGetResponseLD: MutableLiveData<Resource<GetResponse>> by lazy { MutableLiveData() }
    override fun fetchForm(model: GetRequest) {
        // No request is made here
    }

    val formPostResponseLD: MutableLiveData<Resource<PostResponse>> by lazy { MutableLiveData() }
    override fun submitForm(model: PostRequest) {
        // No request is made here
    }

    override fun postResults(): MutableLiveData<Resource<PostResponse>> = formPostResponseLD

    override fun getResults(): MutableLiveData<Resource<GetResponse>> = formGetResponseLD
}
