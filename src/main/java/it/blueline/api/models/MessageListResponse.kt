package it.blueline.api.models

import com.google.gson.annotations.SerializedName

data class MessageListResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("eof")
    val eof: Int
) {
    /**
     * Only link may be null. letto arrives as an Int rather than a Boolean.
     */
    data class Data(
        @SerializedName("id_comunicazione")
        val id: Int,
        @SerializedName("titolo")
        val title: String,
        @SerializedName("testo")
        val description: String,
        @SerializedName("link")
        val link: String?,
        @SerializedName("testo_pulsante")
        val buttonText: String,
        @SerializedName("data_invio")
        val date: String,
        @SerializedName("letto")
        val isViewed: Int
    ) {
        // Messages are identified by their id alone
        override fun equals(other: Any?): Boolean {
            // Entries with the same id are equal even when title, text or read state differ.
            return when(other) {
                is Data -> id == other.id
                else -> false
            }
        }

        // Equal entries must hash alike, so the hash is the id's too.
        override fun hashCode() = id
    }
}
