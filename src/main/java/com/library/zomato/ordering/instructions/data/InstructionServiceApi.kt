/*
 * Declares the Retrofit endpoints for delivery instructions, built through ApiClients.create.
 * fetchInstructions posts a form with tab, address, source and current instruction.
 * addNewInstruction uploads a single multipart part. Each returns a Call whose body is a response
 * Container, which InstructionRepoImpl enqueues.
 */
package com.library.zomato.ordering.instructions.data

import app.network.call.ApiClients
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody

interface InstructionServiceApi {
    @FormUrlEncoded
    @POST("order/get_delivery_suggestions")
    fun fetchInstructions(@Field("tab_id") tabId: String?,
                          @Field("address_id") addressId: String?,
                          @Field("source") resId: String?,
                          @Field("delivery_instruction") oldInstruction: String?,
    ) : Call<InstructionsFetchResponse.Container>

    @Multipart
    @POST("upload_audio")
    fun addNewInstruction(@Part file: MultipartBody.Part) : Call<SaveAudioInstructionResponse.Container>

    companion object {
        fun create(): InstructionServiceApi {
            return ApiClients.create(InstructionServiceApi::class.java)
        }
    }
}
