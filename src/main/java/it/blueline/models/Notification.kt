/*
 * A notification's id, title and time text, where the id defaults to -1.
 */
package it.blueline.models

data class Notification(
    val id: Int = -1,
    val title: String = "",
    val time: String = ""
)
