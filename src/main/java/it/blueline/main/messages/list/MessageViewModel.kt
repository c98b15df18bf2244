/*
 * Loads pages of the message list through MessageModel with the stored user token and publishes
 * each successful page to messageResponse. showMoreMessages reads the last published page to
 * decide whether to ask for the next one. Error responses go through getError, and transport
 * failures set errorMessage to the network error string.
 */
package it.blueline.main.messages.list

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
    val messageResponse = MutableLiveData<MessageListResponse>()
    /**
     * The last page loaded; showMoreMessages asks for the one after it, and a reload starts again
     * at the first.
     */
    private var page = 0

    /**
     * The default of 0 makes a plain call reload from the first page. page changes only on
     * success, so a failed request for page 3 leaves it at 2, and the next showMoreMessages asks
     * for 3 again.
     */
    fun getMessageList(nextPage: Int = 0) {

        model.getMessageList(Prefs.userToken, nextPage, object : Callback<MessageListResponse> {
            override fun onResponse(call: Call<MessageListResponse>,
                                    response: Response<MessageListResponse>) {
                if (response.isSuccessful) {
                    page = nextPage
                    messageResponse.value = response.body()
                } else {
                    getError(response)
                }
            }

            override fun onFailure(call: Call<MessageListResponse>, t: Throwable) {
                t.printStackTrace()
                errorMessage.value = R.string.network_error
            }
        })
    }

    fun showMoreMessages() {
        // Does nothing until a first page has been published.
        messageResponse.value?.let {
            if (it.eof == 0) {
                getMessageList(page + 1)
            } else {
                // Reassigning the same response notifies observers again without a network
                // request.
                messageResponse.value = it
            }
        }
    }
}
