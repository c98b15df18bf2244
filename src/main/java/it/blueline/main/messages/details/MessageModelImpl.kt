/*
 * Builds the API service for the given token and enqueues the details call, so Retrofit runs it
 * asynchronously and invokes the callback later.
 */
package it.blueline.main.messages.details

import it.blueline.api.ClientApi
import it.blueline.api.models.MessageListResponse
import retrofit2.Callback

class MessageModelImpl : MessageModel {

    override fun getMessageDetails(
        userToken: String,
        messageId: Int,
        callback: Callback<MessageListResponse>
    ) {
        ClientApi.getService(userToken)
            .getMessageDetails(messageId)
            .enqueue(callback)
    }
}
