/*
 * Gson reads the settings reply into these classes: one "data" object holding address, phone,
 * company, office and department text.
 */
package it.blueline.api.models

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("data")
    val data: Data
) {
    /**
     * Only the two phone numbers are nullable, so a reply may omit either.
     */
    data class Data(
        @SerializedName("indirizzo")
        val address: String,
        @SerializedName("telefono_1")
        val firstPhone: String?,
        @SerializedName("telefono_2")
        val secondPhone: String?,
        @SerializedName("azienda")
        val agency: String,
        @SerializedName("sede")
        val headOffice: String,
        @SerializedName("reparto")
        val department: String
    )
}
