/*
 * Fragment callbacks that list rows use for strings, fonts and clicks.
 */
package it.blueline.main.messages.list

import android.graphics.Typeface

interface MessageView {

    fun getString(id: Int, vararg args: Any): String

    fun getTypeface(id: Int): Typeface?

    fun onMessageClick(id: Int)

}
