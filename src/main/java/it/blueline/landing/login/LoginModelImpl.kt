/*
 * Implements LoginModel by building calls on the service from ClientApi and enqueueing them, so
 * results arrive asynchronously on the given callback.
 */
package it.blueline.landing.login

import it.blueline.api.ClientApi
import it.blueline.api.models.LoginResponse
import retrofit2.Callback

class LoginModelImpl : LoginModel {
  override fun login(
    userName: String,
    password: String,
    notificationToken: String,
    versionCode: Int,
    callback: Callback<LoginResponse>
  ) {
    // Credential login asks for the service with an empty token.
    ClientApi.getService("").login(
      userName,
      password,
      notificationToken,
      versionCode,
      "A"
    ).enqueue(callback)
  }

  override fun login(
    userToken: String,
    notificationToken: String,
    versionCode: Int,
    callback: Callback<LoginResponse>
  ) {
    // Token login passes the token to getService instead of sending it as a call argument.
    ClientApi.getService(userToken).login(
      notificationToken,
      versionCode,
      "A",
    ).enqueue(callback)
  }
}
