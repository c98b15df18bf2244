/*
 * Gson maps the login reply's JSON onto these classes, with the whole payload nested under the
 * "data" key.
 */
package it.blueline.api.models

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    val data: Data
) {
    /**
     * Each annotation binds a JSON key to a differently named property, e.g. "id_personale" fills
     * userId.
     */
    data class Data(
        @SerializedName("userToken")
        val token: String,
        @SerializedName("id_personale")
        val userId: String,
        @SerializedName("nome")
        val name: String,
        @SerializedName("cognome")
        val surname: String,
        @SerializedName("update_link")
        val updateLink: String
    )
}
