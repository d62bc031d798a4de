/*
 * Callback for receiving each PostMessageData event.
 */
package com.galledex.ui.custom_view

interface PostMessageListener {
    fun onPostMessageEvent(data: PostMessageData)
}
