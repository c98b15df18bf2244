/*
 * Network boundary for illness data: each call takes the user token and a Retrofit Callback, which
 * receives the result asynchronously.
 */
package it.blueline.main.home.illness

import it.blueline.api.models.IllnessResponse
import retrofit2.Callback

interface IllnessModel {

    fun getIllnessNotes(userToken: String, page: Int, callback: Callback<IllnessResponse>)
    fun newIllness(
        userToken: String,
        startDate: String,
        endDate: String,
        note: String,
        certificate: Int,
        callback: Callback<Any>
    )
}
