/*
 * An entered/exited time pair stored as strings, with exited defaulting to "...".
 */
package it.blueline.models

data class WorkPeriod(
    val entered: String,
    val exited: String = "..."
)
