/*
 * Contract for the two email requests, each answered through a Retrofit callback.
 */
package it.blueline.landing.email

import retrofit2.Callback

interface EmailModel {

	fun firstLogin(email: String, callback: Callback<Any>)

	fun restorePassword(email: String, callback: Callback<Any>)

}
