/*
 * Wraps three repository calls (verifying a phone, checking a code, renaming the profile) as
 * observable LiveData. Each method first sets its LiveData to a loading Resource. It then launches
 * a coroutine in viewModelScope that overwrites it with the repository's Resource, so observers
 * see loading, then the result. Values are set directly, so calls must come from the main thread.
 */
package com.zomato.commons.phoneverification.viewmodel

import androidx.lifecycle.viewModelScope

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.verify.model.CheckPhoneResponse
import app.verify.model.EditUserResponse
import app.verify.model.VerifyPhoneRequest
import app.verify.model.VerifyPhoneResponse
import app.lib.commons.phoneverification.repository.PhoneVerificationRepository

import com.zomato.commons.network.Resource

import kotlinx.coroutines.launch

class PhoneVerificationViewModel(phoneVerificationRepository: PhoneVerificationRepository) :
        ViewModel() {

    private val repository = phoneVerificationRepository

    var verifyPhoneResult: MutableLiveData<Resource<VerifyPhoneResponse>> = MutableLiveData()

    var verifyCodeResult: MutableLiveData<Resource<CheckPhoneResponse>> = MutableLiveData()

    var updateProfileNameResult: MutableLiveData<Resource<EditUserResponse>> = MutableLiveData()

    fun verifyCode(verificationCode: String, requestId: String) {
        // Set before launching so a loading state shows while the repository call suspends.
        verifyCodeResult.value = Resource.loading()
        viewModelScope.launch {
            // If the ViewModel is cleared first, the scope is cancelled and no result is posted.
            verifyCodeResult.value = repository.verifyCode(verificationCode, requestId)
        }
    }

    fun verifyPhone(verifyPhoneRequest: VerifyPhoneRequest?) {
        verifyPhoneResult.value = Resource.loading()
        viewModelScope.launch {
            verifyPhoneResult.value = repository.verifyPhone(verifyPhoneRequest)
        }
    }

    fun updateProfileName(name: String) {
        updateProfileNameResult.value = Resource.loading()
        viewModelScope.launch {
            updateProfileNameResult.value = repository.updateProfileName(name)
        }
    }
}
