/*
 * Shared mapping helpers for repositories that turn network responses into database entities.
 * Component responses become ComponentEntity rows, with getType picking the view type from type
 * and view mode. Author lookups run concurrently through StoryService, stored component JSON is
 * read back with the injected Gson, and author and byline social accounts are mapped with their
 * owner's id.
 */
package com.galledex.content.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galledex.content.db.entity.ComponentEntity
import com.galledex.content.db.entity.ComponentWithDetailsEntity
import com.galledex.content.db.entity.SocialAccountEntity
import com.galledex.content.mapper.parseAdsEntity
import com.galledex.content.mapper.toSocialAccountEntity
import com.galledex.content.network.StoryService
import com.galledex.content.network.response.ArticleResponse
import com.galledex.content.network.response.AuthorResponse
import com.galledex.content.network.response.ComponentResponse
import javax.inject.Provider
import app.util4.isResolutionUrl
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

abstract class DetailsRepository(
    val storyService: StoryService,
    val gson: Gson,
    val meIdProvider: Provider<String>,
) {

    fun ComponentResponse.toComponentEntity(parentId: String? = null): ComponentEntity? {

        // Components without a uuid are dropped; the uuid serves as both id and originalId.
        val currentUuid = uuid ?: return null

        // The label falls back to title, and labelDisplay is true only for exactly "visible".
        return ComponentEntity(
            currentUuid,
            originalId = currentUuid,
            label = label ?: title,
            labelDisplay = "visible" == labelDisplay,
            type = getType(),
            actualType = type.orEmpty(),
            emptyList(),
            null,
            viewMoreTitle = viewMoreTitle,
            viewMoreUrl = viewMoreUrl,
            viewMoreUrlFieldId = viewMoreUrlFieldId,
            viewMoreUrlFieldType = viewMoreUrlFieldType,
            null,
            viewMode = viewMode.orEmpty(),
            program = program,
            programFile = programFile,
            null,
            null,
            null,
            ads = parseAdsEntity(ads),
            programId = programId,
            null,
        )
    }

    // Maps the response's type and view mode to a component view type.
    fun ComponentResponse.getType(): Int =
        when {
            // Branches are checked in order, so the specific cia_widget and dynamic_listing cases
            // must come before the broader ones; for example, dynamic_listing with "grid" skips 25
            // and reaches 53.
            type == "cia_widget" &&
                isResolutionUrl(viewMode) -> 24
            type == "cia_widget" &&
                viewMode == "numbered_carousel"
            -> 22
            type == "dynamic_listing" &&
                viewMode == "carousel_listing"
            -> 25

            type == "ad_display" -> 35
            // Matches any type not caught above.
            viewMode == "program_playlist" -> 38
            type == "dynamic_listing" -> 53
            else -> 0
        }

    suspend fun fetchAuthor(authorIds: List<String>?): List<AuthorResponse> {
        // supervisorScope keeps one failed lookup from cancelling the others; failed or empty
        // responses are skipped, and a null list yields empty.
        return supervisorScope {
            authorIds
                ?.map { async { storyService.getAuthor(it)[0] } }
                ?.mapNotNull { kotlin.runCatching { it.await() }.getOrNull() }
        }.orEmpty()
    }

    fun String?.parseComponentJson(): List<ComponentWithDetailsEntity> =
        kotlin.runCatching {
            val token = object : TypeToken<List<ComponentWithDetailsEntity>>() {}.type
            // Gson returns null for null input, so !! throws and any failure becomes an empty
            // list.
            gson.fromJson<List<ComponentWithDetailsEntity>>(this, token)!!
        }.getOrDefault(emptyList())

    /**
     * Accounts without a link are skipped.
     */
    fun AuthorResponse.socialAccounts(): List<SocialAccountEntity> =
        socialAccounts.orEmpty()
            .filter { it.link != null }
            .map { it.toSocialAccountEntity(nid) }

    fun ArticleResponse.BylineResponse.socialAccounts(): List<SocialAccountEntity> =
        socialAccounts.orEmpty()
            .filter { it.link != null }
            .map { it.toSocialAccountEntity(id) }
}
