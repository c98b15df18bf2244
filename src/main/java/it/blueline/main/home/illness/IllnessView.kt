/*
 * Contract for accepting a new illness entry's dates, note and certificate value.
 */
package it.blueline.main.home.illness

interface IllnessView {

    fun newIllness(
        startDate: String,
        endDate: String,
        note: String,
        certificate: Int
    )
}
