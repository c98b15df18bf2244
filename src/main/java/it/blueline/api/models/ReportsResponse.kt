/*
 * Describes how Gson reads a report from JSON: the top-level object has one key, "data", which
 * holds a nested object read into Data. Data carries a start date, an end date and 56 time fields,
 * all kept as raw strings with no parsing or checks here. Each property is tied to its JSON key by
 * @SerializedName. Because of this, a Kotlin property can be renamed without changing the JSON it
 * reads, but editing an annotation string changes which key is read.
 */
package it.blueline.api.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by reflection rather than through this constructor. If the "data" key is
 * missing, the property therefore holds null even though its Kotlin type is non-null, and the
 * failure only shows when the property is read.
 */
data class ReportsResponse(
    @SerializedName("data")
    val data: Data
) {
    /**
     * The time fields follow a grid: four numbered entrata/uscita pairs, indexed 1 to 4 by the
     * first digit, for each of seven groups, indexed 1 to 7 by the suffix. For example,
     * "uscita3_5" is the third pair's uscita in group 5 and maps to exit3_5, which gives 4 × 2 × 7
     * = 56 fields. Any of these keys that is absent from the JSON leaves its String property null.
     */
    data class Data(
        @SerializedName("data_inizio")
        val startDate: String,
        @SerializedName("data_fine")
        val endDate: String,
        @SerializedName("entrata1_1")
        val enter1_1: String,
        @SerializedName("uscita1_1")
        val exit1_1: String,
        @SerializedName("entrata2_1")
        val enter2_1: String,
        @SerializedName("uscita2_1")
        val exit2_1: String,
        @SerializedName("entrata3_1")
        val enter3_1: String,
        @SerializedName("uscita3_1")
        val exit3_1: String,
        @SerializedName("entrata4_1")
        val enter4_1: String,
        @SerializedName("uscita4_1")
        val exit4_1: String,
        @SerializedName("entrata1_2")
        val enter1_2: String,
        @SerializedName("uscita1_2")
        val exit1_2: String,
        @SerializedName("entrata2_2")
        val enter2_2: String,
        @SerializedName("uscita2_2")
        val exit2_2: String,
        @SerializedName("entrata3_2")
        val enter3_2: String,
        @SerializedName("uscita3_2")
        val exit3_2: String,
        @SerializedName("entrata4_2")
        val enter4_2: String,
        @SerializedName("uscita4_2")
        val exit4_2: String,
        @SerializedName("entrata1_3")
        val enter1_3: String,
        @SerializedName("uscita1_3")
        val exit1_3: String,
        @SerializedName("entrata2_3")
        val enter2_3: String,
        @SerializedName("uscita2_3")
        val exit2_3: String,
        @SerializedName("entrata3_3")
        val enter3_3: String,
        @SerializedName("uscita3_3")
        val exit3_3: String,
        @SerializedName("entrata4_3")
        val enter4_3: String,
        @SerializedName("uscita4_3")
        val exit4_3: String,
        @SerializedName("entrata1_4")
        val enter1_4: String,
        @SerializedName("uscita1_4")
        val exit1_4: String,
        @SerializedName("entrata2_4")
        val enter2_4: String,
        @SerializedName("uscita2_4")
        val exit2_4: String,
        @SerializedName("entrata3_4")
        val enter3_4: String,
        @SerializedName("uscita3_4")
        val exit3_4: String,
        @SerializedName("entrata4_4")
        val enter4_4: String,
        @SerializedName("uscita4_4")
        val exit4_4: String,
        @SerializedName("entrata1_5")
        val enter1_5: String,
        @SerializedName("uscita1_5")
        val exit1_5: String,
        @SerializedName("entrata2_5")
        val enter2_5: String,
        @SerializedName("uscita2_5")
        val exit2_5: String,
        @SerializedName("entrata3_5")
        val enter3_5: String,
        @SerializedName("uscita3_5")
        val exit3_5: String,
        @SerializedName("entrata4_5")
        val enter4_5: String,
        @SerializedName("uscita4_5")
        val exit4_5: String,
        @SerializedName("entrata1_6")
        val enter1_6: String,
        @SerializedName("uscita1_6")
        val exit1_6: String,
        @SerializedName("entrata2_6")
        val enter2_6: String,
        @SerializedName("uscita2_6")
        val exit2_6: String,
        @SerializedName("entrata3_6")
        val enter3_6: String,
        @SerializedName("uscita3_6")
        val exit3_6: String,
        @SerializedName("entrata4_6")
        val enter4_6: String,
        @SerializedName("uscita4_6")
        val exit4_6: String,
        @SerializedName("entrata1_7")
        val enter1_7: String,
        @SerializedName("uscita1_7")
        val exit1_7: String,
        @SerializedName("entrata2_7")
        val enter2_7: String,
        @SerializedName("uscita2_7")
        val exit2_7: String,
        @SerializedName("entrata3_7")
        val enter3_7: String,
        @SerializedName("uscita3_7")
        val exit3_7: String,
        @SerializedName("entrata4_7")
        val enter4_7: String,
        @SerializedName("uscita4_7")
        val exit4_7: String
    )
}
