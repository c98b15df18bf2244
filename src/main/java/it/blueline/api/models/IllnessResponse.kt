package it.blueline.api.models

import com.google.gson.annotations.SerializedName

data class IllnessResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("eof")
    val eof: Int
) {
    /**
     * The id keeps two notes with the same dates apart in the adapter's equality check.
     */
    data class Data(
        @SerializedName("id_malattia")
        val id: Int,
        @SerializedName("data_inizio")
        val startDate: String,
        @SerializedName("data_fine")
        val endDate: String
    )
}
