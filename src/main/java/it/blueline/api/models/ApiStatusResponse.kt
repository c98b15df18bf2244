package it.blueline.api.models

import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed call, {"data": {"code": N}}; the view models map N to a message.
 */
data class ApiStatusResponse(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("code")
        val code: Int
    )
}
