/*
 * Subscribes an email address to a newsletter and maps the service reply to a Resource. The
 * request is built from the newsletter's email and subscription type plus the file-level
 * constants, and the user's names are added when signed in.
 */
package com.galledex.content.repository

import com.galledex.content.model.Newsletter
import com.galledex.content.network.SubscribeService
import com.galledex.content.network.request.NewsletterSubscriptionRequest
import com.galledex.model.Resource
import app.user.AuthSuccess
import app.user.SessionState

private const val ENTITY_ID = "YOUR_NEWSLETTER_ENTITY_ID"
private const val OCCURRENCE_ID = "00000000-0000-0000-0000-000000000000"

class SubscribeRepository(
  private val subscribeService: SubscribeService
) {

  suspend fun subscribeNewsletter(
    newsletter: Newsletter,
    sessionState: SessionState
  ): Resource<Pair<Boolean, String>> {
    return try {
      val request = NewsletterSubscriptionRequest(
        clientId = ENTITY_ID,
        secretKey = OCCURRENCE_ID,
        email = newsletter.email,
        newsletterShortCode = newsletter.subscriptionType
      )

      // Names are added only for an AuthSuccess session and only when non-blank; other sessions
      // send the request without them.
      if (sessionState is AuthSuccess) {
        val user = sessionState.user
        if (user.firstName.isNotBlank()) request.firstName = user.firstName
        if (user.lastName.isNotBlank()) request.lastName = user.lastName
      }

      val response = subscribeService.subscribe(request)
      // Only status 200 counts as success. Any other status yields an error wrapping a bare
      // Exception, and a null message becomes an empty string.
      return if (response.status == 200) {
        Resource.success(true to (response.message ?: ""))
      } else {
        Resource.error(Exception(), null)
      }
    } catch (e: Throwable) {
      Resource.error(e, null)
    }
  }
}
