/*
 * Enqueues each request on ClientApi's service, so Retrofit runs it asynchronously and delivers
 * the response or failure to the given callback.
 */
package it.blueline.landing.email

import it.blueline.api.ClientApi
import retrofit2.Callback

class EmailModelImpl : EmailModel {

	override fun firstLogin(email: String, callback: Callback<Any>) {
		ClientApi.getService("").firstLogin(email).enqueue(callback)
	}

	override fun restorePassword(email: String, callback: Callback<Any>) {
		ClientApi.getService("").restorePassword(email).enqueue(callback)
	}

}
