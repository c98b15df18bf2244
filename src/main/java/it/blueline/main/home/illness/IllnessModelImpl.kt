/*
 * Implements IllnessModel by building a ClientApi service for the given user token on each call
 * and enqueuing the request. Nothing blocks here; results and failures arrive through the caller's
 * Callback. newIllness is typed Callback<Any>, so the caller receives the response body untyped.
 */
package it.blueline.main.home.illness

import it.blueline.api.ClientApi
import it.blueline.api.models.IllnessResponse
import retrofit2.Callback

class IllnessModelImpl : IllnessModel {

    override fun getIllnessNotes(
        userToken: String,
        page: Int,
        callback: Callback<IllnessResponse>
    ) {
        ClientApi.getService(userToken).getIllnessNotes(
            page = page
        ).enqueue(callback)
    }

    override fun newIllness(
        userToken: String,
        startDate: String,
        endDate: String,
        note: String,
        certificate: Int,
        callback: Callback<Any>
    ) {
        ClientApi.getService(userToken).newIllness(
            startDate = startDate,
            endDate = endDate,
            note = note,
            certificate = certificate
        ).enqueue(callback)
    }
}
