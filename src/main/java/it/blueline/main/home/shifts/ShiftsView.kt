/*
 * String and font lookups the fragment provides for binding week rows.
 */
package it.blueline.main.home.shifts

import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.annotation.StringRes

interface ShiftsView {

    fun getString(@StringRes id: Int, vararg args: Any): String

    fun getTypeface(@FontRes id: Int): Typeface?
}
