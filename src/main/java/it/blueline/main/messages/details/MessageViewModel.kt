/*
 * Requests one message through MessageModelImpl using the stored user token and turns the result
 * into LiveData. A successful body goes to messageResponse, an HTTP error goes to getError, and a
 * network failure puts network_error into errorMessage.
 */
package it.blueline.main.messages.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import it.blueline.BaseViewModel
import it.blueline.Prefs
import it.blueline.R
import it.blueline.api.models.MessageListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageViewModel(application: Application) : BaseViewModel(application) {
    private val model: MessageModel = MessageModelImpl()

    val messageResponse: MutableLiveData<MessageListResponse> = MutableLiveData()

    fun getMessageDetails(messageId: Int) {
        model.getMessageDetails(Prefs.userToken, messageId, object : Callback<MessageListResponse> {
            override fun onResponse(
                call: Call<MessageListResponse>,
                response: Response<MessageListResponse>
            ) {
                if (response.isSuccessful) {
                    // Setting value directly relies on Retrofit delivering the callback on the
                    // main thread, as it does on Android.
                    messageResponse.value = response.body()
                } else getError(response)
            }

            override fun onFailure(call: Call<MessageListResponse>, t: Throwable) {
                t.printStackTrace()
                errorMessage.value = R.string.network_error
            }
        })
    }
}
