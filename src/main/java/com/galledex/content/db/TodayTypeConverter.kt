/*
 * Converts the nested objects, lists and timestamps held in content entities to and from single
 * column values that Room can store. Most objects are encoded as JSON with the Gson from
 * ContentModule and decoded by class, or through a TypeToken for generic lists. String lists are
 * comma-joined, and Instant maps to epoch milliseconds. Room picks these static methods by their
 * parameter and return types, so each stored type needs a converter in each direction. Rows
 * written before an entity's fields change keep the old JSON, which Gson reads back by matching
 * field names. Most converters pass null straight through, so a null property becomes a SQL NULL.
 */
package com.galledex.content.db

import androidx.room.TypeConverter

import com.google.gson.reflect.TypeToken
import com.galledex.content.db.entity.ComponentEntity.AdEntity
import com.galledex.content.db.entity.ComponentEntity.ProgrammeEntity as ComponentProgrammeEntity
import com.galledex.content.db.entity.ComponentEntity.SeasonEntity as ComponentSeasonEntity
import com.galledex.content.db.entity.QuoteDetailEntity
import com.galledex.content.db.entity.RadioScheduleEntity.RadioProgrammeEntity
import com.galledex.content.db.entity.SeasonEntity.EpisodeListEntity
import com.galledex.content.db.entity.SeasonEntity.PagerEntity
import com.galledex.content.db.entity.StoryEntity
import com.galledex.content.db.entity.StoryEntity.AudioInfoEntity
import com.galledex.content.db.entity.StoryEntity.AuthorDetailEntity
import com.galledex.content.db.entity.StoryEntity.HeroGalleryEntity
import com.galledex.content.db.entity.StoryEntity.HeroImageEntity
import com.galledex.content.db.entity.StoryEntity.HeroVideoEntity
import com.galledex.content.db.entity.StoryEntity.ProgramInfoEntity
import com.galledex.content.db.entity.StoryEntity.ProgrammeEntity
import com.galledex.content.di.ContentModule
import com.galledex.content.network.response.AuthorArticleResponse

import org.threeten.bp.Instant

object TodayTypeConverter {
    /**
     * Decodes by class through Gson; a malformed string makes fromJson throw rather than return
     * null, and the error surfaces while Room reads the row.
     */
    @TypeConverter
    @JvmStatic
    fun stringToAudioInfo(value: String?): AudioInfoEntity? {
        return value?.let {
            ContentModule.providesGson().fromJson(value, AudioInfoEntity::class.java)
        }
    }

    /**
     * The let block returns from the function with the JSON, so only a null argument falls through
     * to the null return.
     */
    @TypeConverter
    @JvmStatic
    fun audioInfoToString(audioInfo: AudioInfoEntity?): String? {
        audioInfo?.let {
            // Gson is looked up from ContentModule on every conversion rather than held in a
            // field.
            val gson = ContentModule.providesGson()
            return gson.toJson(audioInfo)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun programInfoToString(programInfo: ProgramInfoEntity?): String? {
        programInfo?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(programInfo)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToProgramInfo(value: String?): ProgramInfoEntity? {
        return value?.let {
            ContentModule.providesGson().fromJson(value, ProgramInfoEntity::class.java)
        }
    }

    @TypeConverter
    @JvmStatic
    fun programmeEntityToString(programme: ProgrammeEntity?): String? {
        programme?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(programme)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToProgrammeEntity(value: String?): ProgrammeEntity? {
        return value?.let {
            ContentModule.providesGson().fromJson(value, ProgrammeEntity::class.java)
        }
    }

    @TypeConverter
    @JvmStatic
    fun authorDetailsToString(authorDetails: AuthorDetailEntity?): String? {
        authorDetails?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(authorDetails)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToAuthorDetails(value: String?): AuthorDetailEntity? {
        return value?.let {
            ContentModule.providesGson().fromJson(value, AuthorDetailEntity::class.java)
        }
    }

    @TypeConverter
    @JvmStatic
    fun quoteDetailToString(quoteDetail: QuoteDetailEntity?): String? {
        quoteDetail?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(quoteDetail)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToQuoteDetail(value: String?): QuoteDetailEntity? {
        return value?.let {
            ContentModule.providesGson().fromJson(value, QuoteDetailEntity::class.java)
        }
    }

    @TypeConverter
    @JvmStatic
    fun heroImageEntityToString(heroImage: HeroImageEntity?): String? {
        heroImage?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(heroImage)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToHeroImageEntity(value: String?): HeroImageEntity? {
        return value?.let {
            ContentModule.providesGson().fromJson(value, HeroImageEntity::class.java)
        }
    }

    @TypeConverter
    @JvmStatic
    fun heroGalleryEntityToString(heroGallery: HeroGalleryEntity?): String? {
        heroGallery?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(heroGallery)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToHeroGalleryEntity(value: String?): HeroGalleryEntity? {
        return value?.let {
            ContentModule.providesGson().fromJson(value, HeroGalleryEntity::class.java)
        }
    }

    @TypeConverter
    @JvmStatic
    fun heroVideoEntityToString(heroVideo: HeroVideoEntity?): String? {
        heroVideo?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(heroVideo)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToHeroVideoEntity(value: String?): HeroVideoEntity? {
        return value?.let {
            ContentModule.providesGson().fromJson(value, HeroVideoEntity::class.java)
        }
    }

    /**
     * The parameter is non-null, so this encoder has no null branch and always yields JSON text.
     */
    @TypeConverter
    @JvmStatic
    fun componentProgrammeToString(componentProgramme: ComponentProgrammeEntity): String? {
        val gson = ContentModule.providesGson()
        return gson.toJson(componentProgramme)
    }

    @TypeConverter
    @JvmStatic
    fun stringToComponentProgramme(value: String?): ComponentProgrammeEntity? {
        return value?.let {
            ContentModule.providesGson()
                .fromJson(value, ComponentProgrammeEntity::class.java)
        }
    }

    @TypeConverter
    @JvmStatic
    fun componentSeasonToString(componentSeason: ComponentSeasonEntity?): String? {
        componentSeason?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(componentSeason)
        }
        return null
    }

    /**
     * Decoding uses ContentModule.provideGson(), while componentSeasonToString encodes with
     * providesGson(). Any Gson setting that affects field names or formats must match in both for
     * a stored value to read back.
     */
    @TypeConverter
    @JvmStatic
    fun stringtoComponentSeason(value: String?): ComponentSeasonEntity? {
        return value?.let {
            ContentModule.provideGson()
                .fromJson(value, ComponentSeasonEntity::class.java)
        }
    }

    /**
     * Stores a network response type directly, so this column's JSON mirrors that response's
     * fields.
     */
    @TypeConverter
    @JvmStatic
    fun authorArticleToString(authorArticle: AuthorArticleResponse?): String? {
        authorArticle?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(authorArticle)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToAuthorArticleDetails(value: String?): AuthorArticleResponse? {
        return value?.let {
            ContentModule.providesGson().fromJson(value, AuthorArticleResponse::class.java)
        }
    }

    /**
     * Serializes the whole list as one JSON array; an empty list becomes "[]", while null stays
     * null.
     */
    @TypeConverter
    @JvmStatic
    fun listRadioProgrammeToString(listRadioProgramme: List<RadioProgrammeEntity>?): String? {
        listRadioProgramme?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(listRadioProgramme)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToListRadioProgramme(value: String?): List<RadioProgrammeEntity>? {
        value?.let {
            // The anonymous TypeToken subclass keeps the List element type that erasure would
            // drop. With a plain List class, Gson would fill the list with generic maps instead of
            // RadioProgrammeEntity objects.
            val type = object : TypeToken<List<RadioProgrammeEntity>>() {}.type
            return ContentModule.providesGson().fromJson(value, type)
        }
        return null
    }

    /**
     * Joins without escaping, so an element containing a comma does not survive the round trip:
     * ["a", "b,c"] is stored as "a,b,c" and read back as ["a", "b", "c"].
     */
    @TypeConverter
    @JvmStatic
    fun stringListToString(value: List<String>?): String? {
        value?.let {
            return value.joinToString(",")
        }
        return null
    }

    /**
     * split always returns at least one element, so an empty list stored as "" reads back as a
     * list holding one empty string, not an empty list.
     */
    @TypeConverter
    @JvmStatic
    fun stringToStringList(value: String?): List<String>? {
        return value?.split(",")
    }

    @TypeConverter
    @JvmStatic
    fun resultEntityToString(resultEntity: EpisodeListEntity?): String? {
        resultEntity?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(resultEntity)
        }
        return null
    }

    @TypeConverter
    @JvmStatic
    fun stringToResultEntity(value: String?): EpisodeListEntity? {
        return value?.let {
            ContentModule.providesGson()
                .fromJson(value, EpisodeListEntity::class.java)
        }
    }

    @TypeConverter
    @JvmStatic
    fun seasonToString(season: StoryEntity.SeasonEntity?): String? {
        season?.let {
            val gson = ContentModule.providesGson()
            return gson.toJson(season)
        }
        return null
    }

    /**
     * Like stringtoComponentSeason, this reads with provideGson(), while seasonToString writes
     * with providesGson().
     */
    @TypeConverter
    @JvmStatic
    fun stringToSeason(value: String?): StoryEntity.SeasonEntity? {
        return value?.let {
            ContentModule.provideGson()
                .fromJson(value, StoryEntity.SeasonEntity::class.java)
        }
    }

    /**
     * Rebuilds the Instant from the milliseconds since the Unix epoch that instantToLong stores.
     */
    @TypeConverter
    @JvmStatic
    fun longToInstant(value: Long?): Instant? =
        value?.let {
            Instant.ofEpochMilli(it)
        }

    /**
     * toEpochMilli drops precision below a millisecond: an Instant one second plus 999,999
     * nanoseconds after the epoch is stored as 1000 and reads back as exactly one second after the
     * epoch.
     */
    @TypeConverter
    @JvmStatic
    fun instantToLong(instant: Instant?): Long? =
        instant?.toEpochMilli()

    @TypeConverter
    @JvmStatic
    fun adsEntityToString(ads: List<AdEntity>?): String? {
        val gson = ContentModule.providesGson()
        // Null and empty lists are both written as "[]", so this column is never NULL, and
        // stringToAdsEntity returns an empty list for them, never null.
        return gson.toJson(ads?.takeIf { it.isNotEmpty() } ?: emptyList<AdEntity>())
    }

    /**
     * A NULL column still yields null here, even though adsEntityToString never writes one.
     */
    @TypeConverter
    @JvmStatic
    fun stringToAdsEntity(value: String?): List<AdEntity>? {
        value?.let {
            val type = object : TypeToken<List<AdEntity>>() {}.type
            return ContentModule.providesGson().fromJson(value, type)
        }
        return null
    }

    /**
     * As with componentProgrammeToString, the non-null parameter means every call returns JSON
     * text.
     */
    @TypeConverter
    @JvmStatic
    fun pagerEntityToString(pager: PagerEntity): String? {
        val gson = ContentModule.providesGson()
        return gson.toJson(pager)
    }

    @TypeConverter
    @JvmStatic
    fun stringToPagerEntity(value: String?): PagerEntity? {
        return value?.let {
            ContentModule.providesGson()
                .fromJson(value, PagerEntity::class.java)
        }
    }
}
