/*
 * Converts between a full StoryEntity and the smaller StoryLandingInfoEntity. The forward
 * direction copies a fixed set of fields by name; the reverse builds a StoryEntity with null in
 * every column the landing record does not carry, so a round trip keeps only the shared fields.
 */
package com.galledex.content.mapper

import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.partial_entity.StoryLandingInfoEntity

object LandingStoryMapper {

    /**
     * A field that exists on both types is carried over only if it is listed here.
     */
    fun fromStoryEntityToLandingStoryEntity(storyEntity: StoryEntity): StoryLandingInfoEntity {
        return with(storyEntity) {
            StoryLandingInfoEntity(
                id = id,
                category = category,
                title = title,
                lastUpdated = lastUpdated,
                imageUrl = imageUrl,
                url = url,
                flag = flag,
                liveBlogSource = liveBlogSource,
                heroVideo = heroVideo,
                nid = nid,
                tid = tid,
                uuid = uuid,
                description = description,
                type = type,
                stringPublishDate = stringPublishDate,
                durationInSeconds = durationInSeconds,
                landingPage = landingPage,
                videoProgramTitle = videoProgramTitle,
                contentOrigin = contentOrigin,
                season = season,
                contentOriginId = contentOriginId,
                mediaType = mediaType,
                scheduleDate = scheduleDate,
                noad = noad,
                prgads = prgads,
                authorDetail = authorDetail,
                relatedStoryType = relatedStoryType,
                imageBylineSource = imageBylineSource,
                authorsList = authorsList,
                cmsKeywords = cmsKeywords,
                externalAuthor = externalAuthor,
                readAlsoIds = readAlsoIds,
                minute = minute,
                minuteUrl = minuteUrl,
                standFirst = standFirst,
                tldr = tldr,
                staticBanner = staticBanner

            )
        }
    }

    /**
     * Arguments up to imageBylineSource are positional, so they must follow StoryEntity's
     * constructor order exactly; adding or moving a parameter there shifts every later value. Each
     * null fills a column the landing record lacks, so those values are empty on the result.
     */
    fun fromLandingStoryEntityToStoryEntity(landingStory: StoryLandingInfoEntity): StoryEntity {
        return with(landingStory) {
            StoryEntity(
                id,
                null,
                null,
                category,
                title,
                null,
                null,
                lastUpdated,
                imageUrl,
                url,
                tldr,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                flag,
                liveBlogSource,
                heroVideo,
                null,
                null,
                null,
                null,
                nid,
                tid,
                uuid,
                description,
                type,
                null,
                stringPublishDate,
                durationInSeconds,
                null,
                landingPage,
                videoProgramTitle,
                null,
                null,
                null,
                contentOrigin,
                season,
                contentOriginId,
                mediaType,
                scheduleDate,
                noad,
                prgads,
                authorDetail,
                relatedStoryType,
                imageBylineSource,
                authorsList = authorsList,
                cmsKeywords = cmsKeywords,
                externalAuthor = externalAuthor,
                readAlsoIds = readAlsoIds,
                minute = minute,
                minuteUrl = minuteUrl,
                standFirst = standFirst,
                staticBanner = staticBanner

            )
        }
    }
}
