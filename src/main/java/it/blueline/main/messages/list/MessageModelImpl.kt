/*
 * Builds the API service for the token and enqueues the page request, leaving the result to the
 * callback asynchronously.
 */
package it.blueline.main.messages.list

import it.blueline.api.ClientApi
import it.blueline.api.models.MessageListResponse
import retrofit2.Callback

class MessageModelImpl : MessageModel {

    override fun getMessageList(
        userToken: String,
        page: Int,
        callback: Callback<MessageListResponse>
    ) {
            ClientApi.getService(userToken)
                .getMessageList(page)
                .enqueue(callback)
    }
}
