/*
 * Holds one day's label with up to four entered/exited time pairs, all stored as strings.
 */
package it.blueline.models

data class DayPeriods(
    val day: String,
    val entered1: String,
    val exited1: String,
    val entered2: String,
    val exited2: String,
    val entered3: String,
    val exited3: String,
    val entered4: String,
    val exited4: String
)
