/*
 * Fetches one message by id for a user token, answering through a Retrofit callback.
 */
package it.blueline.main.messages.details

import it.blueline.api.models.MessageListResponse
import retrofit2.Callback

interface MessageModel {
    fun getMessageDetails(
        userToken: String,
        messageId: Int,
        callback: Callback<MessageListResponse>
    )
}
