/*
 * Gson model for the body of the home call: one data object, filled by reflection from the JSON
 * keys named in SerializedName. Gson builds these classes without running the Kotlin constructor.
 * A key missing from the JSON therefore leaves its non-null property null, and the error shows
 * only where that property is read.
 */
package it.blueline.api.models

import com.google.gson.annotations.SerializedName

/**
 * Properties can be renamed as long as their SerializedName keys stay, because Gson matches on the
 * keys, not the Kotlin names.
 */
data class HomeResponse(
    @SerializedName("data")
    val data: Data
) {
    /**
     * Today's state for the home screen. Up to four work periods as "HH:mm" texts, blank when
     * unused; enter, exit, illness and vacation are 1 when that action is allowed.
     */
    data class Data(
        @SerializedName("turni")
        val shifts: Int,
        @SerializedName("testo_turni")
        val shiftsText: String,
        @SerializedName("stato")
        val state: Int,
        @SerializedName("testo_stato")
        val stateText: String,
        @SerializedName("entrata_1")
        val firstEntered: String,
        @SerializedName("uscita_1")
        val firstExited: String,
        @SerializedName("entrata_2")
        val secondEntered: String,
        @SerializedName("uscita_2")
        val secondExited: String,
        @SerializedName("entrata_3")
        val thirdEntered: String,
        @SerializedName("uscita_3")
        val thirdExited: String,
        @SerializedName("entrata_4")
        val fourthEntered: String,
        @SerializedName("uscita_4")
        val fourthExited: String,
        @SerializedName("num_malattie")
        val illnessNumber: Int,
        @SerializedName("num_ferie")
        val vacationNumber: Int,
        @SerializedName("num_comunicazioni")
        val messageNumber: Int,
        @SerializedName("entrata")
        val enter: Int,
        @SerializedName("uscita")
        val exit: Int,
        @SerializedName("malattia")
        val illness: Int,
        @SerializedName("ferie")
        val vacation: Int
    )
}
