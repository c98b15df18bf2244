/*
 * Fetches one page of messages for a user token through a Retrofit callback.
 */
package it.blueline.main.messages.list

import it.blueline.api.models.MessageListResponse
import retrofit2.Callback

interface MessageModel {
    fun getMessageList(
        userToken: String,
        page: Int,
        callback: Callback<MessageListResponse>
    )
}
