/*
 * Gson reads a list of leave entries under "data", plus the integer under "eof".
 */
package it.blueline.api.models

import com.google.gson.annotations.SerializedName

data class VacationResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("eof")
    val eof: Int
) {
    /**
     * Type and state stay integer codes, and dates and times stay the raw strings from
     * "data_1"/"data_2" and "ora_1"/"ora_2".
     */
    data class Data(
        @SerializedName("tipo")
        val type: Int,
        @SerializedName("data_1")
        val startDate: String,
        @SerializedName("data_2")
        val endDate: String,
        @SerializedName("ora_1")
        val startTime: String,
        @SerializedName("ora_2")
        val endTime: String,
        @SerializedName("stato")
        val state: Int,
    ) {
        /**
         * Two entries are equal only when all six values match, so entries that differ only in
         * state count as different.
         */
        override fun equals(other: Any?): Boolean {
            return when(other) {
                is Data -> {
                    this.type == other.type && this.startDate == other.startDate && this.endDate == other.endDate &&
                            this.startTime == other.startTime && this.endTime == other.endTime && this.state == other.state
                }
                else -> false
            }
        }
    }
}
