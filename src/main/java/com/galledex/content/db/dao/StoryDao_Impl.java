/*
 * Writes news stories and the records that hang off them, and reads a story back with all of them
 * attached. Story rows go in through an OR IGNORE adapter for full entities, or through OR ABORT
 * adapters for the partial StoryAdditionalDetailsEntity. Categories, topics, authors with social
 * accounts, CIA widgets, related articles and Outbrain items go in through OR REPLACE adapters,
 * each written in one transaction together with its link-table rows. Per-story clear statements
 * remove link rows, and the clearObsolete statements later delete target rows that no link refers
 * to. getFullStory and getFullStoryFlow read the story row, then fill seven relation lists with
 * one batched IN query each; insertOrUpdate methods run the interface's own bodies inside
 * withTransaction.
 */
package com.galledex.content.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galledex.content.db.TodayTypeConverter;
import com.galledex.content.db.entity.AuthorEntity;
import com.galledex.content.db.entity.AuthorWithDetails;
import com.galledex.content.db.entity.CategoryEntity;
import com.galledex.content.db.entity.CiaWidgetEntity;
import com.galledex.content.db.entity.CiaWidgetRelatedArticleJunction;
import com.galledex.content.db.entity.CiaWidgetWithDetails;
import com.galledex.content.db.entity.LiveEventEntity;
import com.galledex.content.db.entity.OutBrainEntity;
import com.galledex.content.db.entity.RelatedArticleEntity;
import com.galledex.content.db.entity.SocialAccountEntity;
import com.galledex.content.db.entity.StoryAuthorJunction;
import com.galledex.content.db.entity.StoryCategoryJunction;
import com.galledex.content.db.entity.StoryCiaWidgetJunction;
import com.galledex.content.db.entity.StoryEntity;
import com.galledex.content.db.entity.StoryOutBrainJunction;
import com.galledex.content.db.entity.StoryTopicJunction;
import com.galledex.content.db.entity.StoryWithDetailsEntity;
import com.galledex.content.db.entity.TopicEntity;
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.Instant;

/**
 * Room implementation of StoryDao. A story's categories, topics, authors, CIA widgets and
 * Outbrain items hang off it through the story_* link tables; its live events through
 * live_blog_source.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDao_Impl implements StoryDao {
  // Every adapter, statement and query here runs against this database, and each transaction below
  // begins and ends on it.
  private final RoomDatabase __db;

  // Full-story insert used by both insert overloads; with OR IGNORE, a story whose id is already
  // stored keeps its old data.
  private final EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity;

  // Full-story update used by the array and list update overloads; OR IGNORE makes a constraint
  // clash skip the entity and count as no change.
  private final EntityDeletionOrUpdateAdapter<StoryEntity> __updateAdapterOfStoryEntity;

  // The six clearObsolete statements below hold the same clean-up SQL as in SeasonDao_Impl. Each
  // is compiled once, handed out by acquire and returned by release.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  // Partial insert that writes only the 43 story columns StoryAdditionalDetailsEntity carries. It
  // uses OR ABORT, so an existing id raises an error instead of being skipped.
  private final EntityInsertionAdapter<StoryAdditionalDetailsEntity> __insertionAdapterOfStoryAdditionalDetailsEntity;

  // Partial update over the same 43 columns; the other 15 story columns keep what the row already
  // holds.
  private final EntityDeletionOrUpdateAdapter<StoryAdditionalDetailsEntity> __updateAdapterOfStoryAdditionalDetailsEntity;

  // Second full-story update, with OR ABORT rather than OR IGNORE. Only the single-entity
  // update(StoryEntity) uses it, so there a constraint clash throws instead of changing nothing.
  private final EntityDeletionOrUpdateAdapter<StoryEntity> __updateAdapterOfStoryEntity_1;

  // From here to the Outbrain link adapter, every relation adapter uses OR REPLACE: a clash with a
  // stored row removes that row and writes the incoming one in full.
  private final EntityInsertionAdapter<TopicEntity> __insertionAdapterOfTopicEntity_1;

  // Writes story-topic link rows; insertTopics runs it right after the topic rows, in the same
  // transaction.
  private final EntityInsertionAdapter<StoryTopicJunction> __insertionAdapterOfStoryTopicJunction_1;

  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity_1;

  private final EntityInsertionAdapter<StoryCategoryJunction> __insertionAdapterOfStoryCategoryJunction_1;

  // Authors are written by insertAuthors together with their story links and social accounts, in
  // that order.
  private final EntityInsertionAdapter<AuthorEntity> __insertionAdapterOfAuthorEntity_1;

  private final EntityInsertionAdapter<StoryAuthorJunction> __insertionAdapterOfStoryAuthorJunction_1;

  private final EntityInsertionAdapter<SocialAccountEntity> __insertionAdapterOfSocialAccountEntity_1;

  // CIA widget rows and their story links are written by insertCiaWidgets; each link also carries
  // the widget's position.
  private final EntityInsertionAdapter<CiaWidgetEntity> __insertionAdapterOfCiaWidgetEntity_1;

  private final EntityInsertionAdapter<StoryCiaWidgetJunction> __insertionAdapterOfStoryCiaWidgetJunction_1;

  // Related articles and their widget links are written together by insertRelatedArticles.
  private final EntityInsertionAdapter<RelatedArticleEntity> __insertionAdapterOfRelatedArticleEntity_1;

  private final EntityInsertionAdapter<CiaWidgetRelatedArticleJunction> __insertionAdapterOfCiaWidgetRelatedArticleJunction_1;

  // Outbrain items and their story links are written together by insertOutBrains.
  private final EntityInsertionAdapter<OutBrainEntity> __insertionAdapterOfOutBrainEntity_1;

  private final EntityInsertionAdapter<StoryOutBrainJunction> __insertionAdapterOfStoryOutBrainJunction_1;

  // The five story-scoped statements delete link rows for one story only. The linked categories,
  // topics, authors, widgets and Outbrain items stay until a clearObsolete call finds no link left
  // to them.
  private final SharedSQLiteStatement __preparedStmtOfClearCategoriesByStoryId;

  private final SharedSQLiteStatement __preparedStmtOfClearTopicsByStoryId;

  private final SharedSQLiteStatement __preparedStmtOfClearAuthorsByStoryId;

  private final SharedSQLiteStatement __preparedStmtOfClearCiaWidgetByStoryId;

  private final SharedSQLiteStatement __preparedStmtOfClearOutBrainsByStoryId;

  // Deletes one widget's links in widget_related_article; the related_article rows themselves
  // remain.
  private final SharedSQLiteStatement __preparedStmtOfClearRelatedArticleByMobileWidgetId;

  // Only builds the adapters and statements; each compiles its SQL the first time it is acquired,
  // not here.
  public StoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryEntity = new EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      public String createQuery() {
        // 58 columns in table order. With OR IGNORE, a story whose id is already stored is skipped
        // and keeps its older values, and Android's executeInsert reports that row as -1. The id
        // list from the insert methods can therefore mix -1 with real row ids. New data for a
        // stored story has to go through one of the update methods.
        return "INSERT OR IGNORE INTO `story` (`id`,`prev_id`,`next_id`,`category`,`title`,`brief`,`publish_date`,`last_updated`,`image_url`,`url`,`tldr`,`source`,`sponsor_text`,`sponsors`,`author_ids`,`category_ids`,`topic_ids`,`content`,`flag`,`live_blog_source`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`mobile_widget_ids`,`nid`,`tid`,`uuid`,`description`,`type`,`component`,`string_publish_date`,`duration`,`programme`,`landing_page`,`video_program_title`,`radio_station`,`audio_info`,`program_info`,`content_origin`,`season`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`author_detail`,`related_story_type`,`col_image_by_line_source`,`total_count`,`author_list`,`cms_keywords`,`external_author`,`read_also_ids`,`minute`,`minute_url`,`stand_first`,`static_banner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryEntity entity) {
        // Each bind index is the 1-based position of its column in the list above. Adding or
        // moving a column means renumbering every later bind here and in both full update
        // adapters.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // getPrevNid fills prev_id at 2 and getNextNid fills next_id at 3; the partial adapters
        // list these two the other way round.
        if (entity.getPrevNid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrevNid());
        }
        if (entity.getNextNid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNextNid());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getBrief() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBrief());
        }
        // Instants are stored as numbers through instantToLong; when the converter returns null,
        // the column gets NULL.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getPublishDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdated());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTldr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSource());
        }
        if (entity.getSponsorText() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSponsorText());
        }
        // Sponsors are already JSON text on the entity and are stored unchanged, unlike the id
        // lists that follow.
        if (entity.getSponsorsJson() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSponsorsJson());
        }
        // author_ids, category_ids and topic_ids are each flattened to one text value by
        // stringListToString. The relation lists that getFullStory returns do not come from these
        // columns; they come from the story_author, story_category and story_topic link tables.
        final String _tmp_2 = TodayTypeConverter.INSTANCE.stringListToString(entity.getAuthorIds());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        final String _tmp_3 = TodayTypeConverter.INSTANCE.stringListToString(entity.getCategoryIds());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = TodayTypeConverter.INSTANCE.stringListToString(entity.getTopicIds());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        // The story body is stored as the JSON text the entity already holds, with no conversion
        // here.
        if (entity.getContentJson() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getContentJson());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getFlag());
        }
        // live_blog_source is the key getFullStory uses to find this story's live events through
        // their source column.
        if (entity.getLiveBlogSource() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLiveBlogSource());
        }
        // Hero video, gallery and image are nested objects. Each is turned into text by its own
        // TodayTypeConverter method and stored in its own column.
        final String _tmp_5 = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        final String _tmp_6 = TodayTypeConverter.INSTANCE.heroGalleryEntityToString(entity.getHeroGallery());
        if (_tmp_6 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_6);
        }
        final String _tmp_7 = TodayTypeConverter.INSTANCE.heroImageEntityToString(entity.getHeroImage());
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_7);
        }
        if (entity.getHeroCaption() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getHeroCaption());
        }
        // mobile_widget_ids keeps the widget ids as text; the widgets returned with a full story
        // come from the story_cia_widget links instead.
        final String _tmp_8 = TodayTypeConverter.INSTANCE.stringListToString(entity.getMobileWidgetIds());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        if (entity.getNid() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getNid());
        }
        if (entity.getTid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getType());
        }
        if (entity.getComponentJson() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getComponentJson());
        }
        if (entity.getStringPublishDate() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getStringPublishDate());
        }
        // Duration is a nullable Integer widened to long for binding; NULL stays NULL.
        if (entity.getDurationInSeconds() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getDurationInSeconds());
        }
        // Programme, audio info, program info, season and author detail further down are likewise
        // nested objects stored as converter text.
        final String _tmp_9 = TodayTypeConverter.INSTANCE.programmeEntityToString(entity.getProgramme());
        if (_tmp_9 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_9);
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLandingPage());
        }
        if (entity.getVideoProgramTitle() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getVideoProgramTitle());
        }
        // radio_station is a list of strings, flattened by the same converter as the id lists.
        final String _tmp_10 = TodayTypeConverter.INSTANCE.stringListToString(entity.getRadioStation());
        if (_tmp_10 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_10);
        }
        final String _tmp_11 = TodayTypeConverter.INSTANCE.audioInfoToString(entity.getAudioInfo());
        if (_tmp_11 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_11);
        }
        final String _tmp_12 = TodayTypeConverter.INSTANCE.programInfoToString(entity.getProgramInfo());
        if (_tmp_12 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_12);
        }
        if (entity.getContentOrigin() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getContentOrigin());
        }
        final String _tmp_13 = TodayTypeConverter.INSTANCE.seasonToString(entity.getSeason());
        if (_tmp_13 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_13);
        }
        if (entity.getContentOriginId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getContentOriginId());
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getScheduleDate());
        }
        // A nullable Boolean becomes 1, 0 or NULL, so all three states survive: true binds 1,
        // false binds 0 and null binds NULL. The cursor converter turns 0 back into false and any
        // other number into true.
        final Integer _tmp_14 = entity.getNoad() == null ? null : (entity.getNoad() ? 1 : 0);
        if (_tmp_14 == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmp_14);
        }
        final Integer _tmp_15 = entity.getPrgads() == null ? null : (entity.getPrgads() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_15);
        }
        final String _tmp_16 = TodayTypeConverter.INSTANCE.authorDetailsToString(entity.getAuthorDetail());
        if (_tmp_16 == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmp_16);
        }
        // related_story_type and, further down, total_count are nullable integers bound as longs.
        if (entity.getRelatedStoryType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getRelatedStoryType());
        }
        if (entity.getImageBylineSource() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getImageBylineSource());
        }
        if (entity.getStoryCount() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getStoryCount());
        }
        if (entity.getAuthorsList() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getAuthorsList());
        }
        if (entity.getCmsKeywords() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getCmsKeywords());
        }
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getExternalAuthor());
        }
        // read_also_ids is another id list stored as converter text.
        final String _tmp_17 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_17 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_17);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getMinuteUrl());
        }
        if (entity.getStandFirst() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getStandFirst());
        }
        if (entity.getStaticBanner() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getStaticBanner());
        }
      }
    };
    // OR IGNORE update adapter used by the array and list overloads.
    this.__updateAdapterOfStoryEntity = new EntityDeletionOrUpdateAdapter<StoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 58 columns, id included, on the row whose id equals the entity's. OR IGNORE
        // skips an entity whose new values break a constraint and counts it as unchanged. An
        // entity whose id is not stored also changes nothing, so updating never creates a story.
        return "UPDATE OR IGNORE `story` SET `id` = ?,`prev_id` = ?,`next_id` = ?,`category` = ?,`title` = ?,`brief` = ?,`publish_date` = ?,`last_updated` = ?,`image_url` = ?,`url` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`component` = ?,`string_publish_date` = ?,`duration` = ?,`programme` = ?,`landing_page` = ?,`video_program_title` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`content_origin` = ?,`season` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`author_detail` = ?,`related_story_type` = ?,`col_image_by_line_source` = ?,`total_count` = ?,`author_list` = ?,`cms_keywords` = ?,`external_author` = ?,`read_also_ids` = ?,`minute` = ?,`minute_url` = ?,`stand_first` = ?,`static_banner` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryEntity entity) {
        // Parameters 1 to 58 are bound exactly as in the insert adapter; only parameter 59, the
        // WHERE value, is extra.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getPrevNid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrevNid());
        }
        if (entity.getNextNid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNextNid());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getBrief() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBrief());
        }
        // Instants use the same instantToLong binding as on insert, so a stored publish_date
        // round-trips through instantToLong and longToInstant.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getPublishDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdated());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTldr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSource());
        }
        if (entity.getSponsorText() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSponsorText());
        }
        if (entity.getSponsorsJson() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSponsorsJson());
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.stringListToString(entity.getAuthorIds());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        final String _tmp_3 = TodayTypeConverter.INSTANCE.stringListToString(entity.getCategoryIds());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = TodayTypeConverter.INSTANCE.stringListToString(entity.getTopicIds());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getContentJson());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getFlag());
        }
        if (entity.getLiveBlogSource() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLiveBlogSource());
        }
        final String _tmp_5 = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        final String _tmp_6 = TodayTypeConverter.INSTANCE.heroGalleryEntityToString(entity.getHeroGallery());
        if (_tmp_6 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_6);
        }
        final String _tmp_7 = TodayTypeConverter.INSTANCE.heroImageEntityToString(entity.getHeroImage());
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_7);
        }
        if (entity.getHeroCaption() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getHeroCaption());
        }
        final String _tmp_8 = TodayTypeConverter.INSTANCE.stringListToString(entity.getMobileWidgetIds());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        if (entity.getNid() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getNid());
        }
        if (entity.getTid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getType());
        }
        if (entity.getComponentJson() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getComponentJson());
        }
        if (entity.getStringPublishDate() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getStringPublishDate());
        }
        if (entity.getDurationInSeconds() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getDurationInSeconds());
        }
        final String _tmp_9 = TodayTypeConverter.INSTANCE.programmeEntityToString(entity.getProgramme());
        if (_tmp_9 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_9);
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLandingPage());
        }
        if (entity.getVideoProgramTitle() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getVideoProgramTitle());
        }
        final String _tmp_10 = TodayTypeConverter.INSTANCE.stringListToString(entity.getRadioStation());
        if (_tmp_10 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_10);
        }
        final String _tmp_11 = TodayTypeConverter.INSTANCE.audioInfoToString(entity.getAudioInfo());
        if (_tmp_11 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_11);
        }
        final String _tmp_12 = TodayTypeConverter.INSTANCE.programInfoToString(entity.getProgramInfo());
        if (_tmp_12 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_12);
        }
        if (entity.getContentOrigin() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getContentOrigin());
        }
        final String _tmp_13 = TodayTypeConverter.INSTANCE.seasonToString(entity.getSeason());
        if (_tmp_13 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_13);
        }
        if (entity.getContentOriginId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getContentOriginId());
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getScheduleDate());
        }
        final Integer _tmp_14 = entity.getNoad() == null ? null : (entity.getNoad() ? 1 : 0);
        if (_tmp_14 == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmp_14);
        }
        final Integer _tmp_15 = entity.getPrgads() == null ? null : (entity.getPrgads() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_15);
        }
        final String _tmp_16 = TodayTypeConverter.INSTANCE.authorDetailsToString(entity.getAuthorDetail());
        if (_tmp_16 == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmp_16);
        }
        if (entity.getRelatedStoryType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getRelatedStoryType());
        }
        if (entity.getImageBylineSource() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getImageBylineSource());
        }
        if (entity.getStoryCount() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getStoryCount());
        }
        if (entity.getAuthorsList() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getAuthorsList());
        }
        if (entity.getCmsKeywords() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getCmsKeywords());
        }
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getExternalAuthor());
        }
        final String _tmp_17 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_17 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_17);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getMinuteUrl());
        }
        if (entity.getStandFirst() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getStandFirst());
        }
        if (entity.getStaticBanner() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getStaticBanner());
        }
        // Parameter 59 repeats the id from parameter 1, so SET id = ? writes back the same id and
        // never renames a story. A null id binds NULL and matches no row.
        if (entity.getId() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearObsoleteAuthors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM author\n"
                + "        WHERE id\n"
                + "        NOT IN (\n"
                + "            SELECT DISTINCT(author_id)\n"
                + "            FROM story_author\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfClearObsoleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM category\n"
                + "        WHERE id\n"
                + "        NOT IN (\n"
                + "            SELECT DISTINCT(category_id)\n"
                + "            FROM story_category\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfClearObsoleteTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM topic\n"
                + "        WHERE \n"
                + "        id NOT IN (\n"
                + "            SELECT DISTINCT(topic_id)\n"
                + "            FROM story_topic\n"
                + "        )\n"
                + "        AND\n"
                + "        id NOT IN (\n"
                + "            SELECT DISTINCT(topic_id)\n"
                + "            FROM topic_order\n"
                + "        )\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfClearObsoleteCiaWidgets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM cia_widget\n"
                + "        WHERE id NOT IN (\n"
                + "            SELECT DISTINCT(mobile_widget_id)\n"
                + "            FROM story_cia_widget\n"
                + "        )\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfClearObsoleteRelatedArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "        DELETE FROM related_article\n"
                + "        WHERE id NOT IN (\n"
                + "            SELECT DISTINCT(related_article_id)\n"
                + "            FROM component_related_article\n"
                + "        ) AND id NOT IN (\n"
                + "            SELECT DISTINCT(id)\n"
                + "            FROM widget_related_article\n"
                + "        )\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfClearObsoleteOutBrains = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            DELETE FROM out_brain\n"
                + "            WHERE url\n"
                + "            NOT IN (\n"
                + "            SELECT DISTINCT(out_brain_url)\n"
                + "            FROM story_out_brain\n"
                + "            )\n"
                + "        ";
        return _query;
      }
    };
    // Partial-row adapter: INSERT OR ABORT over 43 of the 58 story columns. The 15 left out take
    // their column defaults on insert: category, image_url, nid, tid, description, duration,
    // landing_page, video_program_title, content_origin, content_origin_id, author_detail,
    // related_story_type, col_image_by_line_source, author_list and cms_keywords. OR ABORT makes
    // an insert for an id already stored fail with a constraint error rather than be skipped.
    this.__insertionAdapterOfStoryAdditionalDetailsEntity = new EntityInsertionAdapter<StoryAdditionalDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // Writes only the story columns that the details carry.
        return "INSERT OR ABORT INTO `story` (`id`,`next_id`,`prev_id`,`type`,`title`,`publish_date`,`last_updated`,`url`,`brief`,`tldr`,`source`,`sponsor_text`,`sponsors`,`author_ids`,`category_ids`,`topic_ids`,`content`,`flag`,`live_blog_source`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`mobile_widget_ids`,`component`,`string_publish_date`,`uuid`,`programme`,`radio_station`,`audio_info`,`program_info`,`season`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`total_count`,`external_author`,`read_also_ids`,`minute`,`minute_url`,`stand_first`,`static_banner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryAdditionalDetailsEntity entity) {
        // Indexes follow this adapter's own column list, where next_id is 2, prev_id is 3 and type
        // is 4, so the numbers do not line up with the full-story adapters.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getNextNid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNextNid());
        }
        if (entity.getPrevNid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrevNid());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        // publish_date is parameter 6 here and 7 in the full adapters; every index in this bind
        // must be read against this adapter's own column list.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getPublishDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Long _tmp_1 = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdated());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        if (entity.getBrief() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrief());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTldr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSource());
        }
        if (entity.getSponsorText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSponsorText());
        }
        if (entity.getSponsorsJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSponsorsJson());
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.stringListToString(entity.getAuthorIds());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        final String _tmp_3 = TodayTypeConverter.INSTANCE.stringListToString(entity.getCategoryIds());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_3);
        }
        final String _tmp_4 = TodayTypeConverter.INSTANCE.stringListToString(entity.getTopicIds());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_4);
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getContentJson());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getFlag());
        }
        if (entity.getLiveBlogSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLiveBlogSource());
        }
        final String _tmp_5 = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_5);
        }
        final String _tmp_6 = TodayTypeConverter.INSTANCE.heroGalleryEntityToString(entity.getHeroGallery());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        final String _tmp_7 = TodayTypeConverter.INSTANCE.heroImageEntityToString(entity.getHeroImage());
        if (_tmp_7 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_7);
        }
        if (entity.getHeroCaption() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getHeroCaption());
        }
        // getCiaWidgetIds fills the same mobile_widget_ids column that the full entity fills from
        // getMobileWidgetIds.
        final String _tmp_8 = TodayTypeConverter.INSTANCE.stringListToString(entity.getCiaWidgetIds());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        // component stores the component JSON as given; this is the value getComponentInStory
        // later reads back.
        if (entity.getComponentJson() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getComponentJson());
        }
        if (entity.getStringPublishDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getStringPublishDate());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getUuid());
        }
        final String _tmp_9 = TodayTypeConverter.INSTANCE.programmeEntityToString(entity.getProgramme());
        if (_tmp_9 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_9);
        }
        final String _tmp_10 = TodayTypeConverter.INSTANCE.stringListToString(entity.getRadioStation());
        if (_tmp_10 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_10);
        }
        final String _tmp_11 = TodayTypeConverter.INSTANCE.audioInfoToString(entity.getAudioInfo());
        if (_tmp_11 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_11);
        }
        final String _tmp_12 = TodayTypeConverter.INSTANCE.programInfoToString(entity.getProgramInfo());
        if (_tmp_12 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_12);
        }
        final String _tmp_13 = TodayTypeConverter.INSTANCE.seasonToString(entity.getSeason());
        if (_tmp_13 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_13);
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getScheduleDate());
        }
        // no_ad and prgads use the same 1, 0 or NULL encoding as the full adapters.
        final Integer _tmp_14 = entity.getNoad() == null ? null : (entity.getNoad() ? 1 : 0);
        if (_tmp_14 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_14);
        }
        final Integer _tmp_15 = entity.getPrgads() == null ? null : (entity.getPrgads() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_15);
        }
        // total_count is bound with no null check, so this write always stores a number there,
        // never NULL.
        statement.bindLong(37, entity.getStoryCount());
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getExternalAuthor());
        }
        final String _tmp_16 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_16 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_16);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getMinuteUrl());
        }
        if (entity.getStandFirst() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getStandFirst());
        }
        if (entity.getStaticBanner() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getStaticBanner());
        }
      }
    };
    // Partial update adapter used by update(StoryAdditionalDetailsEntity).
    this.__updateAdapterOfStoryAdditionalDetailsEntity = new EntityDeletionOrUpdateAdapter<StoryAdditionalDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        // Updates only the 43 listed columns of the row with the given id. The 15 other columns
        // keep their stored values, so refreshing details does not clear fields such as nid,
        // description or cms_keywords. OR ABORT turns a constraint clash into an exception that
        // rolls back the caller's transaction.
        return "UPDATE OR ABORT `story` SET `id` = ?,`next_id` = ?,`prev_id` = ?,`type` = ?,`title` = ?,`publish_date` = ?,`last_updated` = ?,`url` = ?,`brief` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`component` = ?,`string_publish_date` = ?,`uuid` = ?,`programme` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`season` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`total_count` = ?,`external_author` = ?,`read_also_ids` = ?,`minute` = ?,`minute_url` = ?,`stand_first` = ?,`static_banner` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryAdditionalDetailsEntity entity) {
        // Parameters 1 to 43 repeat the partial insert adapter's bind order exactly.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getNextNid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNextNid());
        }
        if (entity.getPrevNid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrevNid());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getPublishDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Long _tmp_1 = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdated());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        if (entity.getBrief() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBrief());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTldr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSource());
        }
        if (entity.getSponsorText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSponsorText());
        }
        if (entity.getSponsorsJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSponsorsJson());
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.stringListToString(entity.getAuthorIds());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        final String _tmp_3 = TodayTypeConverter.INSTANCE.stringListToString(entity.getCategoryIds());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_3);
        }
        final String _tmp_4 = TodayTypeConverter.INSTANCE.stringListToString(entity.getTopicIds());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_4);
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getContentJson());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getFlag());
        }
        if (entity.getLiveBlogSource() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getLiveBlogSource());
        }
        final String _tmp_5 = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_5);
        }
        final String _tmp_6 = TodayTypeConverter.INSTANCE.heroGalleryEntityToString(entity.getHeroGallery());
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_6);
        }
        final String _tmp_7 = TodayTypeConverter.INSTANCE.heroImageEntityToString(entity.getHeroImage());
        if (_tmp_7 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_7);
        }
        if (entity.getHeroCaption() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getHeroCaption());
        }
        final String _tmp_8 = TodayTypeConverter.INSTANCE.stringListToString(entity.getCiaWidgetIds());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        if (entity.getComponentJson() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getComponentJson());
        }
        if (entity.getStringPublishDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getStringPublishDate());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getUuid());
        }
        final String _tmp_9 = TodayTypeConverter.INSTANCE.programmeEntityToString(entity.getProgramme());
        if (_tmp_9 == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp_9);
        }
        final String _tmp_10 = TodayTypeConverter.INSTANCE.stringListToString(entity.getRadioStation());
        if (_tmp_10 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_10);
        }
        final String _tmp_11 = TodayTypeConverter.INSTANCE.audioInfoToString(entity.getAudioInfo());
        if (_tmp_11 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_11);
        }
        final String _tmp_12 = TodayTypeConverter.INSTANCE.programInfoToString(entity.getProgramInfo());
        if (_tmp_12 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_12);
        }
        final String _tmp_13 = TodayTypeConverter.INSTANCE.seasonToString(entity.getSeason());
        if (_tmp_13 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_13);
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getScheduleDate());
        }
        final Integer _tmp_14 = entity.getNoad() == null ? null : (entity.getNoad() ? 1 : 0);
        if (_tmp_14 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_14);
        }
        final Integer _tmp_15 = entity.getPrgads() == null ? null : (entity.getPrgads() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_15);
        }
        statement.bindLong(37, entity.getStoryCount());
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getExternalAuthor());
        }
        final String _tmp_16 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_16 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_16);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getMinuteUrl());
        }
        if (entity.getStandFirst() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getStandFirst());
        }
        if (entity.getStaticBanner() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getStaticBanner());
        }
        // Parameter 44 is the WHERE id and repeats parameter 1, so this update never changes the
        // id itself.
        if (entity.getId() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getId());
        }
      }
    };
    // Same SET and WHERE shape as the OR IGNORE full update, with parameters 1 to 58 for SET and
    // 59 for WHERE, but with OR ABORT.
    this.__updateAdapterOfStoryEntity_1 = new EntityDeletionOrUpdateAdapter<StoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `story` SET `id` = ?,`prev_id` = ?,`next_id` = ?,`category` = ?,`title` = ?,`brief` = ?,`publish_date` = ?,`last_updated` = ?,`image_url` = ?,`url` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`component` = ?,`string_publish_date` = ?,`duration` = ?,`programme` = ?,`landing_page` = ?,`video_program_title` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`content_origin` = ?,`season` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`author_detail` = ?,`related_story_type` = ?,`col_image_by_line_source` = ?,`total_count` = ?,`author_list` = ?,`cms_keywords` = ?,`external_author` = ?,`read_also_ids` = ?,`minute` = ?,`minute_url` = ?,`stand_first` = ?,`static_banner` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getPrevNid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrevNid());
        }
        if (entity.getNextNid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNextNid());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getBrief() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBrief());
        }
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getPublishDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdated());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImageUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTldr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSource());
        }
        if (entity.getSponsorText() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSponsorText());
        }
        if (entity.getSponsorsJson() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSponsorsJson());
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.stringListToString(entity.getAuthorIds());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        final String _tmp_3 = TodayTypeConverter.INSTANCE.stringListToString(entity.getCategoryIds());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = TodayTypeConverter.INSTANCE.stringListToString(entity.getTopicIds());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        if (entity.getContentJson() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getContentJson());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getFlag());
        }
        if (entity.getLiveBlogSource() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getLiveBlogSource());
        }
        final String _tmp_5 = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp_5 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_5);
        }
        final String _tmp_6 = TodayTypeConverter.INSTANCE.heroGalleryEntityToString(entity.getHeroGallery());
        if (_tmp_6 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_6);
        }
        final String _tmp_7 = TodayTypeConverter.INSTANCE.heroImageEntityToString(entity.getHeroImage());
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_7);
        }
        if (entity.getHeroCaption() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getHeroCaption());
        }
        final String _tmp_8 = TodayTypeConverter.INSTANCE.stringListToString(entity.getMobileWidgetIds());
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_8);
        }
        if (entity.getNid() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getNid());
        }
        if (entity.getTid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getType());
        }
        if (entity.getComponentJson() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getComponentJson());
        }
        if (entity.getStringPublishDate() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getStringPublishDate());
        }
        if (entity.getDurationInSeconds() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getDurationInSeconds());
        }
        final String _tmp_9 = TodayTypeConverter.INSTANCE.programmeEntityToString(entity.getProgramme());
        if (_tmp_9 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_9);
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLandingPage());
        }
        if (entity.getVideoProgramTitle() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getVideoProgramTitle());
        }
        final String _tmp_10 = TodayTypeConverter.INSTANCE.stringListToString(entity.getRadioStation());
        if (_tmp_10 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_10);
        }
        final String _tmp_11 = TodayTypeConverter.INSTANCE.audioInfoToString(entity.getAudioInfo());
        if (_tmp_11 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_11);
        }
        final String _tmp_12 = TodayTypeConverter.INSTANCE.programInfoToString(entity.getProgramInfo());
        if (_tmp_12 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_12);
        }
        if (entity.getContentOrigin() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getContentOrigin());
        }
        final String _tmp_13 = TodayTypeConverter.INSTANCE.seasonToString(entity.getSeason());
        if (_tmp_13 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_13);
        }
        if (entity.getContentOriginId() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getContentOriginId());
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getScheduleDate());
        }
        final Integer _tmp_14 = entity.getNoad() == null ? null : (entity.getNoad() ? 1 : 0);
        if (_tmp_14 == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmp_14);
        }
        final Integer _tmp_15 = entity.getPrgads() == null ? null : (entity.getPrgads() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_15);
        }
        final String _tmp_16 = TodayTypeConverter.INSTANCE.authorDetailsToString(entity.getAuthorDetail());
        if (_tmp_16 == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmp_16);
        }
        if (entity.getRelatedStoryType() == null) {
          statement.bindNull(48);
        } else {
          statement.bindLong(48, entity.getRelatedStoryType());
        }
        if (entity.getImageBylineSource() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getImageBylineSource());
        }
        if (entity.getStoryCount() == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, entity.getStoryCount());
        }
        if (entity.getAuthorsList() == null) {
          statement.bindNull(51);
        } else {
          statement.bindString(51, entity.getAuthorsList());
        }
        if (entity.getCmsKeywords() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getCmsKeywords());
        }
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getExternalAuthor());
        }
        final String _tmp_17 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_17 == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmp_17);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, entity.getMinuteUrl());
        }
        if (entity.getStandFirst() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getStandFirst());
        }
        if (entity.getStaticBanner() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getStaticBanner());
        }
        // With a null id, parameter 59 binds NULL, no row matches and handle returns 0.
        if (entity.getId() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, entity.getId());
        }
      }
    };
    // Topic adapter used by insertTopics.
    this.__insertionAdapterOfTopicEntity_1 = new EntityInsertionAdapter<TopicEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE writes all eight topic columns, so a replaced topic takes is_selected from
        // the incoming entity. A stored selection is overwritten by whatever the new entity holds,
        // null included.
        return "INSERT OR REPLACE INTO `topic` (`id`,`name`,`link`,`uuid`,`landing_page`,`tag`,`source`,`is_selected`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUuid());
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLandingPage());
        }
        if (entity.getTag() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTag());
        }
        if (entity.getSource() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSource());
        }
        // is_selected is stored as 1, 0 or NULL for true, false or null.
        final Integer _tmp = entity.isSelected() == null ? null : (entity.isSelected() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
      }
    };
    this.__insertionAdapterOfStoryTopicJunction_1 = new EntityInsertionAdapter<StoryTopicJunction>(__db) {
      @Override
      public String createQuery() {
        // Link row between a story and a topic. On a clash with a stored row, the old row is
        // replaced rather than the insert failing, so repeating a link does not throw.
        return "INSERT OR REPLACE INTO `story_topic` (`story_id`,`topic_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryTopicJunction entity) {
        if (entity.getStoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoryId());
        }
        if (entity.getTopicId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicId());
        }
      }
    };
    this.__insertionAdapterOfCategoryEntity_1 = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Category rows are replaced whole: name, link, uuid and landing_page all come from the
        // incoming entity.
        return "INSERT OR REPLACE INTO `category` (`id`,`name`,`link`,`uuid`,`landing_page`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLink());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUuid());
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLandingPage());
        }
      }
    };
    this.__insertionAdapterOfStoryCategoryJunction_1 = new EntityInsertionAdapter<StoryCategoryJunction>(__db) {
      @Override
      public String createQuery() {
        // Story-category link; the category relation fetch loads it back by joining on
        // category_id.
        return "INSERT OR REPLACE INTO `story_category` (`story_id`,`category_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryCategoryJunction entity) {
        if (entity.getStoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoryId());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryId());
        }
      }
    };
    this.__insertionAdapterOfAuthorEntity_1 = new EntityInsertionAdapter<AuthorEntity>(__db) {
      @Override
      public String createQuery() {
        // Replacing an author rewrites every column from the incoming entity, last_updated
        // included.
        return "INSERT OR REPLACE INTO `author` (`id`,`name`,`description`,`short_description`,`position`,`url`,`avatar_url`,`last_updated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AuthorEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getShortDescription());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosition());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvatarUrl());
        }
        // getLastUpdate fills last_updated through instantToLong; the column gets NULL when the
        // converter returns null.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
      }
    };
    this.__insertionAdapterOfStoryAuthorJunction_1 = new EntityInsertionAdapter<StoryAuthorJunction>(__db) {
      @Override
      public String createQuery() {
        // Story-author link; clearObsoleteAuthors keeps only authors whose id appears here.
        return "INSERT OR REPLACE INTO `story_author` (`story_id`,`author_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryAuthorJunction entity) {
        if (entity.getStoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoryId());
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthorId());
        }
      }
    };
    this.__insertionAdapterOfSocialAccountEntity_1 = new EntityInsertionAdapter<SocialAccountEntity>(__db) {
      @Override
      public String createQuery() {
        // Social accounts point at their author through author_id. The author relation fetch loads
        // them back by that column, with no link table.
        return "INSERT OR REPLACE INTO `social_account` (`link`,`name`,`author_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SocialAccountEntity entity) {
        if (entity.getLink() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLink());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAuthorId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAuthorId());
        }
      }
    };
    this.__insertionAdapterOfCiaWidgetEntity_1 = new EntityInsertionAdapter<CiaWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's mobile widget id is stored in the id column; the widget relation query
        // joins story_cia_widget.mobile_widget_id to this column.
        return "INSERT OR REPLACE INTO `cia_widget` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CiaWidgetEntity entity) {
        if (entity.getMobileWidgetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMobileWidgetId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
      }
    };
    this.__insertionAdapterOfStoryCiaWidgetJunction_1 = new EntityInsertionAdapter<StoryCiaWidgetJunction>(__db) {
      @Override
      public String createQuery() {
        // order is back-quoted because it is an SQL keyword. It holds the widget's position and is
        // bound from a primitive, so it is never NULL.
        return "INSERT OR REPLACE INTO `story_cia_widget` (`story_id`,`mobile_widget_id`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryCiaWidgetJunction entity) {
        if (entity.getStoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoryId());
        }
        if (entity.getMobileWidgetId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMobileWidgetId());
        }
        statement.bindLong(3, entity.getOrder());
      }
    };
    this.__insertionAdapterOfRelatedArticleEntity_1 = new EntityInsertionAdapter<RelatedArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // 13 columns. mobile_widget_id ties the article to a widget and is the column both
        // related-article fetches match on.
        return "INSERT OR REPLACE INTO `related_article` (`id`,`title`,`site_label`,`site`,`content_id`,`url`,`click_tracker`,`thumbnail`,`publish_date`,`mobile_widget_id`,`duration`,`category`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RelatedArticleEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSiteLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSiteLabel());
        }
        if (entity.getSite() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSite());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getClickTracker() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClickTracker());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getThumbnail());
        }
        // publish_date is stored through instantToLong, as for stories.
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getPublishDate());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        if (entity.getMobileWidgetId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMobileWidgetId());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDuration());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategory());
        }
        // type is bound from a primitive int and is never NULL.
        statement.bindLong(13, entity.getType());
      }
    };
    this.__insertionAdapterOfCiaWidgetRelatedArticleJunction_1 = new EntityInsertionAdapter<CiaWidgetRelatedArticleJunction>(__db) {
      @Override
      public String createQuery() {
        // Links a widget to an article: column id holds the related article's id.
        // clearObsoleteRelatedArticles keeps any article whose id is listed here.
        return "INSERT OR REPLACE INTO `widget_related_article` (`mobile_widget_id`,`id`,`order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CiaWidgetRelatedArticleJunction entity) {
        if (entity.getMobileWidgetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMobileWidgetId());
        }
        if (entity.getRelatedArticleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRelatedArticleId());
        }
        // order is the article's position within the widget, a primitive that is never NULL.
        statement.bindLong(3, entity.getOrder());
      }
    };
    this.__insertionAdapterOfOutBrainEntity_1 = new EntityInsertionAdapter<OutBrainEntity>(__db) {
      @Override
      public String createQuery() {
        // Outbrain items have no id column. story_out_brain refers to them by url, and
        // clearObsoleteOutBrains matches on url.
        return "INSERT OR REPLACE INTO `out_brain` (`title`,`source_name`,`image_url`,`author`,`url`,`is_paid`,`is_video`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OutBrainEntity entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getSourceName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSourceName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImageUrl());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthor());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUrl());
        }
        // is_paid and is_video are plain booleans stored as 1 or 0, never NULL.
        final int _tmp = entity.isPaid() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.isVideo() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
      }
    };
    this.__insertionAdapterOfStoryOutBrainJunction_1 = new EntityInsertionAdapter<StoryOutBrainJunction>(__db) {
      @Override
      public String createQuery() {
        // Story-Outbrain link keyed by the item's url.
        return "INSERT OR REPLACE INTO `story_out_brain` (`story_id`,`out_brain_url`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryOutBrainJunction entity) {
        if (entity.getStoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStoryId());
        }
        if (entity.getOutBrainUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOutBrainUrl());
        }
      }
    };
    this.__preparedStmtOfClearCategoriesByStoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null storyId, the parameter binds NULL; story_id = NULL is never true in SQL, so
        // nothing is deleted.
        final String _query = "DELETE FROM story_category WHERE story_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTopicsByStoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_topic WHERE story_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAuthorsByStoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_author WHERE story_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCiaWidgetByStoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_cia_widget WHERE story_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearOutBrainsByStoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_out_brain WHERE story_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRelatedArticleByMobileWidgetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every article link of the given widget; a null id deletes nothing, for the same
        // reason as the story-scoped deletes.
        final String _query = "DELETE FROM widget_related_article WHERE mobile_widget_id = ?";
        return _query;
      }
    };
  }

  // Inserts one partial story row in its own transaction. A second call for the same id throws
  // under OR ABORT, and the transaction rolls back.
  @Override
  public Object insert(final StoryAdditionalDetailsEntity details, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Begin, mark success, end: the pattern every write method here follows. endTransaction
        // rolls back unless setTransactionSuccessful has run.
        __db.beginTransaction();
        try {
          // The row id the adapter's insert could report is not kept; the method yields Unit.
          __insertionAdapterOfStoryAdditionalDetailsEntity.insert(details);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns 1 when a row with the details' id was updated and 0 when none matched.
  @Override
  public Object update(final StoryAdditionalDetailsEntity details, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfStoryAdditionalDetailsEntity.handle(details);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single full-story update through the OR ABORT adapter; it returns 1 or 0 depending on whether
  // the id matches. The array and list overloads further down use the OR IGNORE adapter instead.
  @Override
  public Object update(final StoryEntity story, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfStoryEntity_1.handle(story);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The interface's body runs inside one transaction, so a failure part-way writes nothing.
  @Override
  public Object insertOrUpdateStoryDetails(final StoryAdditionalDetailsEntity entity, final List<CategoryEntity> categories, final List<TopicEntity> topics, final List<AuthorEntity> authors, final List<SocialAccountEntity> socialAccounts, final List<RelatedArticleEntity> relatedArticles, final List<CiaWidgetEntity> ciaWidgets, final List<OutBrainEntity> outBrains, final Continuation<? super Unit> $completion) {
    // Passes this DAO to the interface's default body, so every DAO method that body calls runs on
    // the connection withTransaction holds. Their own begin and end calls nest inside it, and a
    // nested end without success marks the whole outer transaction for rollback.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StoryDao.DefaultImpls.insertOrUpdateStoryDetails(StoryDao_Impl.this, entity, categories, topics, authors, socialAccounts, relatedArticles, ciaWidgets, outBrains, __cont), $completion);
  }

  @Override
  public Object insertOrUpdateOutbrains(final String storyId, final List<OutBrainEntity> outBrains, final Continuation<? super Unit> $completion) {
    // Outbrain variant: the default body for this story runs against this DAO inside a single
    // withTransaction block.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StoryDao.DefaultImpls.insertOrUpdateOutbrains(StoryDao_Impl.this, storyId, outBrains, __cont), $completion);
  }

  @Override
  public Object insertOrUpdateCiaWidgets(final String storyId, final List<CiaWidgetEntity> ciaWidgets, final Continuation<? super Unit> $completion) {
    // CIA widget variant of the same pattern; all of the default body's calls share one
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StoryDao.DefaultImpls.insertOrUpdateCiaWidgets(StoryDao_Impl.this, storyId, ciaWidgets, __cont), $completion);
  }

  @Override
  public Object insertOrUpdateRelatedArticles(final List<RelatedArticleEntity> relatedArticles, final Continuation<? super Unit> $completion) {
    // Related-article variant; the default body receives only the article list and runs inside one
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StoryDao.DefaultImpls.insertOrUpdateRelatedArticles(StoryDao_Impl.this, relatedArticles, __cont), $completion);
  }

  // Loads one story and its seven relation lists within one transaction, so every query reads the
  // same state of the tables. Returns null when no story has the id.
  @Override
  public Object getFullStory(final String storyId, final Continuation<? super StoryWithDetailsEntity> $completion) {
    // SELECT * is needed because the story cursor converter resolves all 58 columns by name on
    // this cursor.
    final String _sql = "SELECT * FROM story where story.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    _argIndex++;
    // Lets cancellation of the calling coroutine interrupt the running queries.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true sends the Callable to Room's transaction executor, to go with the beginTransaction
    // inside it.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<StoryWithDetailsEntity>() {
      @Override
      @Nullable
      public StoryWithDetailsEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // The true argument allows Room to copy the result into memory before it is read; this
          // cursor is walked twice below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // id keys six relations and live_blog_source keys the live events; both indexes are
            // looked up once and used in both passes.
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKeyLiveBlogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "live_blog_source");
            // Each map goes from a key to the list that will become one relation of the result.
            // The fetch methods fill these lists in place, so the maps must exist before the
            // fetches and be read after them.
            final ArrayMap<String, ArrayList<CategoryEntity>> _collectionCategories = new ArrayMap<String, ArrayList<CategoryEntity>>();
            final ArrayMap<String, ArrayList<TopicEntity>> _collectionTopics = new ArrayMap<String, ArrayList<TopicEntity>>();
            final ArrayMap<String, ArrayList<AuthorWithDetails>> _collectionAuthors = new ArrayMap<String, ArrayList<AuthorWithDetails>>();
            final ArrayMap<String, ArrayList<LiveEventEntity>> _collectionLiveEvents = new ArrayMap<String, ArrayList<LiveEventEntity>>();
            final ArrayMap<String, ArrayList<RelatedArticleEntity>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<RelatedArticleEntity>>();
            final ArrayMap<String, ArrayList<CiaWidgetWithDetails>> _collectionCiaWidgets = new ArrayMap<String, ArrayList<CiaWidgetWithDetails>>();
            final ArrayMap<String, ArrayList<OutBrainEntity>> _collectionOutBrains = new ArrayMap<String, ArrayList<OutBrainEntity>>();
            // The first pass collects keys only. A row with id "s1" and live_blog_source "lb1"
            // adds "s1", with an empty list, to six maps and adds "lb1" to the live-event map. A
            // null key adds nothing, and a key seen twice keeps its first list.
            while (_cursor.moveToNext()) {
              final String _tmpKeyCategories;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyCategories = null;
              } else {
                _tmpKeyCategories = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyCategories != null && !_collectionCategories.containsKey(_tmpKeyCategories)) {
                _collectionCategories.put(_tmpKeyCategories, new ArrayList<CategoryEntity>());
              }
              final String _tmpKeyTopics;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyTopics = null;
              } else {
                _tmpKeyTopics = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyTopics != null && !_collectionTopics.containsKey(_tmpKeyTopics)) {
                _collectionTopics.put(_tmpKeyTopics, new ArrayList<TopicEntity>());
              }
              final String _tmpKeyAuthors;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyAuthors = null;
              } else {
                _tmpKeyAuthors = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyAuthors != null && !_collectionAuthors.containsKey(_tmpKeyAuthors)) {
                _collectionAuthors.put(_tmpKeyAuthors, new ArrayList<AuthorWithDetails>());
              }
              final String _tmpKeyLiveEvents;
              // A story with NULL live_blog_source contributes no live-event key and later gets a
              // fresh empty list.
              if (_cursor.isNull(_cursorIndexOfKeyLiveBlogSource)) {
                _tmpKeyLiveEvents = null;
              } else {
                _tmpKeyLiveEvents = _cursor.getString(_cursorIndexOfKeyLiveBlogSource);
              }
              if (_tmpKeyLiveEvents != null && !_collectionLiveEvents.containsKey(_tmpKeyLiveEvents)) {
                _collectionLiveEvents.put(_tmpKeyLiveEvents, new ArrayList<LiveEventEntity>());
              }
              final String _tmpKeyRelatedArticles;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticles = null;
              } else {
                _tmpKeyRelatedArticles = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyRelatedArticles != null && !_collectionRelatedArticles.containsKey(_tmpKeyRelatedArticles)) {
                _collectionRelatedArticles.put(_tmpKeyRelatedArticles, new ArrayList<RelatedArticleEntity>());
              }
              final String _tmpKeyCiaWidgets;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyCiaWidgets = null;
              } else {
                _tmpKeyCiaWidgets = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyCiaWidgets != null && !_collectionCiaWidgets.containsKey(_tmpKeyCiaWidgets)) {
                _collectionCiaWidgets.put(_tmpKeyCiaWidgets, new ArrayList<CiaWidgetWithDetails>());
              }
              final String _tmpKeyOutBrains;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyOutBrains = null;
              } else {
                _tmpKeyOutBrains = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyOutBrains != null && !_collectionOutBrains.containsKey(_tmpKeyOutBrains)) {
                _collectionOutBrains.put(_tmpKeyOutBrains, new ArrayList<OutBrainEntity>());
              }
            }
            // Rewinds to before the first row, leaving the cursor where a fresh query would start.
            _cursor.moveToPosition(-1);
            // Each fetch issues one query for all keys in its map, split into batches of at most
            // 999, and appends every matching row to the list of its key.
            __fetchRelationshipCategoryAsCategoryEntityViaStoryCategory(_collectionCategories);
            __fetchRelationshipTopicAsTopicEntityViaStoryTopic(_collectionTopics);
            // Authors come back as AuthorWithDetails, each with its social accounts loaded inside
            // this call.
            __fetchRelationshipAuthorAsAuthorWithDetailsViaStoryAuthor(_collectionAuthors);
            // Live events are matched on their source column against the story's live_blog_source,
            // not on the story id.
            __fetchRelationshipLiveEventAsLiveEventEntityBySource(_collectionLiveEvents);
            // The story's related articles are reached through its widget links: story_cia_widget
            // is joined to related_article on mobile_widget_id. The story gets every article of
            // every linked widget in one flat list.
            __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaStoryCiaWidget(_collectionRelatedArticles);
            // Widgets carry their own article lists as well, loaded by widget id inside this call.
            __fetchRelationshipCiaWidgetAsCiaWidgetWithDetailsViaStoryCiaWidget(_collectionCiaWidgets);
            __fetchRelationshipOutBrainAsOutBrainEntityViaStoryOutBrain(_collectionOutBrains);
            final StoryWithDetailsEntity _result;
            // Second pass: only the first row is built into the result. An empty cursor leaves the
            // result null and the maps unused.
            if (_cursor.moveToFirst()) {
              // The story entity is read from the same row the keys came from.
              final StoryEntity _tmpStoryEntity = __entityCursorConverter_comGalledexContentDbStoryEntity(_cursor);
              final String _tmpKeyCategories_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyCategories_1 = null;
              } else {
                _tmpKeyCategories_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              // A null id gets a fresh empty list. A non-null id always finds the list the first
              // pass put there, now filled, so get cannot return null here.
              final ArrayList<CategoryEntity> _tmpCategoriesCollection = _tmpKeyCategories_1 == null ? new ArrayList<CategoryEntity>() : _collectionCategories.get(_tmpKeyCategories_1);
              final String _tmpKeyTopics_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyTopics_1 = null;
              } else {
                _tmpKeyTopics_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<TopicEntity> _tmpTopicsCollection = _tmpKeyTopics_1 == null ? new ArrayList<TopicEntity>() : _collectionTopics.get(_tmpKeyTopics_1);
              final String _tmpKeyAuthors_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyAuthors_1 = null;
              } else {
                _tmpKeyAuthors_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<AuthorWithDetails> _tmpAuthorsCollection = _tmpKeyAuthors_1 == null ? new ArrayList<AuthorWithDetails>() : _collectionAuthors.get(_tmpKeyAuthors_1);
              final String _tmpKeyLiveEvents_1;
              if (_cursor.isNull(_cursorIndexOfKeyLiveBlogSource)) {
                _tmpKeyLiveEvents_1 = null;
              } else {
                _tmpKeyLiveEvents_1 = _cursor.getString(_cursorIndexOfKeyLiveBlogSource);
              }
              final ArrayList<LiveEventEntity> _tmpLiveEventsCollection = _tmpKeyLiveEvents_1 == null ? new ArrayList<LiveEventEntity>() : _collectionLiveEvents.get(_tmpKeyLiveEvents_1);
              final String _tmpKeyRelatedArticles_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticles_1 = null;
              } else {
                _tmpKeyRelatedArticles_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<RelatedArticleEntity> _tmpRelatedArticlesCollection = _tmpKeyRelatedArticles_1 == null ? new ArrayList<RelatedArticleEntity>() : _collectionRelatedArticles.get(_tmpKeyRelatedArticles_1);
              final String _tmpKeyCiaWidgets_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyCiaWidgets_1 = null;
              } else {
                _tmpKeyCiaWidgets_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<CiaWidgetWithDetails> _tmpCiaWidgetsCollection = _tmpKeyCiaWidgets_1 == null ? new ArrayList<CiaWidgetWithDetails>() : _collectionCiaWidgets.get(_tmpKeyCiaWidgets_1);
              final String _tmpKeyOutBrains_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyOutBrains_1 = null;
              } else {
                _tmpKeyOutBrains_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<OutBrainEntity> _tmpOutBrainsCollection = _tmpKeyOutBrains_1 == null ? new ArrayList<OutBrainEntity>() : _collectionOutBrains.get(_tmpKeyOutBrains_1);
              // The story row and the seven filled lists, in constructor order, form the result.
              final StoryWithDetailsEntity _item = new StoryWithDetailsEntity(_tmpStoryEntity,_tmpCategoriesCollection,_tmpTopicsCollection,_tmpAuthorsCollection,_tmpLiveEventsCollection,_tmpRelatedArticlesCollection,_tmpCiaWidgetsCollection,_tmpOutBrainsCollection);
              _result = _item;
            } else {
              _result = null;
            }
            // Nothing was written, but marking success lets endTransaction finish normally instead
            // of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The pooled query object is released because this Callable runs only once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Flow form of getFullStory. Room re-runs the same Callable whenever it sees a write to one of
  // the listed tables, and each run emits a fresh result or null.
  @Override
  public Flow<StoryWithDetailsEntity> getFullStoryFlow(final String storyId) {
    final String _sql = "SELECT * FROM story where story.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    _argIndex++;
    // The table list names the tables the query and its fetches read. widget_related_article is
    // not read here, so a change to it alone does not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"story", "story_category", "category", "story_topic", "topic", "story_author", "author", "social_account", "live_event", "story_cia_widget", "related_article", "cia_widget", "story_out_brain", "out_brain"}, new Callable<StoryWithDetailsEntity>() {
      @Override
      @Nullable
      public StoryWithDetailsEntity call() throws Exception {
        // Each run opens its own transaction, so one emission never mixes rows from before and
        // after a write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKeyLiveBlogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "live_blog_source");
            final ArrayMap<String, ArrayList<CategoryEntity>> _collectionCategories = new ArrayMap<String, ArrayList<CategoryEntity>>();
            final ArrayMap<String, ArrayList<TopicEntity>> _collectionTopics = new ArrayMap<String, ArrayList<TopicEntity>>();
            final ArrayMap<String, ArrayList<AuthorWithDetails>> _collectionAuthors = new ArrayMap<String, ArrayList<AuthorWithDetails>>();
            final ArrayMap<String, ArrayList<LiveEventEntity>> _collectionLiveEvents = new ArrayMap<String, ArrayList<LiveEventEntity>>();
            final ArrayMap<String, ArrayList<RelatedArticleEntity>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<RelatedArticleEntity>>();
            final ArrayMap<String, ArrayList<CiaWidgetWithDetails>> _collectionCiaWidgets = new ArrayMap<String, ArrayList<CiaWidgetWithDetails>>();
            final ArrayMap<String, ArrayList<OutBrainEntity>> _collectionOutBrains = new ArrayMap<String, ArrayList<OutBrainEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKeyCategories;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyCategories = null;
              } else {
                _tmpKeyCategories = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyCategories != null && !_collectionCategories.containsKey(_tmpKeyCategories)) {
                _collectionCategories.put(_tmpKeyCategories, new ArrayList<CategoryEntity>());
              }
              final String _tmpKeyTopics;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyTopics = null;
              } else {
                _tmpKeyTopics = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyTopics != null && !_collectionTopics.containsKey(_tmpKeyTopics)) {
                _collectionTopics.put(_tmpKeyTopics, new ArrayList<TopicEntity>());
              }
              final String _tmpKeyAuthors;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyAuthors = null;
              } else {
                _tmpKeyAuthors = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyAuthors != null && !_collectionAuthors.containsKey(_tmpKeyAuthors)) {
                _collectionAuthors.put(_tmpKeyAuthors, new ArrayList<AuthorWithDetails>());
              }
              final String _tmpKeyLiveEvents;
              if (_cursor.isNull(_cursorIndexOfKeyLiveBlogSource)) {
                _tmpKeyLiveEvents = null;
              } else {
                _tmpKeyLiveEvents = _cursor.getString(_cursorIndexOfKeyLiveBlogSource);
              }
              if (_tmpKeyLiveEvents != null && !_collectionLiveEvents.containsKey(_tmpKeyLiveEvents)) {
                _collectionLiveEvents.put(_tmpKeyLiveEvents, new ArrayList<LiveEventEntity>());
              }
              final String _tmpKeyRelatedArticles;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticles = null;
              } else {
                _tmpKeyRelatedArticles = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyRelatedArticles != null && !_collectionRelatedArticles.containsKey(_tmpKeyRelatedArticles)) {
                _collectionRelatedArticles.put(_tmpKeyRelatedArticles, new ArrayList<RelatedArticleEntity>());
              }
              final String _tmpKeyCiaWidgets;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyCiaWidgets = null;
              } else {
                _tmpKeyCiaWidgets = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyCiaWidgets != null && !_collectionCiaWidgets.containsKey(_tmpKeyCiaWidgets)) {
                _collectionCiaWidgets.put(_tmpKeyCiaWidgets, new ArrayList<CiaWidgetWithDetails>());
              }
              final String _tmpKeyOutBrains;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyOutBrains = null;
              } else {
                _tmpKeyOutBrains = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyOutBrains != null && !_collectionOutBrains.containsKey(_tmpKeyOutBrains)) {
                _collectionOutBrains.put(_tmpKeyOutBrains, new ArrayList<OutBrainEntity>());
              }
            }
            // Same rewind and batched fetches as in getFullStory, repeated on every run.
            _cursor.moveToPosition(-1);
            __fetchRelationshipCategoryAsCategoryEntityViaStoryCategory(_collectionCategories);
            __fetchRelationshipTopicAsTopicEntityViaStoryTopic(_collectionTopics);
            __fetchRelationshipAuthorAsAuthorWithDetailsViaStoryAuthor(_collectionAuthors);
            __fetchRelationshipLiveEventAsLiveEventEntityBySource(_collectionLiveEvents);
            __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaStoryCiaWidget(_collectionRelatedArticles);
            __fetchRelationshipCiaWidgetAsCiaWidgetWithDetailsViaStoryCiaWidget(_collectionCiaWidgets);
            __fetchRelationshipOutBrainAsOutBrainEntityViaStoryOutBrain(_collectionOutBrains);
            final StoryWithDetailsEntity _result;
            if (_cursor.moveToFirst()) {
              final StoryEntity _tmpStoryEntity = __entityCursorConverter_comGalledexContentDbStoryEntity(_cursor);
              final String _tmpKeyCategories_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyCategories_1 = null;
              } else {
                _tmpKeyCategories_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<CategoryEntity> _tmpCategoriesCollection = _tmpKeyCategories_1 == null ? new ArrayList<CategoryEntity>() : _collectionCategories.get(_tmpKeyCategories_1);
              final String _tmpKeyTopics_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyTopics_1 = null;
              } else {
                _tmpKeyTopics_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<TopicEntity> _tmpTopicsCollection = _tmpKeyTopics_1 == null ? new ArrayList<TopicEntity>() : _collectionTopics.get(_tmpKeyTopics_1);
              final String _tmpKeyAuthors_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyAuthors_1 = null;
              } else {
                _tmpKeyAuthors_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<AuthorWithDetails> _tmpAuthorsCollection = _tmpKeyAuthors_1 == null ? new ArrayList<AuthorWithDetails>() : _collectionAuthors.get(_tmpKeyAuthors_1);
              final String _tmpKeyLiveEvents_1;
              if (_cursor.isNull(_cursorIndexOfKeyLiveBlogSource)) {
                _tmpKeyLiveEvents_1 = null;
              } else {
                _tmpKeyLiveEvents_1 = _cursor.getString(_cursorIndexOfKeyLiveBlogSource);
              }
              final ArrayList<LiveEventEntity> _tmpLiveEventsCollection = _tmpKeyLiveEvents_1 == null ? new ArrayList<LiveEventEntity>() : _collectionLiveEvents.get(_tmpKeyLiveEvents_1);
              final String _tmpKeyRelatedArticles_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticles_1 = null;
              } else {
                _tmpKeyRelatedArticles_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<RelatedArticleEntity> _tmpRelatedArticlesCollection = _tmpKeyRelatedArticles_1 == null ? new ArrayList<RelatedArticleEntity>() : _collectionRelatedArticles.get(_tmpKeyRelatedArticles_1);
              final String _tmpKeyCiaWidgets_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyCiaWidgets_1 = null;
              } else {
                _tmpKeyCiaWidgets_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<CiaWidgetWithDetails> _tmpCiaWidgetsCollection = _tmpKeyCiaWidgets_1 == null ? new ArrayList<CiaWidgetWithDetails>() : _collectionCiaWidgets.get(_tmpKeyCiaWidgets_1);
              final String _tmpKeyOutBrains_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyOutBrains_1 = null;
              } else {
                _tmpKeyOutBrains_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<OutBrainEntity> _tmpOutBrainsCollection = _tmpKeyOutBrains_1 == null ? new ArrayList<OutBrainEntity>() : _collectionOutBrains.get(_tmpKeyOutBrains_1);
              final StoryWithDetailsEntity _item = new StoryWithDetailsEntity(_tmpStoryEntity,_tmpCategoriesCollection,_tmpTopicsCollection,_tmpAuthorsCollection,_tmpLiveEventsCollection,_tmpRelatedArticlesCollection,_tmpCiaWidgetsCollection,_tmpOutBrainsCollection);
              _result = _item;
            } else {
              _result = null;
            }
            // As in getFullStory, the read-only transaction is marked successful before the result
            // is emitted.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the query object stays bound for the next one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query object is released when the Callable itself is garbage-collected, because
      // the Flow may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the story row alone, without relations and without a transaction; null when no row has
  // the id.
  @Override
  public Object getStory(final String storyId, final Continuation<? super StoryEntity> $completion) {
    final String _sql = "SELECT * FROM story where story.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StoryEntity>() {
      @Override
      @Nullable
      public StoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StoryEntity _result;
          if (_cursor.moveToFirst()) {
            final StoryEntity _item = __entityCursorConverter_comGalledexContentDbStoryEntity(_cursor);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the IN list at call time, with one placeholder per id: three ids give "in (?,?,?)" and
  // three bound values. An empty list gives "in ()", which SQLite accepts and which matches
  // nothing.
  @Override
  public Object getStories(final List<String> storyIds, final Continuation<? super List<StoryEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM story where story.id in (");
    final int _inputSizeStoryIds = storyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStoryIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object is sized to the number of ids. Unlike the relation fetches, this list is
    // not split, so it must stay within SQLite's limit on bound parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSizeStoryIds);
    int _argIndex = 1;
    // A null id binds NULL, which IN never matches.
    for (String _item : storyIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryEntity>>() {
      @Override
      @NonNull
      public List<StoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows come back in SQLite's order, not the order of storyIds, and an id listed twice
          // still yields one row.
          final List<StoryEntity> _result = new ArrayList<StoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryEntity _item = __entityCursorConverter_comGalledexContentDbStoryEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The story's component JSON sits in the component column.
  @Override
  public Object getComponentInStory(final String storyId, final Continuation<? super String> $completion) {
    final String _sql = "SELECT component FROM story where story.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storyId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // A missing story and a story whose component is NULL both yield null; index 0 is the
          // only selected column.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every stored Outbrain item, whether linked to a story or not; an empty table gives an
  // empty list.
  @Override
  public Object getOutBrains(final Continuation<? super List<OutBrainEntity>> $completion) {
    final String _sql = "SELECT * FROM out_brain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OutBrainEntity>>() {
      @Override
      @NonNull
      public List<OutBrainEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OutBrainEntity> _result = new ArrayList<OutBrainEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OutBrainEntity _item = __entityCursorConverter_comGalledexContentDbOutBrainEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Plain @Insert over several lists writes with OR REPLACE, as in MoreTopicsCategoryDao.
  @Override
  public Object insertTopics(final List<TopicEntity> topics, final List<StoryTopicJunction> topicJunctions, final Continuation<? super Unit> $completion) {
    // Topics are written before the link rows that refer to them, both inside one transaction, so
    // a failure in the links also undoes the topics.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicEntity_1.insert(topics);
          __insertionAdapterOfStoryTopicJunction_1.insert(topicJunctions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCategories(final List<CategoryEntity> categories, final List<StoryCategoryJunction> categoryJunctions, final Continuation<? super Unit> $completion) {
    // Categories first, then their story links, in one transaction; a failure in either leaves
    // both tables as they were.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryEntity_1.insert(categories);
          __insertionAdapterOfStoryCategoryJunction_1.insert(categoryJunctions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAuthors(final List<AuthorEntity> authors, final List<StoryAuthorJunction> authorJunctions, final List<SocialAccountEntity> socialAccounts, final Continuation<? super Unit> $completion) {
    // Authors, then their story links, then social accounts, all in one transaction; each author
    // row is in place before the rows that refer to it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthorEntity_1.insert(authors);
          __insertionAdapterOfStoryAuthorJunction_1.insert(authorJunctions);
          __insertionAdapterOfSocialAccountEntity_1.insert(socialAccounts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCiaWidgets(final List<CiaWidgetEntity> ciaWidgets, final List<StoryCiaWidgetJunction> ciaWidgetJunctions, final Continuation<? super Unit> $completion) {
    // Widget rows go in before their story links, and the links' order values are written as
    // given.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCiaWidgetEntity_1.insert(ciaWidgets);
          __insertionAdapterOfStoryCiaWidgetJunction_1.insert(ciaWidgetJunctions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRelatedArticles(final List<RelatedArticleEntity> relatedArticles, final List<CiaWidgetRelatedArticleJunction> junctions, final Continuation<? super Unit> $completion) {
    // Articles go in before the widget links that point at them, in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRelatedArticleEntity_1.insert(relatedArticles);
          __insertionAdapterOfCiaWidgetRelatedArticleJunction_1.insert(junctions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOutBrains(final List<OutBrainEntity> outBrains, final List<StoryOutBrainJunction> outBrainJunctions, final Continuation<? super Unit> $completion) {
    // Outbrain items go in before the story links that name their url, in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOutBrainEntity_1.insert(outBrains);
          __insertionAdapterOfStoryOutBrainJunction_1.insert(outBrainJunctions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes this story's category links only. The id is bound before the transaction starts, and
  // the statement goes back to the pool in the outer finally even if the delete throws.
  @Override
  public Object clearCategoriesByStoryId(final String storyId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategoriesByStoryId.acquire();
        int _argIndex = 1;
        if (storyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storyId);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCategoriesByStoryId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same pattern for story_topic; the topics stay until clearObsoleteTopics finds them unused.
  @Override
  public Object clearTopicsByStoryId(final String storyId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTopicsByStoryId.acquire();
        int _argIndex = 1;
        if (storyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storyId);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTopicsByStoryId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes only story_author rows; the author and social-account rows remain until
  // clearObsoleteAuthors deletes authors that nothing links to.
  @Override
  public Object clearAuthorsByStoryId(final String storyId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAuthorsByStoryId.acquire();
        int _argIndex = 1;
        if (storyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storyId);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAuthorsByStoryId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the story's widget links; cia_widget rows stay until clearObsoleteCiaWidgets runs.
  @Override
  public Object clearCiaWidgetByStoryId(final String storyId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCiaWidgetByStoryId.acquire();
        int _argIndex = 1;
        if (storyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storyId);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearCiaWidgetByStoryId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the story's Outbrain links; the items stay until clearObsoleteOutBrains finds their
  // url unused.
  @Override
  public Object clearOutBrainsByStoryId(final String storyId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearOutBrainsByStoryId.acquire();
        int _argIndex = 1;
        if (storyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, storyId);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearOutBrainsByStoryId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears one widget's article links. The articles stay until clearObsoleteRelatedArticles finds
  // them listed in neither component_related_article nor widget_related_article.
  @Override
  public Object clearRelatedArticleByMobileWidgetId(final String mobileWidgetId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRelatedArticleByMobileWidgetId.acquire();
        int _argIndex = 1;
        if (mobileWidgetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, mobileWidgetId);
        }
        _argIndex++;
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearRelatedArticleByMobileWidgetId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Inserts an array of stories in one transaction. The returned list matches the array position
  // by position, with -1 for each story skipped because its id was already stored.
  @Override
  public Object insert(final StoryEntity[] objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfStoryEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List overload of the same insert, with the same -1 rule.
  @Override
  public Object insert(final List<? extends StoryEntity> objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfStoryEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Array update through the OR IGNORE adapter. The total counts only rows actually changed, so a
  // story whose id is absent adds 0.
  @Override
  public Object update(final StoryEntity[] objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfStoryEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List overload; a list of five where two ids are not stored returns 3.
  @Override
  public Object update(final List<? extends StoryEntity> objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfStoryEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the author clean-up built in the constructor: authors with no story_author row are
  // deleted, and the deleted count is discarded.
  @Override
  public Object clearObsoleteAuthors(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteAuthors.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteAuthors.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes categories that no story_category row refers to.
  @Override
  public Object clearObsoleteCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteCategories.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes topics referred to by neither story_topic nor topic_order.
  @Override
  public Object clearObsoleteTopics(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteTopics.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteTopics.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes widgets that no story_cia_widget row refers to; their related articles are left for
  // clearObsoleteRelatedArticles.
  @Override
  public Object clearObsoleteCiaWidgets(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteCiaWidgets.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteCiaWidgets.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes articles listed neither in component_related_article nor in widget_related_article.
  @Override
  public Object clearObsoleteRelatedArticles(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteRelatedArticles.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteRelatedArticles.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes Outbrain items whose url no story_out_brain row holds.
  @Override
  public Object clearObsoleteOutBrains(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteOutBrains.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearObsoleteOutBrains.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because TodayTypeConverter is reached through its INSTANCE field and is never supplied
    // by the database.
    return Collections.emptyList();
  }

  // Fills the category lists in _map, keyed by story id, through story_category.
  private void __fetchRelationshipCategoryAsCategoryEntityViaStoryCategory(@NonNull final ArrayMap<String, ArrayList<CategoryEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are split by RelationUtil, which calls this method again on sub-maps that
    // share the same list objects. For example, 2,500 keys become queries of 999, 999 and 502
    // keys, and every result lands in this map's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipCategoryAsCategoryEntityViaStoryCategory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // story_id from the link table is selected last, so each row says which story it belongs to. A
    // category linked to two requested stories comes back once per story.
    _stringBuilder.append("SELECT `category`.`id` AS `id`,`category`.`name` AS `name`,`category`.`link` AS `link`,`category`.`uuid` AS `uuid`,`category`.`landing_page` AS `landing_page`,_junction.`story_id` FROM `story_category` AS _junction INNER JOIN `category` ON (_junction.`category_id` = `category`.`id`) WHERE _junction.`story_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // No null check is needed: keys only enter the map when they are non-null.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // false: this cursor is read once, so no copy is asked for.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // story_id is the sixth selected column: id 0, name 1, link 2, uuid 3, landing_page 4,
      // story_id 5.
      final int _itemKeyIndex = 5;
      while (_cursor.moveToNext()) {
        // A link row with NULL story_id cannot be placed and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A key not in the map has no list to fill and is skipped.
        final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          // The category converter finds its columns by name in this joined cursor, which works
          // because the select aliases each column to its plain name.
          final CategoryEntity _item_1 = __entityCursorConverter_comGalledexContentDbCategoryEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Fills topic lists keyed by story id through story_topic, with the same empty-map and 999-key
  // rules.
  private void __fetchRelationshipTopicAsTopicEntityViaStoryTopic(@NonNull final ArrayMap<String, ArrayList<TopicEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipTopicAsTopicEntityViaStoryTopic(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `topic`.`id` AS `id`,`topic`.`name` AS `name`,`topic`.`link` AS `link`,`topic`.`uuid` AS `uuid`,`topic`.`landing_page` AS `landing_page`,`topic`.`tag` AS `tag`,`topic`.`source` AS `source`,`topic`.`is_selected` AS `is_selected`,_junction.`story_id` FROM `story_topic` AS _junction INNER JOIN `topic` ON (_junction.`topic_id` = `topic`.`id`) WHERE _junction.`story_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // story_id follows the eight topic columns 0 to 7, so it sits at index 8.
      final int _itemKeyIndex = 8;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TopicEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TopicEntity _item_1 = __entityCursorConverter_comGalledexContentDbTopicEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Fills author lists keyed by story id. Each author carries its social accounts, so this cursor
  // is read twice: first to collect author ids, then to build the entries once the accounts are
  // loaded.
  private void __fetchRelationshipAuthorAsAuthorWithDetailsViaStoryAuthor(@NonNull final ArrayMap<String, ArrayList<AuthorWithDetails>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipAuthorAsAuthorWithDetailsViaStoryAuthor(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `author`.`id` AS `id`,`author`.`name` AS `name`,`author`.`description` AS `description`,`author`.`short_description` AS `short_description`,`author`.`position` AS `position`,`author`.`url` AS `url`,`author`.`avatar_url` AS `avatar_url`,`author`.`last_updated` AS `last_updated`,_junction.`story_id` FROM `story_author` AS _junction INNER JOIN `author` ON (_junction.`author_id` = `author`.`id`) WHERE _junction.`story_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // true allows Room to copy the cursor, which is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // story_id follows the eight author columns, at index 8; id, found by name, keys the social
      // accounts.
      final int _itemKeyIndex = 8;
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ArrayMap<String, ArrayList<SocialAccountEntity>> _collectionSocialAccounts = new ArrayMap<String, ArrayList<SocialAccountEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKeySocialAccounts;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeySocialAccounts = null;
        } else {
          _tmpKeySocialAccounts = _cursor.getString(_cursorIndexOfKeyId);
        }
        if (_tmpKeySocialAccounts != null && !_collectionSocialAccounts.containsKey(_tmpKeySocialAccounts)) {
          _collectionSocialAccounts.put(_tmpKeySocialAccounts, new ArrayList<SocialAccountEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Accounts must be loaded before the second pass, since each AuthorWithDetails receives its
      // list at construction.
      __fetchRelationshipSocialAccountAsSocialAccountEntityByAuthorId(_collectionSocialAccounts);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AuthorWithDetails> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AuthorEntity _tmpAuthorEntity = __entityCursorConverter_comGalledexContentDbAuthorEntity(_cursor);
          final String _tmpKeySocialAccounts_1;
          if (_cursor.isNull(_cursorIndexOfKeyId)) {
            _tmpKeySocialAccounts_1 = null;
          } else {
            _tmpKeySocialAccounts_1 = _cursor.getString(_cursorIndexOfKeyId);
          }
          // An author linked to two requested stories is built twice, but both entries share one
          // account list from the map.
          final ArrayList<SocialAccountEntity> _tmpSocialAccountsCollection = _tmpKeySocialAccounts_1 == null ? new ArrayList<SocialAccountEntity>() : _collectionSocialAccounts.get(_tmpKeySocialAccounts_1);
          final AuthorWithDetails _item_1 = new AuthorWithDetails(_tmpAuthorEntity,_tmpSocialAccountsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Keyed by author id; reads social_account directly, with no link table.
  private void __fetchRelationshipSocialAccountAsSocialAccountEntityByAuthorId(@NonNull final ArrayMap<String, ArrayList<SocialAccountEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipSocialAccountAsSocialAccountEntityByAuthorId(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `link`,`name`,`author_id` FROM `social_account` WHERE `author_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // author_id is column 2, after link 0 and name 1.
      final int _itemKeyIndex = 2;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SocialAccountEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SocialAccountEntity _item_1 = __entityCursorConverter_comGalledexContentDbSocialAccountEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Keyed by live_blog_source values matched against live_event.source; two stories sharing a
  // source would share one list.
  private void __fetchRelationshipLiveEventAsLiveEventEntityBySource(@NonNull final ArrayMap<String, ArrayList<LiveEventEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipLiveEventAsLiveEventEntityBySource(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`created`,`url`,`content`,`key_point`,`source`,`_order` FROM `live_event` WHERE `source` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // source is column 6 of id, title, created, url, content, key_point, source and _order.
      final int _itemKeyIndex = 6;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<LiveEventEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LiveEventEntity _item_1 = __entityCursorConverter_comGalledexContentDbLiveEventEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Maps story ids to related articles by joining each story's widget links to related_article on
  // mobile_widget_id; widget_related_article plays no part here.
  private void __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaStoryCiaWidget(@NonNull final ArrayMap<String, ArrayList<RelatedArticleEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaStoryCiaWidget(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `related_article`.`id` AS `id`,`related_article`.`title` AS `title`,`related_article`.`site_label` AS `site_label`,`related_article`.`site` AS `site`,`related_article`.`content_id` AS `content_id`,`related_article`.`url` AS `url`,`related_article`.`click_tracker` AS `click_tracker`,`related_article`.`thumbnail` AS `thumbnail`,`related_article`.`publish_date` AS `publish_date`,`related_article`.`mobile_widget_id` AS `mobile_widget_id`,`related_article`.`duration` AS `duration`,`related_article`.`category` AS `category`,`related_article`.`type` AS `type`,_junction.`story_id` FROM `story_cia_widget` AS _junction INNER JOIN `related_article` ON (_junction.`mobile_widget_id` = `related_article`.`mobile_widget_id`) WHERE _junction.`story_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // story_id follows the thirteen article columns 0 to 12, at index 13.
      final int _itemKeyIndex = 13;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<RelatedArticleEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelatedArticleEntity _item_1 = __entityCursorConverter_comGalledexContentDbRelatedArticleEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Maps story ids to widgets through story_cia_widget, each widget with its own article list. The
  // link's order column is neither selected nor sorted on, so widgets come back in whatever order
  // SQLite produces.
  private void __fetchRelationshipCiaWidgetAsCiaWidgetWithDetailsViaStoryCiaWidget(@NonNull final ArrayMap<String, ArrayList<CiaWidgetWithDetails>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipCiaWidgetAsCiaWidgetWithDetailsViaStoryCiaWidget(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `cia_widget`.`id` AS `id`,`cia_widget`.`title` AS `title`,_junction.`story_id` FROM `story_cia_widget` AS _junction INNER JOIN `cia_widget` ON (_junction.`mobile_widget_id` = `cia_widget`.`id`) WHERE _junction.`story_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // story_id is column 2, after id 0 and title 1.
      final int _itemKeyIndex = 2;
      // id is the widget id and keys the nested article fetch.
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ArrayMap<String, ArrayList<RelatedArticleEntity>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<RelatedArticleEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKeyRelatedArticles;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyRelatedArticles = null;
        } else {
          _tmpKeyRelatedArticles = _cursor.getString(_cursorIndexOfKeyId);
        }
        if (_tmpKeyRelatedArticles != null && !_collectionRelatedArticles.containsKey(_tmpKeyRelatedArticles)) {
          _collectionRelatedArticles.put(_tmpKeyRelatedArticles, new ArrayList<RelatedArticleEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      // Articles are loaded before the second pass, since each CiaWidgetWithDetails receives its
      // list at construction.
      __fetchRelationshipRelatedArticleAsRelatedArticleEntityByMobileWidgetId(_collectionRelatedArticles);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<CiaWidgetWithDetails> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CiaWidgetEntity _tmpCiaWidgetEntity = __entityCursorConverter_comGalledexContentDbCiaWidgetEntity(_cursor);
          final String _tmpKeyRelatedArticles_1;
          if (_cursor.isNull(_cursorIndexOfKeyId)) {
            _tmpKeyRelatedArticles_1 = null;
          } else {
            _tmpKeyRelatedArticles_1 = _cursor.getString(_cursorIndexOfKeyId);
          }
          // A widget linked to two requested stories is built once per story, and both entries
          // share one article list.
          final ArrayList<RelatedArticleEntity> _tmpRelatedArticlesCollection = _tmpKeyRelatedArticles_1 == null ? new ArrayList<RelatedArticleEntity>() : _collectionRelatedArticles.get(_tmpKeyRelatedArticles_1);
          final CiaWidgetWithDetails _item_1 = new CiaWidgetWithDetails(_tmpCiaWidgetEntity,_tmpRelatedArticlesCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Articles keyed by their own mobile_widget_id column, read straight from related_article.
  private void __fetchRelationshipRelatedArticleAsRelatedArticleEntityByMobileWidgetId(@NonNull final ArrayMap<String, ArrayList<RelatedArticleEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRelatedArticleAsRelatedArticleEntityByMobileWidgetId(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`site_label`,`site`,`content_id`,`url`,`click_tracker`,`thumbnail`,`publish_date`,`mobile_widget_id`,`duration`,`category`,`type` FROM `related_article` WHERE `mobile_widget_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // mobile_widget_id is column 9 of the thirteen selected.
      final int _itemKeyIndex = 9;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<RelatedArticleEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelatedArticleEntity _item_1 = __entityCursorConverter_comGalledexContentDbRelatedArticleEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Joins story_out_brain to out_brain on url and groups the items by story id.
  private void __fetchRelationshipOutBrainAsOutBrainEntityViaStoryOutBrain(@NonNull final ArrayMap<String, ArrayList<OutBrainEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipOutBrainAsOutBrainEntityViaStoryOutBrain(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `out_brain`.`title` AS `title`,`out_brain`.`source_name` AS `source_name`,`out_brain`.`image_url` AS `image_url`,`out_brain`.`author` AS `author`,`out_brain`.`url` AS `url`,`out_brain`.`is_paid` AS `is_paid`,`out_brain`.`is_video` AS `is_video`,_junction.`story_id` FROM `story_out_brain` AS _junction INNER JOIN `out_brain` ON (_junction.`out_brain_url` = `out_brain`.`url`) WHERE _junction.`story_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // story_id follows the seven Outbrain columns, at index 7.
      final int _itemKeyIndex = 7;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<OutBrainEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OutBrainEntity _item_1 = __entityCursorConverter_comGalledexContentDbOutBrainEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Builds a StoryEntity from the cursor's current row, resolving all 58 columns by name on every
  // call. A cursor lacking any of them makes getColumnIndexOrThrow throw IllegalArgumentException.
  @NonNull
  private StoryEntity __entityCursorConverter_comGalledexContentDbStoryEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfPrevNid = CursorUtil.getColumnIndexOrThrow(cursor, "prev_id");
    final int _cursorIndexOfNextNid = CursorUtil.getColumnIndexOrThrow(cursor, "next_id");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(cursor, "brief");
    final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publish_date");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfTldr = CursorUtil.getColumnIndexOrThrow(cursor, "tldr");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
    final int _cursorIndexOfSponsorText = CursorUtil.getColumnIndexOrThrow(cursor, "sponsor_text");
    final int _cursorIndexOfSponsorsJson = CursorUtil.getColumnIndexOrThrow(cursor, "sponsors");
    final int _cursorIndexOfAuthorIds = CursorUtil.getColumnIndexOrThrow(cursor, "author_ids");
    final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "category_ids");
    final int _cursorIndexOfTopicIds = CursorUtil.getColumnIndexOrThrow(cursor, "topic_ids");
    final int _cursorIndexOfContentJson = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
    final int _cursorIndexOfLiveBlogSource = CursorUtil.getColumnIndexOrThrow(cursor, "live_blog_source");
    final int _cursorIndexOfHeroVideo = CursorUtil.getColumnIndexOrThrow(cursor, "hero_video");
    final int _cursorIndexOfHeroGallery = CursorUtil.getColumnIndexOrThrow(cursor, "hero_gallery");
    final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(cursor, "hero_image");
    final int _cursorIndexOfHeroCaption = CursorUtil.getColumnIndexOrThrow(cursor, "hero_caption");
    final int _cursorIndexOfMobileWidgetIds = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_widget_ids");
    final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(cursor, "nid");
    final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(cursor, "tid");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfComponentJson = CursorUtil.getColumnIndexOrThrow(cursor, "component");
    final int _cursorIndexOfStringPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "string_publish_date");
    final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(cursor, "programme");
    final int _cursorIndexOfLandingPage = CursorUtil.getColumnIndexOrThrow(cursor, "landing_page");
    final int _cursorIndexOfVideoProgramTitle = CursorUtil.getColumnIndexOrThrow(cursor, "video_program_title");
    final int _cursorIndexOfRadioStation = CursorUtil.getColumnIndexOrThrow(cursor, "radio_station");
    final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(cursor, "audio_info");
    final int _cursorIndexOfProgramInfo = CursorUtil.getColumnIndexOrThrow(cursor, "program_info");
    final int _cursorIndexOfContentOrigin = CursorUtil.getColumnIndexOrThrow(cursor, "content_origin");
    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
    final int _cursorIndexOfContentOriginId = CursorUtil.getColumnIndexOrThrow(cursor, "content_origin_id");
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "media_type");
    final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(cursor, "schedule_date");
    final int _cursorIndexOfNoad = CursorUtil.getColumnIndexOrThrow(cursor, "no_ad");
    final int _cursorIndexOfPrgads = CursorUtil.getColumnIndexOrThrow(cursor, "prgads");
    final int _cursorIndexOfAuthorDetail = CursorUtil.getColumnIndexOrThrow(cursor, "author_detail");
    final int _cursorIndexOfRelatedStoryType = CursorUtil.getColumnIndexOrThrow(cursor, "related_story_type");
    final int _cursorIndexOfImageBylineSource = CursorUtil.getColumnIndexOrThrow(cursor, "col_image_by_line_source");
    final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
    final int _cursorIndexOfAuthorsList = CursorUtil.getColumnIndexOrThrow(cursor, "author_list");
    final int _cursorIndexOfCmsKeywords = CursorUtil.getColumnIndexOrThrow(cursor, "cms_keywords");
    final int _cursorIndexOfExternalAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "external_author");
    final int _cursorIndexOfReadAlsoIds = CursorUtil.getColumnIndexOrThrow(cursor, "read_also_ids");
    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(cursor, "minute");
    final int _cursorIndexOfMinuteUrl = CursorUtil.getColumnIndexOrThrow(cursor, "minute_url");
    final int _cursorIndexOfStandFirst = CursorUtil.getColumnIndexOrThrow(cursor, "stand_first");
    final int _cursorIndexOfStaticBanner = CursorUtil.getColumnIndexOrThrow(cursor, "static_banner");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpPrevNid;
    if (cursor.isNull(_cursorIndexOfPrevNid)) {
      _tmpPrevNid = null;
    } else {
      _tmpPrevNid = cursor.getString(_cursorIndexOfPrevNid);
    }
    final String _tmpNextNid;
    if (cursor.isNull(_cursorIndexOfNextNid)) {
      _tmpNextNid = null;
    } else {
      _tmpNextNid = cursor.getString(_cursorIndexOfNextNid);
    }
    final String _tmpCategory;
    if (cursor.isNull(_cursorIndexOfCategory)) {
      _tmpCategory = null;
    } else {
      _tmpCategory = cursor.getString(_cursorIndexOfCategory);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpBrief;
    if (cursor.isNull(_cursorIndexOfBrief)) {
      _tmpBrief = null;
    } else {
      _tmpBrief = cursor.getString(_cursorIndexOfBrief);
    }
    final Instant _tmpPublishDate;
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfPublishDate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfPublishDate);
    }
    // A NULL publish_date passes null to longToInstant, and whatever it returns is kept without a
    // null check.
    _tmpPublishDate = TodayTypeConverter.INSTANCE.longToInstant(_tmp);
    final Instant _tmpLastUpdated;
    final Long _tmp_1;
    if (cursor.isNull(_cursorIndexOfLastUpdated)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getLong(_cursorIndexOfLastUpdated);
    }
    _tmpLastUpdated = TodayTypeConverter.INSTANCE.longToInstant(_tmp_1);
    final String _tmpImageUrl;
    if (cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    }
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpTldr;
    if (cursor.isNull(_cursorIndexOfTldr)) {
      _tmpTldr = null;
    } else {
      _tmpTldr = cursor.getString(_cursorIndexOfTldr);
    }
    final String _tmpSource;
    if (cursor.isNull(_cursorIndexOfSource)) {
      _tmpSource = null;
    } else {
      _tmpSource = cursor.getString(_cursorIndexOfSource);
    }
    final String _tmpSponsorText;
    if (cursor.isNull(_cursorIndexOfSponsorText)) {
      _tmpSponsorText = null;
    } else {
      _tmpSponsorText = cursor.getString(_cursorIndexOfSponsorText);
    }
    final String _tmpSponsorsJson;
    if (cursor.isNull(_cursorIndexOfSponsorsJson)) {
      _tmpSponsorsJson = null;
    } else {
      _tmpSponsorsJson = cursor.getString(_cursorIndexOfSponsorsJson);
    }
    final List<String> _tmpAuthorIds;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfAuthorIds)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfAuthorIds);
    }
    // Id lists are decoded from their text by stringToStringList; a NULL column passes null to it.
    _tmpAuthorIds = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_2);
    final List<String> _tmpCategoryIds;
    final String _tmp_3;
    if (cursor.isNull(_cursorIndexOfCategoryIds)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getString(_cursorIndexOfCategoryIds);
    }
    _tmpCategoryIds = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_3);
    final List<String> _tmpTopicIds;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfTopicIds)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfTopicIds);
    }
    _tmpTopicIds = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_4);
    final String _tmpContentJson;
    if (cursor.isNull(_cursorIndexOfContentJson)) {
      _tmpContentJson = null;
    } else {
      _tmpContentJson = cursor.getString(_cursorIndexOfContentJson);
    }
    final String _tmpFlag;
    if (cursor.isNull(_cursorIndexOfFlag)) {
      _tmpFlag = null;
    } else {
      _tmpFlag = cursor.getString(_cursorIndexOfFlag);
    }
    final String _tmpLiveBlogSource;
    if (cursor.isNull(_cursorIndexOfLiveBlogSource)) {
      _tmpLiveBlogSource = null;
    } else {
      _tmpLiveBlogSource = cursor.getString(_cursorIndexOfLiveBlogSource);
    }
    final StoryEntity.HeroVideoEntity _tmpHeroVideo;
    final String _tmp_5;
    if (cursor.isNull(_cursorIndexOfHeroVideo)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = cursor.getString(_cursorIndexOfHeroVideo);
    }
    // Decoded hero objects are taken as returned, null included; unlike the season cursor
    // converter, nothing here throws on a null decode.
    _tmpHeroVideo = TodayTypeConverter.INSTANCE.stringToHeroVideoEntity(_tmp_5);
    final StoryEntity.HeroGalleryEntity _tmpHeroGallery;
    final String _tmp_6;
    if (cursor.isNull(_cursorIndexOfHeroGallery)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = cursor.getString(_cursorIndexOfHeroGallery);
    }
    _tmpHeroGallery = TodayTypeConverter.INSTANCE.stringToHeroGalleryEntity(_tmp_6);
    final StoryEntity.HeroImageEntity _tmpHeroImage;
    final String _tmp_7;
    if (cursor.isNull(_cursorIndexOfHeroImage)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = cursor.getString(_cursorIndexOfHeroImage);
    }
    _tmpHeroImage = TodayTypeConverter.INSTANCE.stringToHeroImageEntity(_tmp_7);
    final String _tmpHeroCaption;
    if (cursor.isNull(_cursorIndexOfHeroCaption)) {
      _tmpHeroCaption = null;
    } else {
      _tmpHeroCaption = cursor.getString(_cursorIndexOfHeroCaption);
    }
    final List<String> _tmpMobileWidgetIds;
    final String _tmp_8;
    if (cursor.isNull(_cursorIndexOfMobileWidgetIds)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = cursor.getString(_cursorIndexOfMobileWidgetIds);
    }
    _tmpMobileWidgetIds = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_8);
    final String _tmpNid;
    if (cursor.isNull(_cursorIndexOfNid)) {
      _tmpNid = null;
    } else {
      _tmpNid = cursor.getString(_cursorIndexOfNid);
    }
    final String _tmpTid;
    if (cursor.isNull(_cursorIndexOfTid)) {
      _tmpTid = null;
    } else {
      _tmpTid = cursor.getString(_cursorIndexOfTid);
    }
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpDescription;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final String _tmpComponentJson;
    if (cursor.isNull(_cursorIndexOfComponentJson)) {
      _tmpComponentJson = null;
    } else {
      _tmpComponentJson = cursor.getString(_cursorIndexOfComponentJson);
    }
    final String _tmpStringPublishDate;
    if (cursor.isNull(_cursorIndexOfStringPublishDate)) {
      _tmpStringPublishDate = null;
    } else {
      _tmpStringPublishDate = cursor.getString(_cursorIndexOfStringPublishDate);
    }
    final Integer _tmpDurationInSeconds;
    if (cursor.isNull(_cursorIndexOfDurationInSeconds)) {
      _tmpDurationInSeconds = null;
    } else {
      // duration comes back as an Integer from getInt, null when the column is NULL.
      _tmpDurationInSeconds = cursor.getInt(_cursorIndexOfDurationInSeconds);
    }
    final StoryEntity.ProgrammeEntity _tmpProgramme;
    final String _tmp_9;
    if (cursor.isNull(_cursorIndexOfProgramme)) {
      _tmp_9 = null;
    } else {
      _tmp_9 = cursor.getString(_cursorIndexOfProgramme);
    }
    _tmpProgramme = TodayTypeConverter.INSTANCE.stringToProgrammeEntity(_tmp_9);
    final String _tmpLandingPage;
    if (cursor.isNull(_cursorIndexOfLandingPage)) {
      _tmpLandingPage = null;
    } else {
      _tmpLandingPage = cursor.getString(_cursorIndexOfLandingPage);
    }
    final String _tmpVideoProgramTitle;
    if (cursor.isNull(_cursorIndexOfVideoProgramTitle)) {
      _tmpVideoProgramTitle = null;
    } else {
      _tmpVideoProgramTitle = cursor.getString(_cursorIndexOfVideoProgramTitle);
    }
    final List<String> _tmpRadioStation;
    final String _tmp_10;
    if (cursor.isNull(_cursorIndexOfRadioStation)) {
      _tmp_10 = null;
    } else {
      _tmp_10 = cursor.getString(_cursorIndexOfRadioStation);
    }
    _tmpRadioStation = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_10);
    final StoryEntity.AudioInfoEntity _tmpAudioInfo;
    final String _tmp_11;
    if (cursor.isNull(_cursorIndexOfAudioInfo)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = cursor.getString(_cursorIndexOfAudioInfo);
    }
    _tmpAudioInfo = TodayTypeConverter.INSTANCE.stringToAudioInfo(_tmp_11);
    final StoryEntity.ProgramInfoEntity _tmpProgramInfo;
    final String _tmp_12;
    if (cursor.isNull(_cursorIndexOfProgramInfo)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = cursor.getString(_cursorIndexOfProgramInfo);
    }
    _tmpProgramInfo = TodayTypeConverter.INSTANCE.stringToProgramInfo(_tmp_12);
    final String _tmpContentOrigin;
    if (cursor.isNull(_cursorIndexOfContentOrigin)) {
      _tmpContentOrigin = null;
    } else {
      _tmpContentOrigin = cursor.getString(_cursorIndexOfContentOrigin);
    }
    final StoryEntity.SeasonEntity _tmpSeason;
    final String _tmp_13;
    if (cursor.isNull(_cursorIndexOfSeason)) {
      _tmp_13 = null;
    } else {
      _tmp_13 = cursor.getString(_cursorIndexOfSeason);
    }
    _tmpSeason = TodayTypeConverter.INSTANCE.stringToSeason(_tmp_13);
    final String _tmpContentOriginId;
    if (cursor.isNull(_cursorIndexOfContentOriginId)) {
      _tmpContentOriginId = null;
    } else {
      _tmpContentOriginId = cursor.getString(_cursorIndexOfContentOriginId);
    }
    final String _tmpMediaType;
    if (cursor.isNull(_cursorIndexOfMediaType)) {
      _tmpMediaType = null;
    } else {
      _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
    }
    final String _tmpScheduleDate;
    if (cursor.isNull(_cursorIndexOfScheduleDate)) {
      _tmpScheduleDate = null;
    } else {
      _tmpScheduleDate = cursor.getString(_cursorIndexOfScheduleDate);
    }
    final Boolean _tmpNoad;
    final Integer _tmp_14;
    if (cursor.isNull(_cursorIndexOfNoad)) {
      _tmp_14 = null;
    } else {
      _tmp_14 = cursor.getInt(_cursorIndexOfNoad);
    }
    // NULL stays null, 0 becomes false and any other number becomes true, so a stored 2 reads as
    // true.
    _tmpNoad = _tmp_14 == null ? null : _tmp_14 != 0;
    final Boolean _tmpPrgads;
    final Integer _tmp_15;
    if (cursor.isNull(_cursorIndexOfPrgads)) {
      _tmp_15 = null;
    } else {
      _tmp_15 = cursor.getInt(_cursorIndexOfPrgads);
    }
    _tmpPrgads = _tmp_15 == null ? null : _tmp_15 != 0;
    final StoryEntity.AuthorDetailEntity _tmpAuthorDetail;
    final String _tmp_16;
    if (cursor.isNull(_cursorIndexOfAuthorDetail)) {
      _tmp_16 = null;
    } else {
      _tmp_16 = cursor.getString(_cursorIndexOfAuthorDetail);
    }
    // author_detail is decoded by stringToAuthorDetails, with no null check.
    _tmpAuthorDetail = TodayTypeConverter.INSTANCE.stringToAuthorDetails(_tmp_16);
    final Integer _tmpRelatedStoryType;
    if (cursor.isNull(_cursorIndexOfRelatedStoryType)) {
      _tmpRelatedStoryType = null;
    } else {
      _tmpRelatedStoryType = cursor.getInt(_cursorIndexOfRelatedStoryType);
    }
    final String _tmpImageBylineSource;
    if (cursor.isNull(_cursorIndexOfImageBylineSource)) {
      _tmpImageBylineSource = null;
    } else {
      _tmpImageBylineSource = cursor.getString(_cursorIndexOfImageBylineSource);
    }
    final Integer _tmpStoryCount;
    if (cursor.isNull(_cursorIndexOfStoryCount)) {
      _tmpStoryCount = null;
    } else {
      _tmpStoryCount = cursor.getInt(_cursorIndexOfStoryCount);
    }
    final String _tmpAuthorsList;
    if (cursor.isNull(_cursorIndexOfAuthorsList)) {
      _tmpAuthorsList = null;
    } else {
      _tmpAuthorsList = cursor.getString(_cursorIndexOfAuthorsList);
    }
    final String _tmpCmsKeywords;
    if (cursor.isNull(_cursorIndexOfCmsKeywords)) {
      _tmpCmsKeywords = null;
    } else {
      _tmpCmsKeywords = cursor.getString(_cursorIndexOfCmsKeywords);
    }
    final String _tmpExternalAuthor;
    if (cursor.isNull(_cursorIndexOfExternalAuthor)) {
      _tmpExternalAuthor = null;
    } else {
      _tmpExternalAuthor = cursor.getString(_cursorIndexOfExternalAuthor);
    }
    final List<String> _tmpReadAlsoIds;
    final String _tmp_17;
    if (cursor.isNull(_cursorIndexOfReadAlsoIds)) {
      _tmp_17 = null;
    } else {
      _tmp_17 = cursor.getString(_cursorIndexOfReadAlsoIds);
    }
    _tmpReadAlsoIds = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_17);
    final String _tmpMinute;
    if (cursor.isNull(_cursorIndexOfMinute)) {
      _tmpMinute = null;
    } else {
      _tmpMinute = cursor.getString(_cursorIndexOfMinute);
    }
    final String _tmpMinuteUrl;
    if (cursor.isNull(_cursorIndexOfMinuteUrl)) {
      _tmpMinuteUrl = null;
    } else {
      _tmpMinuteUrl = cursor.getString(_cursorIndexOfMinuteUrl);
    }
    final String _tmpStandFirst;
    if (cursor.isNull(_cursorIndexOfStandFirst)) {
      _tmpStandFirst = null;
    } else {
      _tmpStandFirst = cursor.getString(_cursorIndexOfStandFirst);
    }
    final String _tmpStaticBanner;
    if (cursor.isNull(_cursorIndexOfStaticBanner)) {
      _tmpStaticBanner = null;
    } else {
      _tmpStaticBanner = cursor.getString(_cursorIndexOfStaticBanner);
    }
    // Arguments follow the constructor's parameter order, which matches the column order of the
    // full insert adapter.
    final StoryEntity _entity = new StoryEntity(_tmpId,_tmpPrevNid,_tmpNextNid,_tmpCategory,_tmpTitle,_tmpBrief,_tmpPublishDate,_tmpLastUpdated,_tmpImageUrl,_tmpUrl,_tmpTldr,_tmpSource,_tmpSponsorText,_tmpSponsorsJson,_tmpAuthorIds,_tmpCategoryIds,_tmpTopicIds,_tmpContentJson,_tmpFlag,_tmpLiveBlogSource,_tmpHeroVideo,_tmpHeroGallery,_tmpHeroImage,_tmpHeroCaption,_tmpMobileWidgetIds,_tmpNid,_tmpTid,_tmpUuid,_tmpDescription,_tmpType,_tmpComponentJson,_tmpStringPublishDate,_tmpDurationInSeconds,_tmpProgramme,_tmpLandingPage,_tmpVideoProgramTitle,_tmpRadioStation,_tmpAudioInfo,_tmpProgramInfo,_tmpContentOrigin,_tmpSeason,_tmpContentOriginId,_tmpMediaType,_tmpScheduleDate,_tmpNoad,_tmpPrgads,_tmpAuthorDetail,_tmpRelatedStoryType,_tmpImageBylineSource,_tmpStoryCount,_tmpAuthorsList,_tmpCmsKeywords,_tmpExternalAuthor,_tmpReadAlsoIds,_tmpMinute,_tmpMinuteUrl,_tmpStandFirst,_tmpStaticBanner);
    return _entity;
  }

  // Reads Outbrain rows both for getOutBrains and for the Outbrain relation fetch, whose joined
  // cursor aliases each column to its plain name.
  @NonNull
  private OutBrainEntity __entityCursorConverter_comGalledexContentDbOutBrainEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(cursor, "source_name");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(cursor, "author");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(cursor, "is_paid");
    final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(cursor, "is_video");
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpSourceName;
    if (cursor.isNull(_cursorIndexOfSourceName)) {
      _tmpSourceName = null;
    } else {
      _tmpSourceName = cursor.getString(_cursorIndexOfSourceName);
    }
    final String _tmpImageUrl;
    if (cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    }
    final String _tmpAuthor;
    if (cursor.isNull(_cursorIndexOfAuthor)) {
      _tmpAuthor = null;
    } else {
      _tmpAuthor = cursor.getString(_cursorIndexOfAuthor);
    }
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final boolean _tmpIsPaid;
    final int _tmp;
    // is_paid and is_video are read without a NULL check; any nonzero value means true.
    _tmp = cursor.getInt(_cursorIndexOfIsPaid);
    _tmpIsPaid = _tmp != 0;
    final boolean _tmpIsVideo;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsVideo);
    _tmpIsVideo = _tmp_1 != 0;
    final OutBrainEntity _entity = new OutBrainEntity(_tmpTitle,_tmpSourceName,_tmpImageUrl,_tmpAuthor,_tmpUrl,_tmpIsPaid,_tmpIsVideo);
    return _entity;
  }

  // Rebuilds a category from the five columns the insert adapter writes.
  @NonNull
  private CategoryEntity __entityCursorConverter_comGalledexContentDbCategoryEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final int _cursorIndexOfLandingPage = CursorUtil.getColumnIndexOrThrow(cursor, "landing_page");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpLink;
    if (cursor.isNull(_cursorIndexOfLink)) {
      _tmpLink = null;
    } else {
      _tmpLink = cursor.getString(_cursorIndexOfLink);
    }
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpLandingPage;
    if (cursor.isNull(_cursorIndexOfLandingPage)) {
      _tmpLandingPage = null;
    } else {
      _tmpLandingPage = cursor.getString(_cursorIndexOfLandingPage);
    }
    final CategoryEntity _entity = new CategoryEntity(_tmpId,_tmpName,_tmpLink,_tmpUuid,_tmpLandingPage);
    return _entity;
  }

  @NonNull
  private TopicEntity __entityCursorConverter_comGalledexContentDbTopicEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final int _cursorIndexOfLandingPage = CursorUtil.getColumnIndexOrThrow(cursor, "landing_page");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "is_selected");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpLink;
    if (cursor.isNull(_cursorIndexOfLink)) {
      _tmpLink = null;
    } else {
      _tmpLink = cursor.getString(_cursorIndexOfLink);
    }
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpLandingPage;
    if (cursor.isNull(_cursorIndexOfLandingPage)) {
      _tmpLandingPage = null;
    } else {
      _tmpLandingPage = cursor.getString(_cursorIndexOfLandingPage);
    }
    final String _tmpTag;
    if (cursor.isNull(_cursorIndexOfTag)) {
      _tmpTag = null;
    } else {
      _tmpTag = cursor.getString(_cursorIndexOfTag);
    }
    final String _tmpSource;
    if (cursor.isNull(_cursorIndexOfSource)) {
      _tmpSource = null;
    } else {
      _tmpSource = cursor.getString(_cursorIndexOfSource);
    }
    final Boolean _tmpIsSelected;
    final Integer _tmp;
    if (cursor.isNull(_cursorIndexOfIsSelected)) {
      _tmp = null;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfIsSelected);
    }
    // is_selected keeps its three states: NULL is null, 0 is false and anything else is true.
    _tmpIsSelected = _tmp == null ? null : _tmp != 0;
    final TopicEntity _entity = new TopicEntity(_tmpId,_tmpName,_tmpLink,_tmpUuid,_tmpLandingPage,_tmpTag,_tmpSource,_tmpIsSelected);
    return _entity;
  }

  // last_updated is read into the entity's last-update field through longToInstant.
  @NonNull
  private AuthorEntity __entityCursorConverter_comGalledexContentDbAuthorEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(cursor, "short_description");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpDescription;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpShortDescription;
    if (cursor.isNull(_cursorIndexOfShortDescription)) {
      _tmpShortDescription = null;
    } else {
      _tmpShortDescription = cursor.getString(_cursorIndexOfShortDescription);
    }
    final String _tmpPosition;
    if (cursor.isNull(_cursorIndexOfPosition)) {
      _tmpPosition = null;
    } else {
      _tmpPosition = cursor.getString(_cursorIndexOfPosition);
    }
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpAvatarUrl;
    if (cursor.isNull(_cursorIndexOfAvatarUrl)) {
      _tmpAvatarUrl = null;
    } else {
      _tmpAvatarUrl = cursor.getString(_cursorIndexOfAvatarUrl);
    }
    final Instant _tmpLastUpdate;
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfLastUpdate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfLastUpdate);
    }
    _tmpLastUpdate = TodayTypeConverter.INSTANCE.longToInstant(_tmp);
    final AuthorEntity _entity = new AuthorEntity(_tmpId,_tmpName,_tmpDescription,_tmpShortDescription,_tmpPosition,_tmpUrl,_tmpAvatarUrl,_tmpLastUpdate);
    return _entity;
  }

  // Rebuilds a social account from link, name and author_id.
  @NonNull
  private SocialAccountEntity __entityCursorConverter_comGalledexContentDbSocialAccountEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(cursor, "link");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
    final String _tmpLink;
    if (cursor.isNull(_cursorIndexOfLink)) {
      _tmpLink = null;
    } else {
      _tmpLink = cursor.getString(_cursorIndexOfLink);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpAuthorId;
    if (cursor.isNull(_cursorIndexOfAuthorId)) {
      _tmpAuthorId = null;
    } else {
      _tmpAuthorId = cursor.getString(_cursorIndexOfAuthorId);
    }
    final SocialAccountEntity _entity = new SocialAccountEntity(_tmpLink,_tmpName,_tmpAuthorId);
    return _entity;
  }

  // Reads live_event rows for the live-event relation fetch.
  @NonNull
  private LiveEventEntity __entityCursorConverter_comGalledexContentDbLiveEventEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfKeyPoint = CursorUtil.getColumnIndexOrThrow(cursor, "key_point");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "_order");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final Instant _tmpCreated;
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfCreated)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfCreated);
    }
    _tmpCreated = TodayTypeConverter.INSTANCE.longToInstant(_tmp);
    // created is required: if longToInstant yields null, the read throws IllegalStateException,
    // and getFullStory or the Flow fails with it.
    if (_tmpCreated == null) {
      throw new IllegalStateException("Expected NON-NULL 'Instant', but it was NULL.");
    }
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpContent;
    if (cursor.isNull(_cursorIndexOfContent)) {
      _tmpContent = null;
    } else {
      _tmpContent = cursor.getString(_cursorIndexOfContent);
    }
    final Integer _tmpKeyPoint;
    if (cursor.isNull(_cursorIndexOfKeyPoint)) {
      _tmpKeyPoint = null;
    } else {
      _tmpKeyPoint = cursor.getInt(_cursorIndexOfKeyPoint);
    }
    final String _tmpSource;
    if (cursor.isNull(_cursorIndexOfSource)) {
      _tmpSource = null;
    } else {
      _tmpSource = cursor.getString(_cursorIndexOfSource);
    }
    final int _tmpOrder;
    // _order is a primitive int read without a NULL check.
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final LiveEventEntity _entity = new LiveEventEntity(_tmpId,_tmpTitle,_tmpCreated,_tmpUrl,_tmpContent,_tmpKeyPoint,_tmpSource,_tmpOrder);
    return _entity;
  }

  // Rebuilds a related article; both article fetches use it.
  @NonNull
  private RelatedArticleEntity __entityCursorConverter_comGalledexContentDbRelatedArticleEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfSiteLabel = CursorUtil.getColumnIndexOrThrow(cursor, "site_label");
    final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(cursor, "site");
    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfClickTracker = CursorUtil.getColumnIndexOrThrow(cursor, "click_tracker");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
    final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publish_date");
    final int _cursorIndexOfMobileWidgetId = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_widget_id");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpSiteLabel;
    if (cursor.isNull(_cursorIndexOfSiteLabel)) {
      _tmpSiteLabel = null;
    } else {
      _tmpSiteLabel = cursor.getString(_cursorIndexOfSiteLabel);
    }
    final String _tmpSite;
    if (cursor.isNull(_cursorIndexOfSite)) {
      _tmpSite = null;
    } else {
      _tmpSite = cursor.getString(_cursorIndexOfSite);
    }
    final String _tmpContentId;
    if (cursor.isNull(_cursorIndexOfContentId)) {
      _tmpContentId = null;
    } else {
      _tmpContentId = cursor.getString(_cursorIndexOfContentId);
    }
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpClickTracker;
    if (cursor.isNull(_cursorIndexOfClickTracker)) {
      _tmpClickTracker = null;
    } else {
      _tmpClickTracker = cursor.getString(_cursorIndexOfClickTracker);
    }
    final String _tmpThumbnail;
    if (cursor.isNull(_cursorIndexOfThumbnail)) {
      _tmpThumbnail = null;
    } else {
      _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
    }
    final Instant _tmpPublishDate;
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfPublishDate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfPublishDate);
    }
    _tmpPublishDate = TodayTypeConverter.INSTANCE.longToInstant(_tmp);
    final String _tmpMobileWidgetId;
    if (cursor.isNull(_cursorIndexOfMobileWidgetId)) {
      _tmpMobileWidgetId = null;
    } else {
      _tmpMobileWidgetId = cursor.getString(_cursorIndexOfMobileWidgetId);
    }
    final Integer _tmpDuration;
    if (cursor.isNull(_cursorIndexOfDuration)) {
      _tmpDuration = null;
    } else {
      _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
    }
    final String _tmpCategory;
    if (cursor.isNull(_cursorIndexOfCategory)) {
      _tmpCategory = null;
    } else {
      _tmpCategory = cursor.getString(_cursorIndexOfCategory);
    }
    final int _tmpType;
    // type is read as a primitive int without a NULL check.
    _tmpType = cursor.getInt(_cursorIndexOfType);
    final RelatedArticleEntity _entity = new RelatedArticleEntity(_tmpId,_tmpTitle,_tmpSiteLabel,_tmpSite,_tmpContentId,_tmpUrl,_tmpClickTracker,_tmpThumbnail,_tmpPublishDate,_tmpMobileWidgetId,_tmpDuration,_tmpCategory,_tmpType);
    return _entity;
  }

  @NonNull
  private CiaWidgetEntity __entityCursorConverter_comGalledexContentDbCiaWidgetEntity(@NonNull final Cursor cursor) {
    // Column id fills the entity's mobile widget id, the reverse of the insert adapter's mapping.
    final int _cursorIndexOfMobileWidgetId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final String _tmpMobileWidgetId;
    if (cursor.isNull(_cursorIndexOfMobileWidgetId)) {
      _tmpMobileWidgetId = null;
    } else {
      _tmpMobileWidgetId = cursor.getString(_cursorIndexOfMobileWidgetId);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final CiaWidgetEntity _entity = new CiaWidgetEntity(_tmpMobileWidgetId,_tmpTitle);
    return _entity;
  }
}
