/*
 * Operations the home fragment provides: sending work time, loading fonts and formatting strings.
 */
package it.blueline.main.home.main

import android.graphics.Typeface

interface HomeView {
    fun sendWorkTime()
    fun getTypeface(id: Int): Typeface?
    fun getString(id: Int, vararg args: Any): String
}
