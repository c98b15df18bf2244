/*
 * Declares two asynchronous login variants, one with user name and password and one with a stored
 * user token, each reporting through a Retrofit callback.
 */
package it.blueline.landing.login

import it.blueline.api.models.LoginResponse
import retrofit2.Callback

interface LoginModel {
  fun login(
    userName: String,
    password: String,
    notificationToken: String,
    versionCode: Int,
    callback: Callback<LoginResponse>
  )

  fun login(
    userToken: String,
    notificationToken: String,
    versionCode: Int,
    callback: Callback<LoginResponse>
  )
}
