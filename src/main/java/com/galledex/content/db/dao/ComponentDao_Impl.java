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
import com.galledex.content.db.entity.ComponentEntity;
import com.galledex.content.db.entity.ComponentProgramJunction;
import com.galledex.content.db.entity.ComponentQuoteDetailJunction;
import com.galledex.content.db.entity.ComponentRelatedArticleJunction;
import com.galledex.content.db.entity.ComponentSeasonJunction;
import com.galledex.content.db.entity.ComponentStoryJunction;
import com.galledex.content.db.entity.ComponentWithDetailsEntity;
import com.galledex.content.db.entity.ComponentWithRadioScheduleEntity;
import com.galledex.content.db.entity.LandingComponentJunction;
import com.galledex.content.db.entity.LiveEventEntity;
import com.galledex.content.db.entity.ProgramEntity;
import com.galledex.content.db.entity.QuoteDetailEntity;
import com.galledex.content.db.entity.RadioScheduleEntity;
import com.galledex.content.db.entity.RelatedArticleEntity;
import com.galledex.content.db.entity.SeasonEntity;
import com.galledex.content.db.entity.StoryEntity;
import com.galledex.content.db.entity.StoryWithLiveEventEntity;
import com.galledex.content.db.partial_entity.StoryAdditionalDetailsEntity;
import com.galledex.content.db.partial_entity.StoryLandingInfoEntity;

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
 * Room implementation of ComponentDao. A landing lists its components through
 * landing_component; a component's stories, related articles, programmes, seasons and quotes
 * hang off it through the component_* link tables, and its radio schedule through program_file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComponentDao_Impl implements ComponentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ComponentEntity> __insertionAdapterOfComponentEntity;

  private final EntityDeletionOrUpdateAdapter<ComponentEntity> __updateAdapterOfComponentEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  private final EntityInsertionAdapter<StoryLandingInfoEntity> __insertionAdapterOfStoryLandingInfoEntity;

  private final EntityDeletionOrUpdateAdapter<StoryLandingInfoEntity> __updateAdapterOfStoryLandingInfoEntity;

  private final EntityInsertionAdapter<QuoteDetailEntity> __insertionAdapterOfQuoteDetailEntity;

  private final EntityDeletionOrUpdateAdapter<QuoteDetailEntity> __updateAdapterOfQuoteDetailEntity;

  private final EntityDeletionOrUpdateAdapter<LandingComponentJunction> __updateAdapterOfLandingComponentJunction;

  private final EntityInsertionAdapter<LandingComponentJunction> __insertionAdapterOfLandingComponentJunction;

  private final EntityInsertionAdapter<ComponentStoryJunction> __insertionAdapterOfComponentStoryJunction;

  private final EntityInsertionAdapter<ComponentQuoteDetailJunction> __insertionAdapterOfComponentQuoteDetailJunction;

  private final EntityDeletionOrUpdateAdapter<StoryAdditionalDetailsEntity> __updateAdapterOfStoryAdditionalDetailsEntity;

  private final EntityInsertionAdapter<RadioScheduleEntity> __insertionAdapterOfRadioScheduleEntity;

  private final EntityInsertionAdapter<ComponentStoryJunction> __insertionAdapterOfComponentStoryJunction_1;

  private final EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity_1;

  private final EntityInsertionAdapter<ComponentRelatedArticleJunction> __insertionAdapterOfComponentRelatedArticleJunction_1;

  private final EntityInsertionAdapter<RelatedArticleEntity> __insertionAdapterOfRelatedArticleEntity_1;

  private final EntityInsertionAdapter<ComponentProgramJunction> __insertionAdapterOfComponentProgramJunction_1;

  private final EntityInsertionAdapter<ProgramEntity> __insertionAdapterOfProgramEntity_1;

  private final EntityInsertionAdapter<ComponentSeasonJunction> __insertionAdapterOfComponentSeasonJunction_1;

  private final EntityInsertionAdapter<SeasonEntity> __insertionAdapterOfSeasonEntity_1;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteComponents;

  private final SharedSQLiteStatement __preparedStmtOfClearComponentJunction;

  private final SharedSQLiteStatement __preparedStmtOfClearComponentStoryJunctionByComponentId;

  private final SharedSQLiteStatement __preparedStmtOfClearComponentQuoteDetailJunctionByComponentId;

  private final SharedSQLiteStatement __preparedStmtOfClearLiveEvents;

  private final SharedSQLiteStatement __preparedStmtOfClearComponentByLandingId;

  private final SharedSQLiteStatement __preparedStmtOfClearStoryAuthorJunction;

  private final SharedSQLiteStatement __preparedStmtOfClearStoryCategoriesJunction;

  private final SharedSQLiteStatement __preparedStmtOfClearStoryTopicsJunction;

  private final SharedSQLiteStatement __preparedStmtOfClearStoryCiaWidgetJunctions;

  private final SharedSQLiteStatement __preparedStmtOfClearStoryOutBrainJunction;

  private final SharedSQLiteStatement __preparedStmtOfClearRelatedArticleByComponentId;

  private final SharedSQLiteStatement __preparedStmtOfClearProgrammesByComponentId;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteProgrammes;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRadioSchedule;

  private final SharedSQLiteStatement __preparedStmtOfClearSeasonsByComponentId;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteSeasons;

  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteStories;

  public ComponentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComponentEntity = new EntityInsertionAdapter<ComponentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `component` (`id`,`original_id`,`label`,`label_display`,`type`,`actual_type`,`nids`,`html`,`view_more_title`,`view_more_url`,`view_more_url_field_id`,`view_more_url_field_type`,`image_url`,`view_mode`,`program`,`program_file`,`landing_page_type`,`spotlight`,`ads_discover`,`ads`,`program_id`,`programme`,`background_color`,`background_image`,`classes`,`story_season`,`uuid`,`placeholder`,`subscription_type`,`sub_description`,`image`,`title`,`body`,`attachment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ComponentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOriginalId());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLabel());
        }
        final int _tmp = entity.getLabelDisplay() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getType());
        if (entity.getActualType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActualType());
        }
        final String _tmp_1 = TodayTypeConverter.INSTANCE.stringListToString(entity.getNids());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getHtml() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHtml());
        }
        if (entity.getViewMoreTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getViewMoreTitle());
        }
        if (entity.getViewMoreUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getViewMoreUrl());
        }
        if (entity.getViewMoreUrlFieldId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getViewMoreUrlFieldId());
        }
        if (entity.getViewMoreUrlFieldType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getViewMoreUrlFieldType());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImageUrl());
        }
        if (entity.getViewMode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getViewMode());
        }
        if (entity.getProgram() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProgram());
        }
        if (entity.getProgramFile() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getProgramFile());
        }
        if (entity.getLandingPageType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLandingPageType());
        }
        if (entity.getSpotlightJson() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSpotlightJson());
        }
        if (entity.getAdsDiscoverJson() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAdsDiscoverJson());
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.adsEntityToString(entity.getAds());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getProgramId());
        }
        final String _tmp_3 = entity.getProgramme() == null ? null : TodayTypeConverter.INSTANCE.componentProgrammeToString(entity.getProgramme());
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_3);
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getBackgroundColor());
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBackgroundImage());
        }
        if (entity.getClasses() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getClasses());
        }
        final String _tmp_4 = TodayTypeConverter.INSTANCE.componentSeasonToString(entity.getStorySeason());
        if (_tmp_4 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_4);
        }
        if (entity.getUuid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getUuid());
        }
        if (entity.getPlaceHolder() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getPlaceHolder());
        }
        if (entity.getSubscriptionType() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSubscriptionType());
        }
        if (entity.getSubDescription() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getSubDescription());
        }
        if (entity.getImage() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getImage());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getTitle());
        }
        if (entity.getBody() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getBody());
        }
        if (entity.getAttachment() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getAttachment());
        }
      }
    };
    this.__updateAdapterOfComponentEntity = new EntityDeletionOrUpdateAdapter<ComponentEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `component` SET `id` = ?,`original_id` = ?,`label` = ?,`label_display` = ?,`type` = ?,`actual_type` = ?,`nids` = ?,`html` = ?,`view_more_title` = ?,`view_more_url` = ?,`view_more_url_field_id` = ?,`view_more_url_field_type` = ?,`image_url` = ?,`view_mode` = ?,`program` = ?,`program_file` = ?,`landing_page_type` = ?,`spotlight` = ?,`ads_discover` = ?,`ads` = ?,`program_id` = ?,`programme` = ?,`background_color` = ?,`background_image` = ?,`classes` = ?,`story_season` = ?,`uuid` = ?,`placeholder` = ?,`subscription_type` = ?,`sub_description` = ?,`image` = ?,`title` = ?,`body` = ?,`attachment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ComponentEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOriginalId());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLabel());
        }
        final int _tmp = entity.getLabelDisplay() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getType());
        if (entity.getActualType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getActualType());
        }
        final String _tmp_1 = TodayTypeConverter.INSTANCE.stringListToString(entity.getNids());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getHtml() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getHtml());
        }
        if (entity.getViewMoreTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getViewMoreTitle());
        }
        if (entity.getViewMoreUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getViewMoreUrl());
        }
        if (entity.getViewMoreUrlFieldId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getViewMoreUrlFieldId());
        }
        if (entity.getViewMoreUrlFieldType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getViewMoreUrlFieldType());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImageUrl());
        }
        if (entity.getViewMode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getViewMode());
        }
        if (entity.getProgram() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProgram());
        }
        if (entity.getProgramFile() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getProgramFile());
        }
        if (entity.getLandingPageType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLandingPageType());
        }
        if (entity.getSpotlightJson() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSpotlightJson());
        }
        if (entity.getAdsDiscoverJson() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAdsDiscoverJson());
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.adsEntityToString(entity.getAds());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getProgramId());
        }
        final String _tmp_3 = entity.getProgramme() == null ? null : TodayTypeConverter.INSTANCE.componentProgrammeToString(entity.getProgramme());
        if (_tmp_3 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_3);
        }
        if (entity.getBackgroundColor() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getBackgroundColor());
        }
        if (entity.getBackgroundImage() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBackgroundImage());
        }
        if (entity.getClasses() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getClasses());
        }
        final String _tmp_4 = TodayTypeConverter.INSTANCE.componentSeasonToString(entity.getStorySeason());
        if (_tmp_4 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_4);
        }
        if (entity.getUuid() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getUuid());
        }
        if (entity.getPlaceHolder() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getPlaceHolder());
        }
        if (entity.getSubscriptionType() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSubscriptionType());
        }
        if (entity.getSubDescription() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getSubDescription());
        }
        if (entity.getImage() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getImage());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getTitle());
        }
        if (entity.getBody() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getBody());
        }
        if (entity.getAttachment() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getAttachment());
        }
        if (entity.getId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getId());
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
    this.__insertionAdapterOfStoryLandingInfoEntity = new EntityInsertionAdapter<StoryLandingInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Writes only the story columns that a landing carries.
        return "INSERT OR IGNORE INTO `story` (`id`,`category`,`title`,`last_updated`,`image_url`,`url`,`flag`,`live_blog_source`,`hero_video`,`nid`,`tid`,`uuid`,`description`,`type`,`string_publish_date`,`duration`,`landing_page`,`video_program_title`,`content_origin`,`season`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`author_detail`,`related_story_type`,`col_image_by_line_source`,`author_list`,`cms_keywords`,`external_author`,`read_also_ids`,`minute`,`minute_url`,`stand_first`,`tldr`,`static_banner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryLandingInfoEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategory());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdated());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFlag());
        }
        if (entity.getLiveBlogSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLiveBlogSource());
        }
        final String _tmp_1 = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        if (entity.getNid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNid());
        }
        if (entity.getTid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getType());
        }
        if (entity.getStringPublishDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStringPublishDate());
        }
        if (entity.getDurationInSeconds() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDurationInSeconds());
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLandingPage());
        }
        if (entity.getVideoProgramTitle() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getVideoProgramTitle());
        }
        if (entity.getContentOrigin() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getContentOrigin());
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.seasonToString(entity.getSeason());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        if (entity.getContentOriginId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getContentOriginId());
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getScheduleDate());
        }
        final Integer _tmp_3 = entity.getNoad() == null ? null : (entity.getNoad() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4 = entity.getPrgads() == null ? null : (entity.getPrgads() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_4);
        }
        final String _tmp_5 = TodayTypeConverter.INSTANCE.authorDetailsToString(entity.getAuthorDetail());
        if (_tmp_5 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_5);
        }
        if (entity.getRelatedStoryType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getRelatedStoryType());
        }
        if (entity.getImageBylineSource() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getImageBylineSource());
        }
        if (entity.getAuthorsList() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getAuthorsList());
        }
        if (entity.getCmsKeywords() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getCmsKeywords());
        }
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getExternalAuthor());
        }
        final String _tmp_6 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_6);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getMinuteUrl());
        }
        if (entity.getStandFirst() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getStandFirst());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getTldr());
        }
        if (entity.getStaticBanner() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getStaticBanner());
        }
      }
    };
    this.__updateAdapterOfStoryLandingInfoEntity = new EntityDeletionOrUpdateAdapter<StoryLandingInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `story` SET `id` = ?,`category` = ?,`title` = ?,`last_updated` = ?,`image_url` = ?,`url` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`string_publish_date` = ?,`duration` = ?,`landing_page` = ?,`video_program_title` = ?,`content_origin` = ?,`season` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`author_detail` = ?,`related_story_type` = ?,`col_image_by_line_source` = ?,`author_list` = ?,`cms_keywords` = ?,`external_author` = ?,`read_also_ids` = ?,`minute` = ?,`minute_url` = ?,`stand_first` = ?,`tldr` = ?,`static_banner` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryLandingInfoEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategory());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        final Long _tmp = TodayTypeConverter.INSTANCE.instantToLong(entity.getLastUpdated());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFlag());
        }
        if (entity.getLiveBlogSource() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLiveBlogSource());
        }
        final String _tmp_1 = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        if (entity.getNid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNid());
        }
        if (entity.getTid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getType());
        }
        if (entity.getStringPublishDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStringPublishDate());
        }
        if (entity.getDurationInSeconds() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getDurationInSeconds());
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLandingPage());
        }
        if (entity.getVideoProgramTitle() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getVideoProgramTitle());
        }
        if (entity.getContentOrigin() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getContentOrigin());
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.seasonToString(entity.getSeason());
        if (_tmp_2 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_2);
        }
        if (entity.getContentOriginId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getContentOriginId());
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getScheduleDate());
        }
        final Integer _tmp_3 = entity.getNoad() == null ? null : (entity.getNoad() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4 = entity.getPrgads() == null ? null : (entity.getPrgads() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_4);
        }
        final String _tmp_5 = TodayTypeConverter.INSTANCE.authorDetailsToString(entity.getAuthorDetail());
        if (_tmp_5 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_5);
        }
        if (entity.getRelatedStoryType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getRelatedStoryType());
        }
        if (entity.getImageBylineSource() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getImageBylineSource());
        }
        if (entity.getAuthorsList() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getAuthorsList());
        }
        if (entity.getCmsKeywords() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getCmsKeywords());
        }
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getExternalAuthor());
        }
        final String _tmp_6 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, _tmp_6);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getMinuteUrl());
        }
        if (entity.getStandFirst() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getStandFirst());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getTldr());
        }
        if (entity.getStaticBanner() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getStaticBanner());
        }
        if (entity.getId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfQuoteDetailEntity = new EntityInsertionAdapter<QuoteDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `quote_detail` (`id`,`body`,`source`,`article_url`,`position`,`enabled`,`article_nid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuoteDetailEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBody() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBody());
        }
        if (entity.getSource() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSource());
        }
        if (entity.getArticleUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getArticleUrl());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosition());
        }
        final Integer _tmp = entity.getEnabled() == null ? null : (entity.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getArticleNid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getArticleNid());
        }
      }
    };
    this.__updateAdapterOfQuoteDetailEntity = new EntityDeletionOrUpdateAdapter<QuoteDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `quote_detail` SET `id` = ?,`body` = ?,`source` = ?,`article_url` = ?,`position` = ?,`enabled` = ?,`article_nid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuoteDetailEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getBody() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBody());
        }
        if (entity.getSource() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSource());
        }
        if (entity.getArticleUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getArticleUrl());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPosition());
        }
        final Integer _tmp = entity.getEnabled() == null ? null : (entity.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getArticleNid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getArticleNid());
        }
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getId());
        }
      }
    };
    this.__updateAdapterOfLandingComponentJunction = new EntityDeletionOrUpdateAdapter<LandingComponentJunction>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `landing_component` SET `landing_id` = ?,`component_id` = ?,`field_count` = ?,`field_offset` = ?,`_order` = ?,`exclude_dedupe` = ?,`background` = ? WHERE `landing_id` = ? AND `component_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LandingComponentJunction entity) {
        if (entity.getLandingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLandingId());
        }
        if (entity.getComponentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getComponentId());
        }
        if (entity.getFieldCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFieldCount());
        }
        if (entity.getFieldOffset() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getFieldOffset());
        }
        statement.bindLong(5, entity.getOrder());
        final int _tmp = entity.getExcludeDedupe() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getBackground() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBackground());
        }
        if (entity.getLandingId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLandingId());
        }
        if (entity.getComponentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getComponentId());
        }
      }
    };
    this.__insertionAdapterOfLandingComponentJunction = new EntityInsertionAdapter<LandingComponentJunction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `landing_component` (`landing_id`,`component_id`,`field_count`,`field_offset`,`_order`,`exclude_dedupe`,`background`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LandingComponentJunction entity) {
        if (entity.getLandingId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLandingId());
        }
        if (entity.getComponentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getComponentId());
        }
        if (entity.getFieldCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFieldCount());
        }
        if (entity.getFieldOffset() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getFieldOffset());
        }
        statement.bindLong(5, entity.getOrder());
        final int _tmp = entity.getExcludeDedupe() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getBackground() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBackground());
        }
      }
    };
    this.__insertionAdapterOfComponentStoryJunction = new EntityInsertionAdapter<ComponentStoryJunction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `component_story` (`component_id`,`story_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ComponentStoryJunction entity) {
        if (entity.getComponentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getComponentId());
        }
        if (entity.getStoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoryId());
        }
      }
    };
    this.__insertionAdapterOfComponentQuoteDetailJunction = new EntityInsertionAdapter<ComponentQuoteDetailJunction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `component_quote_detail` (`component_id`,`story_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ComponentQuoteDetailJunction entity) {
        if (entity.getComponentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getComponentId());
        }
        if (entity.getStoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoryId());
        }
      }
    };
    this.__updateAdapterOfStoryAdditionalDetailsEntity = new EntityDeletionOrUpdateAdapter<StoryAdditionalDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `story` SET `id` = ?,`next_id` = ?,`prev_id` = ?,`type` = ?,`title` = ?,`publish_date` = ?,`last_updated` = ?,`url` = ?,`brief` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`sponsors` = ?,`author_ids` = ?,`category_ids` = ?,`topic_ids` = ?,`content` = ?,`flag` = ?,`live_blog_source` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`mobile_widget_ids` = ?,`component` = ?,`string_publish_date` = ?,`uuid` = ?,`programme` = ?,`radio_station` = ?,`audio_info` = ?,`program_info` = ?,`season` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`total_count` = ?,`external_author` = ?,`read_also_ids` = ?,`minute` = ?,`minute_url` = ?,`stand_first` = ?,`static_banner` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StoryAdditionalDetailsEntity entity) {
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
        if (entity.getId() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getId());
        }
      }
    };
    this.__insertionAdapterOfRadioScheduleEntity = new EntityInsertionAdapter<RadioScheduleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `radio_schedule` (`program_file`,`channel`,`weekdays`,`saturday`,`sunday`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RadioScheduleEntity entity) {
        if (entity.getProgramFile() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProgramFile());
        }
        if (entity.getChannel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannel());
        }
        final String _tmp = TodayTypeConverter.INSTANCE.listRadioProgrammeToString(entity.getWeekdays());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = TodayTypeConverter.INSTANCE.listRadioProgrammeToString(entity.getSaturday());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.listRadioProgrammeToString(entity.getSunday());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfComponentStoryJunction_1 = new EntityInsertionAdapter<ComponentStoryJunction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `component_story` (`component_id`,`story_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ComponentStoryJunction entity) {
        if (entity.getComponentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getComponentId());
        }
        if (entity.getStoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStoryId());
        }
      }
    };
    this.__insertionAdapterOfStoryEntity_1 = new EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `story` (`id`,`prev_id`,`next_id`,`category`,`title`,`brief`,`publish_date`,`last_updated`,`image_url`,`url`,`tldr`,`source`,`sponsor_text`,`sponsors`,`author_ids`,`category_ids`,`topic_ids`,`content`,`flag`,`live_blog_source`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`mobile_widget_ids`,`nid`,`tid`,`uuid`,`description`,`type`,`component`,`string_publish_date`,`duration`,`programme`,`landing_page`,`video_program_title`,`radio_station`,`audio_info`,`program_info`,`content_origin`,`season`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`author_detail`,`related_story_type`,`col_image_by_line_source`,`total_count`,`author_list`,`cms_keywords`,`external_author`,`read_also_ids`,`minute`,`minute_url`,`stand_first`,`static_banner`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
      }
    };
    this.__insertionAdapterOfComponentRelatedArticleJunction_1 = new EntityInsertionAdapter<ComponentRelatedArticleJunction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `component_related_article` (`component_id`,`related_article_id`,`_order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ComponentRelatedArticleJunction entity) {
        if (entity.getComponentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getComponentId());
        }
        if (entity.getRelatedArticleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRelatedArticleId());
        }
        statement.bindLong(3, entity.getOrder());
      }
    };
    this.__insertionAdapterOfRelatedArticleEntity_1 = new EntityInsertionAdapter<RelatedArticleEntity>(__db) {
      @Override
      public String createQuery() {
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
        statement.bindLong(13, entity.getType());
      }
    };
    this.__insertionAdapterOfComponentProgramJunction_1 = new EntityInsertionAdapter<ComponentProgramJunction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `component_program` (`component_id`,`program_id`,`_order`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ComponentProgramJunction entity) {
        if (entity.getComponentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getComponentId());
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProgramId());
        }
        statement.bindLong(3, entity.getOrder());
      }
    };
    this.__insertionAdapterOfProgramEntity_1 = new EntityInsertionAdapter<ProgramEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `program` (`guid`,`schedule_date`,`startTime`,`duration`,`type`,`title`,`episode`,`description`,`artistes`,`masterRefKey`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProgramEntity entity) {
        if (entity.getGuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getGuid());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getScheduleDate());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStartTime());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDuration());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEpisode());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getArtistes() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getArtistes());
        }
        if (entity.getMasterRefKey() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMasterRefKey());
        }
      }
    };
    this.__insertionAdapterOfComponentSeasonJunction_1 = new EntityInsertionAdapter<ComponentSeasonJunction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `component_season` (`component_id`,`season_id`,`_order`,`master_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ComponentSeasonJunction entity) {
        if (entity.getComponentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getComponentId());
        }
        if (entity.getSeasonId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSeasonId());
        }
        statement.bindLong(3, entity.getOrder());
        if (entity.getMasterId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMasterId());
        }
      }
    };
    this.__insertionAdapterOfSeasonEntity_1 = new EntityInsertionAdapter<SeasonEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `season` (`id`,`program_id`,`season_id`,`name`,`episode_count`,`results`,`pager`,`master_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeasonEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getProgramId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProgramId());
        }
        if (entity.getSeasonId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSeasonId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEpisodeCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEpisodeCount());
        }
        final String _tmp = TodayTypeConverter.INSTANCE.resultEntityToString(entity.getEpisodeList());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = entity.getPager() == null ? null : TodayTypeConverter.INSTANCE.pagerEntityToString(entity.getPager());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getMasterId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMasterId());
        }
      }
    };
    this.__preparedStmtOfClearObsoleteComponents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A component is obsolete once no landing links to it; the ones just linked stay.
        final String _query = "DELETE FROM component WHERE id NOT IN (SELECT DISTINCT component_id FROM landing_component)";
        return _query;
      }
    };
    this.__preparedStmtOfClearComponentJunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM landing_component WHERE landing_id = ? AND component_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearComponentStoryJunctionByComponentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM component_story WHERE component_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearComponentQuoteDetailJunctionByComponentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM component_quote_detail WHERE component_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLiveEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_event";
        return _query;
      }
    };
    this.__preparedStmtOfClearComponentByLandingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM landing_component WHERE landing_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearStoryAuthorJunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_author";
        return _query;
      }
    };
    this.__preparedStmtOfClearStoryCategoriesJunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_category";
        return _query;
      }
    };
    this.__preparedStmtOfClearStoryTopicsJunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_topic";
        return _query;
      }
    };
    this.__preparedStmtOfClearStoryCiaWidgetJunctions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_cia_widget";
        return _query;
      }
    };
    this.__preparedStmtOfClearStoryOutBrainJunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story_out_brain";
        return _query;
      }
    };
    this.__preparedStmtOfClearRelatedArticleByComponentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM component_related_article WHERE component_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearProgrammesByComponentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM component_program WHERE component_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearObsoleteProgrammes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the other clearObsolete statements, only rows that no link uses go.
        final String _query = "DELETE FROM program WHERE guid NOT IN (SELECT DISTINCT program_id FROM component_program)";
        return _query;
      }
    };
    this.__preparedStmtOfClearObsoleteRadioSchedule = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM radio_schedule WHERE program_file NOT IN (SELECT DISTINCT program_file FROM component WHERE program_file IS NOT NULL)";
        return _query;
      }
    };
    this.__preparedStmtOfClearSeasonsByComponentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM component_season WHERE component_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearObsoleteSeasons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM season WHERE master_id NOT IN (SELECT DISTINCT master_id FROM component_season)";
        return _query;
      }
    };
    this.__preparedStmtOfClearObsoleteStories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM story WHERE id NOT IN (SELECT DISTINCT story_id FROM component_story)";
        return _query;
      }
    };
  }

  @Override
  public Object clearObsoleteComponents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteComponents.acquire();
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
          __preparedStmtOfClearObsoleteComponents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearComponentJunction(final String landingId, final String componentId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearComponentJunction.acquire();
        int _argIndex = 1;
        if (landingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, landingId);
        }
        _argIndex++;
        if (componentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, componentId);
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
          __preparedStmtOfClearComponentJunction.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearComponentStoryJunctionByComponentId(final String componentId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearComponentStoryJunctionByComponentId.acquire();
        int _argIndex = 1;
        if (componentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, componentId);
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
          __preparedStmtOfClearComponentStoryJunctionByComponentId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearComponentQuoteDetailJunctionByComponentId(final String componentId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearComponentQuoteDetailJunctionByComponentId.acquire();
        int _argIndex = 1;
        if (componentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, componentId);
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
          __preparedStmtOfClearComponentQuoteDetailJunctionByComponentId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearLiveEvents(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLiveEvents.acquire();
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
          __preparedStmtOfClearLiveEvents.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearComponentByLandingId(final String landingId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearComponentByLandingId.acquire();
        int _argIndex = 1;
        if (landingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, landingId);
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
          __preparedStmtOfClearComponentByLandingId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStoryAuthorJunction(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStoryAuthorJunction.acquire();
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
          __preparedStmtOfClearStoryAuthorJunction.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStoryCategoriesJunction(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStoryCategoriesJunction.acquire();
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
          __preparedStmtOfClearStoryCategoriesJunction.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStoryTopicsJunction(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStoryTopicsJunction.acquire();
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
          __preparedStmtOfClearStoryTopicsJunction.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStoryCiaWidgetJunctions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStoryCiaWidgetJunctions.acquire();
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
          __preparedStmtOfClearStoryCiaWidgetJunctions.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStoryOutBrainJunction(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStoryOutBrainJunction.acquire();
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
          __preparedStmtOfClearStoryOutBrainJunction.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRelatedArticleByComponentId(final String componentId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRelatedArticleByComponentId.acquire();
        int _argIndex = 1;
        if (componentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, componentId);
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
          __preparedStmtOfClearRelatedArticleByComponentId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearProgrammesByComponentId(final String componentId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearProgrammesByComponentId.acquire();
        int _argIndex = 1;
        if (componentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, componentId);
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
          __preparedStmtOfClearProgrammesByComponentId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearObsoleteProgrammes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteProgrammes.acquire();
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
          __preparedStmtOfClearObsoleteProgrammes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearObsoleteRadioSchedule(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteRadioSchedule.acquire();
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
          __preparedStmtOfClearObsoleteRadioSchedule.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearSeasonsByComponentId(final String componentId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeasonsByComponentId.acquire();
        int _argIndex = 1;
        if (componentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, componentId);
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
          __preparedStmtOfClearSeasonsByComponentId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearObsoleteSeasons(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteSeasons.acquire();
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
          __preparedStmtOfClearObsoleteSeasons.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearObsoleteStories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteStories.acquire();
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
          __preparedStmtOfClearObsoleteStories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertLandingStories(final List<StoryLandingInfoEntity> stories, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfStoryLandingInfoEntity.insertAndReturnIdsList(stories);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLandingStories(final List<StoryLandingInfoEntity> stories, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfStoryLandingInfoEntity.handleMultiple(stories);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertQuoteDetail(final List<QuoteDetailEntity> quoteDetails, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfQuoteDetailEntity.insertAndReturnIdsList(quoteDetails);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateQuoteDetail(final List<QuoteDetailEntity> quotes, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfQuoteDetailEntity.handleMultiple(quotes);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLandingComponentJunction(final String landingId, final String componentId, final Continuation<? super LandingComponentJunction> $completion) {
    final String _sql = "SELECT * FROM landing_component WHERE landing_id = ? AND component_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (landingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landingId);
    }
    _argIndex++;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LandingComponentJunction>() {
      @Override
      @Nullable
      public LandingComponentJunction call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final LandingComponentJunction _result;
            if (_cursor.moveToFirst()) {
              final LandingComponentJunction _item = __entityCursorConverter_comGalledexContentDbLandingComponentJunction(_cursor);
              _result = _item;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLandingComponentJunction(final LandingComponentJunction junction, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLandingComponentJunction.handle(junction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertJunction(final List<LandingComponentJunction> junctions, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLandingComponentJunction.insert(junctions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertComponentStoryJunctions(final List<ComponentStoryJunction> junctions, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComponentStoryJunction.insert(junctions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertComponentQuoteDetailJunctions(final List<ComponentQuoteDetailJunction> junctions, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComponentQuoteDetailJunction.insert(junctions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The landing's count, offset, dedupe flag and background come from its link row.
  @Override
  public Flow<List<ComponentWithDetailsEntity>> getTopStoriesPrimaryComponent(final String landingId) {
    final String _sql = "SELECT C.*, LCJ.field_count AS fieldCount, LCJ.field_offset AS fieldOffset, LCJ.exclude_dedupe AS excludeDedupe, LCJ.background AS backgroundColor FROM component C INNER JOIN landing_component LCJ ON C.id = LCJ.component_id WHERE (C.type = 53) AND LCJ.landing_id = ? ORDER BY LCJ._order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (landingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landingId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"component", "component_story", "story", "live_event", "component_related_article", "related_article", "component_program", "program", "radio_schedule", "component_season", "season", "component_quote_detail", "quote_detail"}, new Callable<List<ComponentWithDetailsEntity>>() {
      @Override
      @NonNull
      public List<ComponentWithDetailsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKeyProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "program_file");
            final int _cursorIndexOfExtraFieldCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCount");
            final int _cursorIndexOfExtraFieldOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldOffset");
            final int _cursorIndexOfExtraExcludeDedupe = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeDedupe");
            final int _cursorIndexOfExtraBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final ArrayMap<String, ArrayList<StoryWithLiveEventEntity>> _collectionStories = new ArrayMap<String, ArrayList<StoryWithLiveEventEntity>>();
            final ArrayMap<String, ArrayList<RelatedArticleEntity>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<RelatedArticleEntity>>();
            final ArrayMap<String, ArrayList<ProgramEntity>> _collectionProgrammes = new ArrayMap<String, ArrayList<ProgramEntity>>();
            final ArrayMap<String, ArrayList<ComponentProgramJunction>> _collectionProgrammesJunction = new ArrayMap<String, ArrayList<ComponentProgramJunction>>();
            final ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>> _collectionRelatedArticlesJunction = new ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>>();
            final ArrayMap<String, RadioScheduleEntity> _collectionRadioScheduleEntity = new ArrayMap<String, RadioScheduleEntity>();
            final ArrayMap<String, ArrayList<SeasonEntity>> _collectionSeasons = new ArrayMap<String, ArrayList<SeasonEntity>>();
            final ArrayMap<String, ArrayList<QuoteDetailEntity>> _collectionQuoteDetail = new ArrayMap<String, ArrayList<QuoteDetailEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKeyStories;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories = null;
              } else {
                _tmpKeyStories = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyStories != null && !_collectionStories.containsKey(_tmpKeyStories)) {
                _collectionStories.put(_tmpKeyStories, new ArrayList<StoryWithLiveEventEntity>());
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
              final String _tmpKeyProgrammes;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes = null;
              } else {
                _tmpKeyProgrammes = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammes != null && !_collectionProgrammes.containsKey(_tmpKeyProgrammes)) {
                _collectionProgrammes.put(_tmpKeyProgrammes, new ArrayList<ProgramEntity>());
              }
              final String _tmpKeyProgrammesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction = null;
              } else {
                _tmpKeyProgrammesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammesJunction != null && !_collectionProgrammesJunction.containsKey(_tmpKeyProgrammesJunction)) {
                _collectionProgrammesJunction.put(_tmpKeyProgrammesJunction, new ArrayList<ComponentProgramJunction>());
              }
              final String _tmpKeyRelatedArticlesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction = null;
              } else {
                _tmpKeyRelatedArticlesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyRelatedArticlesJunction != null && !_collectionRelatedArticlesJunction.containsKey(_tmpKeyRelatedArticlesJunction)) {
                _collectionRelatedArticlesJunction.put(_tmpKeyRelatedArticlesJunction, new ArrayList<ComponentRelatedArticleJunction>());
              }
              final String _tmpKeyRadioScheduleEntity;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity = null;
              } else {
                _tmpKeyRadioScheduleEntity = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              if (_tmpKeyRadioScheduleEntity != null && !_collectionRadioScheduleEntity.containsKey(_tmpKeyRadioScheduleEntity)) {
                _collectionRadioScheduleEntity.put(_tmpKeyRadioScheduleEntity, null);
              }
              final String _tmpKeySeasons;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons = null;
              } else {
                _tmpKeySeasons = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeySeasons != null && !_collectionSeasons.containsKey(_tmpKeySeasons)) {
                _collectionSeasons.put(_tmpKeySeasons, new ArrayList<SeasonEntity>());
              }
              final String _tmpKeyQuoteDetail;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail = null;
              } else {
                _tmpKeyQuoteDetail = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyQuoteDetail != null && !_collectionQuoteDetail.containsKey(_tmpKeyQuoteDetail)) {
                _collectionQuoteDetail.put(_tmpKeyQuoteDetail, new ArrayList<QuoteDetailEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipStoryAsStoryWithLiveEventEntityViaComponentStory(_collectionStories);
            __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaComponentRelatedArticle(_collectionRelatedArticles);
            __fetchRelationshipProgramAsProgramEntityViaComponentProgram(_collectionProgrammes);
            __fetchRelationshipComponentProgramAsComponentProgramJunctionByComponentId(_collectionProgrammesJunction);
            __fetchRelationshipComponentRelatedArticleAsComponentRelatedArticleJunctionByComponentId(_collectionRelatedArticlesJunction);
            __fetchRelationshipRadioScheduleAsRadioScheduleEntityByProgramFile(_collectionRadioScheduleEntity);
            __fetchRelationshipSeasonAsSeasonEntityViaComponentSeason(_collectionSeasons);
            __fetchRelationshipQuoteDetailAsQuoteDetailEntityViaComponentQuoteDetail(_collectionQuoteDetail);
            final List<ComponentWithDetailsEntity> _result = new ArrayList<ComponentWithDetailsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ComponentEntity _tmpComponentEntity = __entityCursorConverter_comGalledexContentDbComponentEntity(_cursor);
              final String _tmpKeyStories_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories_1 = null;
              } else {
                _tmpKeyStories_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<StoryWithLiveEventEntity> _tmpStoriesCollection = _tmpKeyStories_1 == null ? new ArrayList<StoryWithLiveEventEntity>() : _collectionStories.get(_tmpKeyStories_1);
              final String _tmpKeyRelatedArticles_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticles_1 = null;
              } else {
                _tmpKeyRelatedArticles_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<RelatedArticleEntity> _tmpRelatedArticlesCollection = _tmpKeyRelatedArticles_1 == null ? new ArrayList<RelatedArticleEntity>() : _collectionRelatedArticles.get(_tmpKeyRelatedArticles_1);
              final String _tmpKeyProgrammes_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes_1 = null;
              } else {
                _tmpKeyProgrammes_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ProgramEntity> _tmpProgrammesCollection = _tmpKeyProgrammes_1 == null ? new ArrayList<ProgramEntity>() : _collectionProgrammes.get(_tmpKeyProgrammes_1);
              final String _tmpKeyProgrammesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction_1 = null;
              } else {
                _tmpKeyProgrammesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentProgramJunction> _tmpProgrammesJunctionCollection = _tmpKeyProgrammesJunction_1 == null ? new ArrayList<ComponentProgramJunction>() : _collectionProgrammesJunction.get(_tmpKeyProgrammesJunction_1);
              final String _tmpKeyRelatedArticlesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction_1 = null;
              } else {
                _tmpKeyRelatedArticlesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentRelatedArticleJunction> _tmpRelatedArticlesJunctionCollection = _tmpKeyRelatedArticlesJunction_1 == null ? new ArrayList<ComponentRelatedArticleJunction>() : _collectionRelatedArticlesJunction.get(_tmpKeyRelatedArticlesJunction_1);
              final String _tmpKeyRadioScheduleEntity_1;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity_1 = null;
              } else {
                _tmpKeyRadioScheduleEntity_1 = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              final RadioScheduleEntity _tmpRadioScheduleEntityCollection = _tmpKeyRadioScheduleEntity_1 == null ? null : _collectionRadioScheduleEntity.get(_tmpKeyRadioScheduleEntity_1);
              final String _tmpKeySeasons_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons_1 = null;
              } else {
                _tmpKeySeasons_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<SeasonEntity> _tmpSeasonsCollection = _tmpKeySeasons_1 == null ? new ArrayList<SeasonEntity>() : _collectionSeasons.get(_tmpKeySeasons_1);
              final String _tmpKeyQuoteDetail_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail_1 = null;
              } else {
                _tmpKeyQuoteDetail_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<QuoteDetailEntity> _tmpQuoteDetailCollection = _tmpKeyQuoteDetail_1 == null ? new ArrayList<QuoteDetailEntity>() : _collectionQuoteDetail.get(_tmpKeyQuoteDetail_1);
              final Integer _tmpExtraFieldCount = _cursor.isNull(_cursorIndexOfExtraFieldCount) ? null : _cursor.getInt(_cursorIndexOfExtraFieldCount);
              final Integer _tmpExtraFieldOffset = _cursor.isNull(_cursorIndexOfExtraFieldOffset) ? null : _cursor.getInt(_cursorIndexOfExtraFieldOffset);
              final boolean _tmpExtraExcludeDedupe = _cursor.getInt(_cursorIndexOfExtraExcludeDedupe) != 0;
              final String _tmpExtraBackgroundColor = _cursor.isNull(_cursorIndexOfExtraBackgroundColor) ? null : _cursor.getString(_cursorIndexOfExtraBackgroundColor);
              final ComponentWithDetailsEntity _item = new ComponentWithDetailsEntity(_tmpComponentEntity,_tmpStoriesCollection,_tmpRelatedArticlesCollection,_tmpProgrammesCollection,_tmpProgrammesJunctionCollection,_tmpRelatedArticlesJunctionCollection,_tmpRadioScheduleEntityCollection,_tmpSeasonsCollection,_tmpQuoteDetailCollection,_tmpExtraFieldCount,_tmpExtraFieldOffset,_tmpExtraExcludeDedupe,_tmpExtraBackgroundColor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ComponentWithDetailsEntity>> getRadioScheduleComponent(final String landingId) {
    final String _sql = "SELECT C.*, LCJ.field_count AS fieldCount, LCJ.field_offset AS fieldOffset, LCJ.exclude_dedupe AS excludeDedupe, LCJ.background AS backgroundColor FROM component C INNER JOIN landing_component LCJ ON C.id = LCJ.component_id WHERE C.type = 10 AND LCJ.landing_id = ? ORDER BY LCJ._order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (landingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landingId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"component", "component_story", "story", "live_event", "component_related_article", "related_article", "component_program", "program", "radio_schedule", "component_season", "season", "component_quote_detail", "quote_detail"}, new Callable<List<ComponentWithDetailsEntity>>() {
      @Override
      @NonNull
      public List<ComponentWithDetailsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKeyProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "program_file");
            final int _cursorIndexOfExtraFieldCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCount");
            final int _cursorIndexOfExtraFieldOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldOffset");
            final int _cursorIndexOfExtraExcludeDedupe = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeDedupe");
            final int _cursorIndexOfExtraBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final ArrayMap<String, ArrayList<StoryWithLiveEventEntity>> _collectionStories = new ArrayMap<String, ArrayList<StoryWithLiveEventEntity>>();
            final ArrayMap<String, ArrayList<RelatedArticleEntity>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<RelatedArticleEntity>>();
            final ArrayMap<String, ArrayList<ProgramEntity>> _collectionProgrammes = new ArrayMap<String, ArrayList<ProgramEntity>>();
            final ArrayMap<String, ArrayList<ComponentProgramJunction>> _collectionProgrammesJunction = new ArrayMap<String, ArrayList<ComponentProgramJunction>>();
            final ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>> _collectionRelatedArticlesJunction = new ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>>();
            final ArrayMap<String, RadioScheduleEntity> _collectionRadioScheduleEntity = new ArrayMap<String, RadioScheduleEntity>();
            final ArrayMap<String, ArrayList<SeasonEntity>> _collectionSeasons = new ArrayMap<String, ArrayList<SeasonEntity>>();
            final ArrayMap<String, ArrayList<QuoteDetailEntity>> _collectionQuoteDetail = new ArrayMap<String, ArrayList<QuoteDetailEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKeyStories;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories = null;
              } else {
                _tmpKeyStories = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyStories != null && !_collectionStories.containsKey(_tmpKeyStories)) {
                _collectionStories.put(_tmpKeyStories, new ArrayList<StoryWithLiveEventEntity>());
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
              final String _tmpKeyProgrammes;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes = null;
              } else {
                _tmpKeyProgrammes = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammes != null && !_collectionProgrammes.containsKey(_tmpKeyProgrammes)) {
                _collectionProgrammes.put(_tmpKeyProgrammes, new ArrayList<ProgramEntity>());
              }
              final String _tmpKeyProgrammesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction = null;
              } else {
                _tmpKeyProgrammesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammesJunction != null && !_collectionProgrammesJunction.containsKey(_tmpKeyProgrammesJunction)) {
                _collectionProgrammesJunction.put(_tmpKeyProgrammesJunction, new ArrayList<ComponentProgramJunction>());
              }
              final String _tmpKeyRelatedArticlesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction = null;
              } else {
                _tmpKeyRelatedArticlesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyRelatedArticlesJunction != null && !_collectionRelatedArticlesJunction.containsKey(_tmpKeyRelatedArticlesJunction)) {
                _collectionRelatedArticlesJunction.put(_tmpKeyRelatedArticlesJunction, new ArrayList<ComponentRelatedArticleJunction>());
              }
              final String _tmpKeyRadioScheduleEntity;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity = null;
              } else {
                _tmpKeyRadioScheduleEntity = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              if (_tmpKeyRadioScheduleEntity != null && !_collectionRadioScheduleEntity.containsKey(_tmpKeyRadioScheduleEntity)) {
                _collectionRadioScheduleEntity.put(_tmpKeyRadioScheduleEntity, null);
              }
              final String _tmpKeySeasons;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons = null;
              } else {
                _tmpKeySeasons = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeySeasons != null && !_collectionSeasons.containsKey(_tmpKeySeasons)) {
                _collectionSeasons.put(_tmpKeySeasons, new ArrayList<SeasonEntity>());
              }
              final String _tmpKeyQuoteDetail;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail = null;
              } else {
                _tmpKeyQuoteDetail = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyQuoteDetail != null && !_collectionQuoteDetail.containsKey(_tmpKeyQuoteDetail)) {
                _collectionQuoteDetail.put(_tmpKeyQuoteDetail, new ArrayList<QuoteDetailEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipStoryAsStoryWithLiveEventEntityViaComponentStory(_collectionStories);
            __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaComponentRelatedArticle(_collectionRelatedArticles);
            __fetchRelationshipProgramAsProgramEntityViaComponentProgram(_collectionProgrammes);
            __fetchRelationshipComponentProgramAsComponentProgramJunctionByComponentId(_collectionProgrammesJunction);
            __fetchRelationshipComponentRelatedArticleAsComponentRelatedArticleJunctionByComponentId(_collectionRelatedArticlesJunction);
            __fetchRelationshipRadioScheduleAsRadioScheduleEntityByProgramFile(_collectionRadioScheduleEntity);
            __fetchRelationshipSeasonAsSeasonEntityViaComponentSeason(_collectionSeasons);
            __fetchRelationshipQuoteDetailAsQuoteDetailEntityViaComponentQuoteDetail(_collectionQuoteDetail);
            final List<ComponentWithDetailsEntity> _result = new ArrayList<ComponentWithDetailsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ComponentEntity _tmpComponentEntity = __entityCursorConverter_comGalledexContentDbComponentEntity(_cursor);
              final String _tmpKeyStories_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories_1 = null;
              } else {
                _tmpKeyStories_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<StoryWithLiveEventEntity> _tmpStoriesCollection = _tmpKeyStories_1 == null ? new ArrayList<StoryWithLiveEventEntity>() : _collectionStories.get(_tmpKeyStories_1);
              final String _tmpKeyRelatedArticles_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticles_1 = null;
              } else {
                _tmpKeyRelatedArticles_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<RelatedArticleEntity> _tmpRelatedArticlesCollection = _tmpKeyRelatedArticles_1 == null ? new ArrayList<RelatedArticleEntity>() : _collectionRelatedArticles.get(_tmpKeyRelatedArticles_1);
              final String _tmpKeyProgrammes_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes_1 = null;
              } else {
                _tmpKeyProgrammes_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ProgramEntity> _tmpProgrammesCollection = _tmpKeyProgrammes_1 == null ? new ArrayList<ProgramEntity>() : _collectionProgrammes.get(_tmpKeyProgrammes_1);
              final String _tmpKeyProgrammesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction_1 = null;
              } else {
                _tmpKeyProgrammesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentProgramJunction> _tmpProgrammesJunctionCollection = _tmpKeyProgrammesJunction_1 == null ? new ArrayList<ComponentProgramJunction>() : _collectionProgrammesJunction.get(_tmpKeyProgrammesJunction_1);
              final String _tmpKeyRelatedArticlesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction_1 = null;
              } else {
                _tmpKeyRelatedArticlesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentRelatedArticleJunction> _tmpRelatedArticlesJunctionCollection = _tmpKeyRelatedArticlesJunction_1 == null ? new ArrayList<ComponentRelatedArticleJunction>() : _collectionRelatedArticlesJunction.get(_tmpKeyRelatedArticlesJunction_1);
              final String _tmpKeyRadioScheduleEntity_1;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity_1 = null;
              } else {
                _tmpKeyRadioScheduleEntity_1 = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              final RadioScheduleEntity _tmpRadioScheduleEntityCollection = _tmpKeyRadioScheduleEntity_1 == null ? null : _collectionRadioScheduleEntity.get(_tmpKeyRadioScheduleEntity_1);
              final String _tmpKeySeasons_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons_1 = null;
              } else {
                _tmpKeySeasons_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<SeasonEntity> _tmpSeasonsCollection = _tmpKeySeasons_1 == null ? new ArrayList<SeasonEntity>() : _collectionSeasons.get(_tmpKeySeasons_1);
              final String _tmpKeyQuoteDetail_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail_1 = null;
              } else {
                _tmpKeyQuoteDetail_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<QuoteDetailEntity> _tmpQuoteDetailCollection = _tmpKeyQuoteDetail_1 == null ? new ArrayList<QuoteDetailEntity>() : _collectionQuoteDetail.get(_tmpKeyQuoteDetail_1);
              final Integer _tmpExtraFieldCount = _cursor.isNull(_cursorIndexOfExtraFieldCount) ? null : _cursor.getInt(_cursorIndexOfExtraFieldCount);
              final Integer _tmpExtraFieldOffset = _cursor.isNull(_cursorIndexOfExtraFieldOffset) ? null : _cursor.getInt(_cursorIndexOfExtraFieldOffset);
              final boolean _tmpExtraExcludeDedupe = _cursor.getInt(_cursorIndexOfExtraExcludeDedupe) != 0;
              final String _tmpExtraBackgroundColor = _cursor.isNull(_cursorIndexOfExtraBackgroundColor) ? null : _cursor.getString(_cursorIndexOfExtraBackgroundColor);
              final ComponentWithDetailsEntity _item = new ComponentWithDetailsEntity(_tmpComponentEntity,_tmpStoriesCollection,_tmpRelatedArticlesCollection,_tmpProgrammesCollection,_tmpProgrammesJunctionCollection,_tmpRelatedArticlesJunctionCollection,_tmpRadioScheduleEntityCollection,_tmpSeasonsCollection,_tmpQuoteDetailCollection,_tmpExtraFieldCount,_tmpExtraFieldOffset,_tmpExtraExcludeDedupe,_tmpExtraBackgroundColor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final String landingId, final List<ComponentWithDetailsEntity> components, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ComponentDao.DefaultImpls.insert(ComponentDao_Impl.this, landingId, components, __cont), $completion);
  }

  @Override
  public Object deleteErrorComponents(final String landingId, final List<ComponentWithDetailsEntity> components, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ComponentDao.DefaultImpls.deleteErrorComponents(ComponentDao_Impl.this, landingId, components, __cont), $completion);
  }

  @Override
  public Object updateComponentDetails(final String landingId, final List<ComponentWithDetailsEntity> components, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ComponentDao.DefaultImpls.updateComponentDetails(ComponentDao_Impl.this, landingId, components, __cont), $completion);
  }

  @Override
  public Object insertOrUpdateQuoteDetail(final List<QuoteDetailEntity> list, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ComponentDao.DefaultImpls.insertOrUpdateQuoteDetail(ComponentDao_Impl.this, list, __cont), $completion);
  }

  // No landing is involved, so the landing fields are empty and the background is the component's own.
  @Override
  public Flow<List<ComponentWithDetailsEntity>> getScheduleProgramComponent(final String id) {
    final String _sql = "SELECT DISTINCT C.*, NULL AS fieldCount, NULL AS fieldOffset, 0 AS excludeDedupe, C.background_color AS backgroundColor FROM component C INNER JOIN component_program CPJ ON C.id = CPJ.component_id WHERE C.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"component", "component_story", "story", "live_event", "component_related_article", "related_article", "component_program", "program", "radio_schedule", "component_season", "season", "component_quote_detail", "quote_detail"}, new Callable<List<ComponentWithDetailsEntity>>() {
      @Override
      @NonNull
      public List<ComponentWithDetailsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKeyProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "program_file");
            final int _cursorIndexOfExtraFieldCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCount");
            final int _cursorIndexOfExtraFieldOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldOffset");
            final int _cursorIndexOfExtraExcludeDedupe = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeDedupe");
            final int _cursorIndexOfExtraBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final ArrayMap<String, ArrayList<StoryWithLiveEventEntity>> _collectionStories = new ArrayMap<String, ArrayList<StoryWithLiveEventEntity>>();
            final ArrayMap<String, ArrayList<RelatedArticleEntity>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<RelatedArticleEntity>>();
            final ArrayMap<String, ArrayList<ProgramEntity>> _collectionProgrammes = new ArrayMap<String, ArrayList<ProgramEntity>>();
            final ArrayMap<String, ArrayList<ComponentProgramJunction>> _collectionProgrammesJunction = new ArrayMap<String, ArrayList<ComponentProgramJunction>>();
            final ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>> _collectionRelatedArticlesJunction = new ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>>();
            final ArrayMap<String, RadioScheduleEntity> _collectionRadioScheduleEntity = new ArrayMap<String, RadioScheduleEntity>();
            final ArrayMap<String, ArrayList<SeasonEntity>> _collectionSeasons = new ArrayMap<String, ArrayList<SeasonEntity>>();
            final ArrayMap<String, ArrayList<QuoteDetailEntity>> _collectionQuoteDetail = new ArrayMap<String, ArrayList<QuoteDetailEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKeyStories;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories = null;
              } else {
                _tmpKeyStories = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyStories != null && !_collectionStories.containsKey(_tmpKeyStories)) {
                _collectionStories.put(_tmpKeyStories, new ArrayList<StoryWithLiveEventEntity>());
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
              final String _tmpKeyProgrammes;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes = null;
              } else {
                _tmpKeyProgrammes = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammes != null && !_collectionProgrammes.containsKey(_tmpKeyProgrammes)) {
                _collectionProgrammes.put(_tmpKeyProgrammes, new ArrayList<ProgramEntity>());
              }
              final String _tmpKeyProgrammesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction = null;
              } else {
                _tmpKeyProgrammesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammesJunction != null && !_collectionProgrammesJunction.containsKey(_tmpKeyProgrammesJunction)) {
                _collectionProgrammesJunction.put(_tmpKeyProgrammesJunction, new ArrayList<ComponentProgramJunction>());
              }
              final String _tmpKeyRelatedArticlesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction = null;
              } else {
                _tmpKeyRelatedArticlesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyRelatedArticlesJunction != null && !_collectionRelatedArticlesJunction.containsKey(_tmpKeyRelatedArticlesJunction)) {
                _collectionRelatedArticlesJunction.put(_tmpKeyRelatedArticlesJunction, new ArrayList<ComponentRelatedArticleJunction>());
              }
              final String _tmpKeyRadioScheduleEntity;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity = null;
              } else {
                _tmpKeyRadioScheduleEntity = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              if (_tmpKeyRadioScheduleEntity != null && !_collectionRadioScheduleEntity.containsKey(_tmpKeyRadioScheduleEntity)) {
                _collectionRadioScheduleEntity.put(_tmpKeyRadioScheduleEntity, null);
              }
              final String _tmpKeySeasons;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons = null;
              } else {
                _tmpKeySeasons = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeySeasons != null && !_collectionSeasons.containsKey(_tmpKeySeasons)) {
                _collectionSeasons.put(_tmpKeySeasons, new ArrayList<SeasonEntity>());
              }
              final String _tmpKeyQuoteDetail;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail = null;
              } else {
                _tmpKeyQuoteDetail = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyQuoteDetail != null && !_collectionQuoteDetail.containsKey(_tmpKeyQuoteDetail)) {
                _collectionQuoteDetail.put(_tmpKeyQuoteDetail, new ArrayList<QuoteDetailEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipStoryAsStoryWithLiveEventEntityViaComponentStory(_collectionStories);
            __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaComponentRelatedArticle(_collectionRelatedArticles);
            __fetchRelationshipProgramAsProgramEntityViaComponentProgram(_collectionProgrammes);
            __fetchRelationshipComponentProgramAsComponentProgramJunctionByComponentId(_collectionProgrammesJunction);
            __fetchRelationshipComponentRelatedArticleAsComponentRelatedArticleJunctionByComponentId(_collectionRelatedArticlesJunction);
            __fetchRelationshipRadioScheduleAsRadioScheduleEntityByProgramFile(_collectionRadioScheduleEntity);
            __fetchRelationshipSeasonAsSeasonEntityViaComponentSeason(_collectionSeasons);
            __fetchRelationshipQuoteDetailAsQuoteDetailEntityViaComponentQuoteDetail(_collectionQuoteDetail);
            final List<ComponentWithDetailsEntity> _result = new ArrayList<ComponentWithDetailsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ComponentEntity _tmpComponentEntity = __entityCursorConverter_comGalledexContentDbComponentEntity(_cursor);
              final String _tmpKeyStories_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories_1 = null;
              } else {
                _tmpKeyStories_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<StoryWithLiveEventEntity> _tmpStoriesCollection = _tmpKeyStories_1 == null ? new ArrayList<StoryWithLiveEventEntity>() : _collectionStories.get(_tmpKeyStories_1);
              final String _tmpKeyRelatedArticles_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticles_1 = null;
              } else {
                _tmpKeyRelatedArticles_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<RelatedArticleEntity> _tmpRelatedArticlesCollection = _tmpKeyRelatedArticles_1 == null ? new ArrayList<RelatedArticleEntity>() : _collectionRelatedArticles.get(_tmpKeyRelatedArticles_1);
              final String _tmpKeyProgrammes_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes_1 = null;
              } else {
                _tmpKeyProgrammes_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ProgramEntity> _tmpProgrammesCollection = _tmpKeyProgrammes_1 == null ? new ArrayList<ProgramEntity>() : _collectionProgrammes.get(_tmpKeyProgrammes_1);
              final String _tmpKeyProgrammesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction_1 = null;
              } else {
                _tmpKeyProgrammesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentProgramJunction> _tmpProgrammesJunctionCollection = _tmpKeyProgrammesJunction_1 == null ? new ArrayList<ComponentProgramJunction>() : _collectionProgrammesJunction.get(_tmpKeyProgrammesJunction_1);
              final String _tmpKeyRelatedArticlesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction_1 = null;
              } else {
                _tmpKeyRelatedArticlesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentRelatedArticleJunction> _tmpRelatedArticlesJunctionCollection = _tmpKeyRelatedArticlesJunction_1 == null ? new ArrayList<ComponentRelatedArticleJunction>() : _collectionRelatedArticlesJunction.get(_tmpKeyRelatedArticlesJunction_1);
              final String _tmpKeyRadioScheduleEntity_1;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity_1 = null;
              } else {
                _tmpKeyRadioScheduleEntity_1 = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              final RadioScheduleEntity _tmpRadioScheduleEntityCollection = _tmpKeyRadioScheduleEntity_1 == null ? null : _collectionRadioScheduleEntity.get(_tmpKeyRadioScheduleEntity_1);
              final String _tmpKeySeasons_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons_1 = null;
              } else {
                _tmpKeySeasons_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<SeasonEntity> _tmpSeasonsCollection = _tmpKeySeasons_1 == null ? new ArrayList<SeasonEntity>() : _collectionSeasons.get(_tmpKeySeasons_1);
              final String _tmpKeyQuoteDetail_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail_1 = null;
              } else {
                _tmpKeyQuoteDetail_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<QuoteDetailEntity> _tmpQuoteDetailCollection = _tmpKeyQuoteDetail_1 == null ? new ArrayList<QuoteDetailEntity>() : _collectionQuoteDetail.get(_tmpKeyQuoteDetail_1);
              final Integer _tmpExtraFieldCount = _cursor.isNull(_cursorIndexOfExtraFieldCount) ? null : _cursor.getInt(_cursorIndexOfExtraFieldCount);
              final Integer _tmpExtraFieldOffset = _cursor.isNull(_cursorIndexOfExtraFieldOffset) ? null : _cursor.getInt(_cursorIndexOfExtraFieldOffset);
              final boolean _tmpExtraExcludeDedupe = _cursor.getInt(_cursorIndexOfExtraExcludeDedupe) != 0;
              final String _tmpExtraBackgroundColor = _cursor.isNull(_cursorIndexOfExtraBackgroundColor) ? null : _cursor.getString(_cursorIndexOfExtraBackgroundColor);
              final ComponentWithDetailsEntity _item = new ComponentWithDetailsEntity(_tmpComponentEntity,_tmpStoriesCollection,_tmpRelatedArticlesCollection,_tmpProgrammesCollection,_tmpProgrammesJunctionCollection,_tmpRelatedArticlesJunctionCollection,_tmpRadioScheduleEntityCollection,_tmpSeasonsCollection,_tmpQuoteDetailCollection,_tmpExtraFieldCount,_tmpExtraFieldOffset,_tmpExtraExcludeDedupe,_tmpExtraBackgroundColor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertScheduleProgram(final String id, final List<ProgramEntity> programmes, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ComponentDao.DefaultImpls.insertScheduleProgram(ComponentDao_Impl.this, id, programmes, __cont), $completion);
  }

  @Override
  public Object getComponent(final String id, final Continuation<? super ComponentEntity> $completion) {
    final String _sql = "SELECT * FROM component WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ComponentEntity>() {
      @Override
      @Nullable
      public ComponentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ComponentEntity _result;
          if (_cursor.moveToFirst()) {
            final ComponentEntity _item = __entityCursorConverter_comGalledexContentDbComponentEntity(_cursor);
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

  @Override
  public Flow<ComponentWithRadioScheduleEntity> getComponentWithRadioSchedule(final String componentId) {
    final String _sql = "SELECT * FROM component WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"component", "radio_schedule"}, new Callable<ComponentWithRadioScheduleEntity>() {
      @Override
      @Nullable
      public ComponentWithRadioScheduleEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "program_file");
            final ArrayMap<String, RadioScheduleEntity> _collectionRadioScheduleEntity = new ArrayMap<String, RadioScheduleEntity>();
            while (_cursor.moveToNext()) {
              final String _tmpKeyRadioScheduleEntity;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity = null;
              } else {
                _tmpKeyRadioScheduleEntity = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              if (_tmpKeyRadioScheduleEntity != null && !_collectionRadioScheduleEntity.containsKey(_tmpKeyRadioScheduleEntity)) {
                _collectionRadioScheduleEntity.put(_tmpKeyRadioScheduleEntity, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRadioScheduleAsRadioScheduleEntityByProgramFile(_collectionRadioScheduleEntity);
            final ComponentWithRadioScheduleEntity _result;
            if (_cursor.moveToFirst()) {
              final ComponentEntity _tmpComponentEntity = __entityCursorConverter_comGalledexContentDbComponentEntity(_cursor);
              final String _tmpKeyRadioScheduleEntity_1;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity_1 = null;
              } else {
                _tmpKeyRadioScheduleEntity_1 = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              final RadioScheduleEntity _tmpRadioScheduleEntityCollection = _tmpKeyRadioScheduleEntity_1 == null ? null : _collectionRadioScheduleEntity.get(_tmpKeyRadioScheduleEntity_1);
              final ComponentWithRadioScheduleEntity _item = new ComponentWithRadioScheduleEntity(_tmpComponentEntity,_tmpRadioScheduleEntityCollection);
              _result = _item;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getComponentWithRadioScheduleSingleValue(final String componentId, final Continuation<? super ComponentWithRadioScheduleEntity> $completion) {
    final String _sql = "SELECT * FROM component WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ComponentWithRadioScheduleEntity>() {
      @Override
      @Nullable
      public ComponentWithRadioScheduleEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "program_file");
            final ArrayMap<String, RadioScheduleEntity> _collectionRadioScheduleEntity = new ArrayMap<String, RadioScheduleEntity>();
            while (_cursor.moveToNext()) {
              final String _tmpKeyRadioScheduleEntity;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity = null;
              } else {
                _tmpKeyRadioScheduleEntity = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              if (_tmpKeyRadioScheduleEntity != null && !_collectionRadioScheduleEntity.containsKey(_tmpKeyRadioScheduleEntity)) {
                _collectionRadioScheduleEntity.put(_tmpKeyRadioScheduleEntity, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRadioScheduleAsRadioScheduleEntityByProgramFile(_collectionRadioScheduleEntity);
            final ComponentWithRadioScheduleEntity _result;
            if (_cursor.moveToFirst()) {
              final ComponentEntity _tmpComponentEntity = __entityCursorConverter_comGalledexContentDbComponentEntity(_cursor);
              final String _tmpKeyRadioScheduleEntity_1;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity_1 = null;
              } else {
                _tmpKeyRadioScheduleEntity_1 = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              final RadioScheduleEntity _tmpRadioScheduleEntityCollection = _tmpKeyRadioScheduleEntity_1 == null ? null : _collectionRadioScheduleEntity.get(_tmpKeyRadioScheduleEntity_1);
              final ComponentWithRadioScheduleEntity _item = new ComponentWithRadioScheduleEntity(_tmpComponentEntity,_tmpRadioScheduleEntityCollection);
              _result = _item;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Components come in the order that insert() gave their link rows.
  @Override
  public Flow<List<ComponentWithDetailsEntity>> getLandingComponent(final String landingId) {
    final String _sql = "SELECT C.*, LCJ.field_count AS fieldCount, LCJ.field_offset AS fieldOffset, LCJ.exclude_dedupe AS excludeDedupe, LCJ.background AS backgroundColor FROM component C INNER JOIN landing_component LCJ ON C.id = LCJ.component_id WHERE LCJ.landing_id = ? ORDER BY LCJ._order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (landingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landingId);
    }
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, true, new String[] {"component", "component_story", "story", "live_event", "component_related_article", "related_article", "component_program", "program", "radio_schedule", "component_season", "season", "component_quote_detail", "quote_detail"}, new Callable<List<ComponentWithDetailsEntity>>() {
      @Override
      @NonNull
      public List<ComponentWithDetailsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKeyProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "program_file");
            final int _cursorIndexOfExtraFieldCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCount");
            final int _cursorIndexOfExtraFieldOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldOffset");
            final int _cursorIndexOfExtraExcludeDedupe = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeDedupe");
            final int _cursorIndexOfExtraBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final ArrayMap<String, ArrayList<StoryWithLiveEventEntity>> _collectionStories = new ArrayMap<String, ArrayList<StoryWithLiveEventEntity>>();
            final ArrayMap<String, ArrayList<RelatedArticleEntity>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<RelatedArticleEntity>>();
            final ArrayMap<String, ArrayList<ProgramEntity>> _collectionProgrammes = new ArrayMap<String, ArrayList<ProgramEntity>>();
            final ArrayMap<String, ArrayList<ComponentProgramJunction>> _collectionProgrammesJunction = new ArrayMap<String, ArrayList<ComponentProgramJunction>>();
            final ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>> _collectionRelatedArticlesJunction = new ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>>();
            final ArrayMap<String, RadioScheduleEntity> _collectionRadioScheduleEntity = new ArrayMap<String, RadioScheduleEntity>();
            final ArrayMap<String, ArrayList<SeasonEntity>> _collectionSeasons = new ArrayMap<String, ArrayList<SeasonEntity>>();
            final ArrayMap<String, ArrayList<QuoteDetailEntity>> _collectionQuoteDetail = new ArrayMap<String, ArrayList<QuoteDetailEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKeyStories;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories = null;
              } else {
                _tmpKeyStories = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyStories != null && !_collectionStories.containsKey(_tmpKeyStories)) {
                _collectionStories.put(_tmpKeyStories, new ArrayList<StoryWithLiveEventEntity>());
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
              final String _tmpKeyProgrammes;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes = null;
              } else {
                _tmpKeyProgrammes = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammes != null && !_collectionProgrammes.containsKey(_tmpKeyProgrammes)) {
                _collectionProgrammes.put(_tmpKeyProgrammes, new ArrayList<ProgramEntity>());
              }
              final String _tmpKeyProgrammesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction = null;
              } else {
                _tmpKeyProgrammesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammesJunction != null && !_collectionProgrammesJunction.containsKey(_tmpKeyProgrammesJunction)) {
                _collectionProgrammesJunction.put(_tmpKeyProgrammesJunction, new ArrayList<ComponentProgramJunction>());
              }
              final String _tmpKeyRelatedArticlesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction = null;
              } else {
                _tmpKeyRelatedArticlesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyRelatedArticlesJunction != null && !_collectionRelatedArticlesJunction.containsKey(_tmpKeyRelatedArticlesJunction)) {
                _collectionRelatedArticlesJunction.put(_tmpKeyRelatedArticlesJunction, new ArrayList<ComponentRelatedArticleJunction>());
              }
              final String _tmpKeyRadioScheduleEntity;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity = null;
              } else {
                _tmpKeyRadioScheduleEntity = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              if (_tmpKeyRadioScheduleEntity != null && !_collectionRadioScheduleEntity.containsKey(_tmpKeyRadioScheduleEntity)) {
                _collectionRadioScheduleEntity.put(_tmpKeyRadioScheduleEntity, null);
              }
              final String _tmpKeySeasons;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons = null;
              } else {
                _tmpKeySeasons = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeySeasons != null && !_collectionSeasons.containsKey(_tmpKeySeasons)) {
                _collectionSeasons.put(_tmpKeySeasons, new ArrayList<SeasonEntity>());
              }
              final String _tmpKeyQuoteDetail;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail = null;
              } else {
                _tmpKeyQuoteDetail = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyQuoteDetail != null && !_collectionQuoteDetail.containsKey(_tmpKeyQuoteDetail)) {
                _collectionQuoteDetail.put(_tmpKeyQuoteDetail, new ArrayList<QuoteDetailEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipStoryAsStoryWithLiveEventEntityViaComponentStory(_collectionStories);
            __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaComponentRelatedArticle(_collectionRelatedArticles);
            __fetchRelationshipProgramAsProgramEntityViaComponentProgram(_collectionProgrammes);
            __fetchRelationshipComponentProgramAsComponentProgramJunctionByComponentId(_collectionProgrammesJunction);
            __fetchRelationshipComponentRelatedArticleAsComponentRelatedArticleJunctionByComponentId(_collectionRelatedArticlesJunction);
            __fetchRelationshipRadioScheduleAsRadioScheduleEntityByProgramFile(_collectionRadioScheduleEntity);
            __fetchRelationshipSeasonAsSeasonEntityViaComponentSeason(_collectionSeasons);
            __fetchRelationshipQuoteDetailAsQuoteDetailEntityViaComponentQuoteDetail(_collectionQuoteDetail);
            final List<ComponentWithDetailsEntity> _result = new ArrayList<ComponentWithDetailsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ComponentEntity _tmpComponentEntity = __entityCursorConverter_comGalledexContentDbComponentEntity(_cursor);
              final String _tmpKeyStories_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories_1 = null;
              } else {
                _tmpKeyStories_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<StoryWithLiveEventEntity> _tmpStoriesCollection = _tmpKeyStories_1 == null ? new ArrayList<StoryWithLiveEventEntity>() : _collectionStories.get(_tmpKeyStories_1);
              final String _tmpKeyRelatedArticles_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticles_1 = null;
              } else {
                _tmpKeyRelatedArticles_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<RelatedArticleEntity> _tmpRelatedArticlesCollection = _tmpKeyRelatedArticles_1 == null ? new ArrayList<RelatedArticleEntity>() : _collectionRelatedArticles.get(_tmpKeyRelatedArticles_1);
              final String _tmpKeyProgrammes_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes_1 = null;
              } else {
                _tmpKeyProgrammes_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ProgramEntity> _tmpProgrammesCollection = _tmpKeyProgrammes_1 == null ? new ArrayList<ProgramEntity>() : _collectionProgrammes.get(_tmpKeyProgrammes_1);
              final String _tmpKeyProgrammesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction_1 = null;
              } else {
                _tmpKeyProgrammesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentProgramJunction> _tmpProgrammesJunctionCollection = _tmpKeyProgrammesJunction_1 == null ? new ArrayList<ComponentProgramJunction>() : _collectionProgrammesJunction.get(_tmpKeyProgrammesJunction_1);
              final String _tmpKeyRelatedArticlesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction_1 = null;
              } else {
                _tmpKeyRelatedArticlesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentRelatedArticleJunction> _tmpRelatedArticlesJunctionCollection = _tmpKeyRelatedArticlesJunction_1 == null ? new ArrayList<ComponentRelatedArticleJunction>() : _collectionRelatedArticlesJunction.get(_tmpKeyRelatedArticlesJunction_1);
              final String _tmpKeyRadioScheduleEntity_1;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity_1 = null;
              } else {
                _tmpKeyRadioScheduleEntity_1 = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              final RadioScheduleEntity _tmpRadioScheduleEntityCollection = _tmpKeyRadioScheduleEntity_1 == null ? null : _collectionRadioScheduleEntity.get(_tmpKeyRadioScheduleEntity_1);
              final String _tmpKeySeasons_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons_1 = null;
              } else {
                _tmpKeySeasons_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<SeasonEntity> _tmpSeasonsCollection = _tmpKeySeasons_1 == null ? new ArrayList<SeasonEntity>() : _collectionSeasons.get(_tmpKeySeasons_1);
              final String _tmpKeyQuoteDetail_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail_1 = null;
              } else {
                _tmpKeyQuoteDetail_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<QuoteDetailEntity> _tmpQuoteDetailCollection = _tmpKeyQuoteDetail_1 == null ? new ArrayList<QuoteDetailEntity>() : _collectionQuoteDetail.get(_tmpKeyQuoteDetail_1);
              final Integer _tmpExtraFieldCount = _cursor.isNull(_cursorIndexOfExtraFieldCount) ? null : _cursor.getInt(_cursorIndexOfExtraFieldCount);
              final Integer _tmpExtraFieldOffset = _cursor.isNull(_cursorIndexOfExtraFieldOffset) ? null : _cursor.getInt(_cursorIndexOfExtraFieldOffset);
              final boolean _tmpExtraExcludeDedupe = _cursor.getInt(_cursorIndexOfExtraExcludeDedupe) != 0;
              final String _tmpExtraBackgroundColor = _cursor.isNull(_cursorIndexOfExtraBackgroundColor) ? null : _cursor.getString(_cursorIndexOfExtraBackgroundColor);
              final ComponentWithDetailsEntity _item = new ComponentWithDetailsEntity(_tmpComponentEntity,_tmpStoriesCollection,_tmpRelatedArticlesCollection,_tmpProgrammesCollection,_tmpProgrammesJunctionCollection,_tmpRelatedArticlesJunctionCollection,_tmpRadioScheduleEntityCollection,_tmpSeasonsCollection,_tmpQuoteDetailCollection,_tmpExtraFieldCount,_tmpExtraFieldOffset,_tmpExtraExcludeDedupe,_tmpExtraBackgroundColor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getLandingComponentAwait(final String landingId, final Continuation<? super List<ComponentWithDetailsEntity>> $completion) {
    final String _sql = "SELECT C.*, LCJ.field_count AS fieldCount, LCJ.field_offset AS fieldOffset, LCJ.exclude_dedupe AS excludeDedupe, LCJ.background AS backgroundColor FROM component C INNER JOIN landing_component LCJ ON C.id = LCJ.component_id WHERE LCJ.landing_id = ? ORDER BY LCJ._order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (landingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landingId);
    }
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ComponentWithDetailsEntity>>() {
      @Override
      @NonNull
      public List<ComponentWithDetailsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKeyProgramFile = CursorUtil.getColumnIndexOrThrow(_cursor, "program_file");
            final int _cursorIndexOfExtraFieldCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldCount");
            final int _cursorIndexOfExtraFieldOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldOffset");
            final int _cursorIndexOfExtraExcludeDedupe = CursorUtil.getColumnIndexOrThrow(_cursor, "excludeDedupe");
            final int _cursorIndexOfExtraBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final ArrayMap<String, ArrayList<StoryWithLiveEventEntity>> _collectionStories = new ArrayMap<String, ArrayList<StoryWithLiveEventEntity>>();
            final ArrayMap<String, ArrayList<RelatedArticleEntity>> _collectionRelatedArticles = new ArrayMap<String, ArrayList<RelatedArticleEntity>>();
            final ArrayMap<String, ArrayList<ProgramEntity>> _collectionProgrammes = new ArrayMap<String, ArrayList<ProgramEntity>>();
            final ArrayMap<String, ArrayList<ComponentProgramJunction>> _collectionProgrammesJunction = new ArrayMap<String, ArrayList<ComponentProgramJunction>>();
            final ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>> _collectionRelatedArticlesJunction = new ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>>();
            final ArrayMap<String, RadioScheduleEntity> _collectionRadioScheduleEntity = new ArrayMap<String, RadioScheduleEntity>();
            final ArrayMap<String, ArrayList<SeasonEntity>> _collectionSeasons = new ArrayMap<String, ArrayList<SeasonEntity>>();
            final ArrayMap<String, ArrayList<QuoteDetailEntity>> _collectionQuoteDetail = new ArrayMap<String, ArrayList<QuoteDetailEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKeyStories;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories = null;
              } else {
                _tmpKeyStories = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyStories != null && !_collectionStories.containsKey(_tmpKeyStories)) {
                _collectionStories.put(_tmpKeyStories, new ArrayList<StoryWithLiveEventEntity>());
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
              final String _tmpKeyProgrammes;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes = null;
              } else {
                _tmpKeyProgrammes = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammes != null && !_collectionProgrammes.containsKey(_tmpKeyProgrammes)) {
                _collectionProgrammes.put(_tmpKeyProgrammes, new ArrayList<ProgramEntity>());
              }
              final String _tmpKeyProgrammesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction = null;
              } else {
                _tmpKeyProgrammesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyProgrammesJunction != null && !_collectionProgrammesJunction.containsKey(_tmpKeyProgrammesJunction)) {
                _collectionProgrammesJunction.put(_tmpKeyProgrammesJunction, new ArrayList<ComponentProgramJunction>());
              }
              final String _tmpKeyRelatedArticlesJunction;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction = null;
              } else {
                _tmpKeyRelatedArticlesJunction = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyRelatedArticlesJunction != null && !_collectionRelatedArticlesJunction.containsKey(_tmpKeyRelatedArticlesJunction)) {
                _collectionRelatedArticlesJunction.put(_tmpKeyRelatedArticlesJunction, new ArrayList<ComponentRelatedArticleJunction>());
              }
              final String _tmpKeyRadioScheduleEntity;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity = null;
              } else {
                _tmpKeyRadioScheduleEntity = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              if (_tmpKeyRadioScheduleEntity != null && !_collectionRadioScheduleEntity.containsKey(_tmpKeyRadioScheduleEntity)) {
                _collectionRadioScheduleEntity.put(_tmpKeyRadioScheduleEntity, null);
              }
              final String _tmpKeySeasons;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons = null;
              } else {
                _tmpKeySeasons = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeySeasons != null && !_collectionSeasons.containsKey(_tmpKeySeasons)) {
                _collectionSeasons.put(_tmpKeySeasons, new ArrayList<SeasonEntity>());
              }
              final String _tmpKeyQuoteDetail;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail = null;
              } else {
                _tmpKeyQuoteDetail = _cursor.getString(_cursorIndexOfKeyId);
              }
              if (_tmpKeyQuoteDetail != null && !_collectionQuoteDetail.containsKey(_tmpKeyQuoteDetail)) {
                _collectionQuoteDetail.put(_tmpKeyQuoteDetail, new ArrayList<QuoteDetailEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipStoryAsStoryWithLiveEventEntityViaComponentStory(_collectionStories);
            __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaComponentRelatedArticle(_collectionRelatedArticles);
            __fetchRelationshipProgramAsProgramEntityViaComponentProgram(_collectionProgrammes);
            __fetchRelationshipComponentProgramAsComponentProgramJunctionByComponentId(_collectionProgrammesJunction);
            __fetchRelationshipComponentRelatedArticleAsComponentRelatedArticleJunctionByComponentId(_collectionRelatedArticlesJunction);
            __fetchRelationshipRadioScheduleAsRadioScheduleEntityByProgramFile(_collectionRadioScheduleEntity);
            __fetchRelationshipSeasonAsSeasonEntityViaComponentSeason(_collectionSeasons);
            __fetchRelationshipQuoteDetailAsQuoteDetailEntityViaComponentQuoteDetail(_collectionQuoteDetail);
            final List<ComponentWithDetailsEntity> _result = new ArrayList<ComponentWithDetailsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ComponentEntity _tmpComponentEntity = __entityCursorConverter_comGalledexContentDbComponentEntity(_cursor);
              final String _tmpKeyStories_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyStories_1 = null;
              } else {
                _tmpKeyStories_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<StoryWithLiveEventEntity> _tmpStoriesCollection = _tmpKeyStories_1 == null ? new ArrayList<StoryWithLiveEventEntity>() : _collectionStories.get(_tmpKeyStories_1);
              final String _tmpKeyRelatedArticles_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticles_1 = null;
              } else {
                _tmpKeyRelatedArticles_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<RelatedArticleEntity> _tmpRelatedArticlesCollection = _tmpKeyRelatedArticles_1 == null ? new ArrayList<RelatedArticleEntity>() : _collectionRelatedArticles.get(_tmpKeyRelatedArticles_1);
              final String _tmpKeyProgrammes_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammes_1 = null;
              } else {
                _tmpKeyProgrammes_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ProgramEntity> _tmpProgrammesCollection = _tmpKeyProgrammes_1 == null ? new ArrayList<ProgramEntity>() : _collectionProgrammes.get(_tmpKeyProgrammes_1);
              final String _tmpKeyProgrammesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyProgrammesJunction_1 = null;
              } else {
                _tmpKeyProgrammesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentProgramJunction> _tmpProgrammesJunctionCollection = _tmpKeyProgrammesJunction_1 == null ? new ArrayList<ComponentProgramJunction>() : _collectionProgrammesJunction.get(_tmpKeyProgrammesJunction_1);
              final String _tmpKeyRelatedArticlesJunction_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyRelatedArticlesJunction_1 = null;
              } else {
                _tmpKeyRelatedArticlesJunction_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<ComponentRelatedArticleJunction> _tmpRelatedArticlesJunctionCollection = _tmpKeyRelatedArticlesJunction_1 == null ? new ArrayList<ComponentRelatedArticleJunction>() : _collectionRelatedArticlesJunction.get(_tmpKeyRelatedArticlesJunction_1);
              final String _tmpKeyRadioScheduleEntity_1;
              if (_cursor.isNull(_cursorIndexOfKeyProgramFile)) {
                _tmpKeyRadioScheduleEntity_1 = null;
              } else {
                _tmpKeyRadioScheduleEntity_1 = _cursor.getString(_cursorIndexOfKeyProgramFile);
              }
              final RadioScheduleEntity _tmpRadioScheduleEntityCollection = _tmpKeyRadioScheduleEntity_1 == null ? null : _collectionRadioScheduleEntity.get(_tmpKeyRadioScheduleEntity_1);
              final String _tmpKeySeasons_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeySeasons_1 = null;
              } else {
                _tmpKeySeasons_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<SeasonEntity> _tmpSeasonsCollection = _tmpKeySeasons_1 == null ? new ArrayList<SeasonEntity>() : _collectionSeasons.get(_tmpKeySeasons_1);
              final String _tmpKeyQuoteDetail_1;
              if (_cursor.isNull(_cursorIndexOfKeyId)) {
                _tmpKeyQuoteDetail_1 = null;
              } else {
                _tmpKeyQuoteDetail_1 = _cursor.getString(_cursorIndexOfKeyId);
              }
              final ArrayList<QuoteDetailEntity> _tmpQuoteDetailCollection = _tmpKeyQuoteDetail_1 == null ? new ArrayList<QuoteDetailEntity>() : _collectionQuoteDetail.get(_tmpKeyQuoteDetail_1);
              final Integer _tmpExtraFieldCount = _cursor.isNull(_cursorIndexOfExtraFieldCount) ? null : _cursor.getInt(_cursorIndexOfExtraFieldCount);
              final Integer _tmpExtraFieldOffset = _cursor.isNull(_cursorIndexOfExtraFieldOffset) ? null : _cursor.getInt(_cursorIndexOfExtraFieldOffset);
              final boolean _tmpExtraExcludeDedupe = _cursor.getInt(_cursorIndexOfExtraExcludeDedupe) != 0;
              final String _tmpExtraBackgroundColor = _cursor.isNull(_cursorIndexOfExtraBackgroundColor) ? null : _cursor.getString(_cursorIndexOfExtraBackgroundColor);
              final ComponentWithDetailsEntity _item = new ComponentWithDetailsEntity(_tmpComponentEntity,_tmpStoriesCollection,_tmpRelatedArticlesCollection,_tmpProgrammesCollection,_tmpProgrammesJunctionCollection,_tmpRelatedArticlesJunctionCollection,_tmpRadioScheduleEntityCollection,_tmpSeasonsCollection,_tmpQuoteDetailCollection,_tmpExtraFieldCount,_tmpExtraFieldOffset,_tmpExtraExcludeDedupe,_tmpExtraBackgroundColor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentStoryDetails(final List<String> storyIds, final Continuation<? super List<StoryAdditionalDetailsEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM story WHERE id IN (");
    final int _inputSizeStoryIds = storyIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeStoryIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSizeStoryIds);
    int _argIndex = 1;
    for (String _item : storyIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryAdditionalDetailsEntity>>() {
      @Override
      @NonNull
      public List<StoryAdditionalDetailsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StoryAdditionalDetailsEntity> _result = new ArrayList<StoryAdditionalDetailsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryAdditionalDetailsEntity _item = __entityCursorConverter_comGalledexContentDbStoryAdditionalDetailsEntity(_cursor);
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

  @Override
  public Object updateStoryDetails(final StoryAdditionalDetailsEntity details, final Continuation<? super Integer> $completion) {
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

  @Override
  public Object insertRadioSchedule(final RadioScheduleEntity radioSchedule, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRadioScheduleEntity.insert(radioSchedule);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM component WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertStories(final List<ComponentStoryJunction> junctions, final List<StoryEntity> stories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComponentStoryJunction_1.insert(junctions);
          __insertionAdapterOfStoryEntity_1.insert(stories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRelatedArticles(final List<ComponentRelatedArticleJunction> junctions, final List<RelatedArticleEntity> articles, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComponentRelatedArticleJunction_1.insert(junctions);
          __insertionAdapterOfRelatedArticleEntity_1.insert(articles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertProgrammes(final List<ComponentProgramJunction> junctions, final List<ProgramEntity> programmes, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComponentProgramJunction_1.insert(junctions);
          __insertionAdapterOfProgramEntity_1.insert(programmes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSeasons(final List<ComponentSeasonJunction> juncs, final List<SeasonEntity> seasons, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComponentSeasonJunction_1.insert(juncs);
          __insertionAdapterOfSeasonEntity_1.insert(seasons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ComponentEntity[] objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfComponentEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ComponentEntity> objs, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfComponentEntity.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ComponentEntity[] objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfComponentEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends ComponentEntity> objs, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfComponentEntity.handleMultiple(objs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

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
    return Collections.emptyList();
  }

  private void __fetchRelationshipStoryAsStoryWithLiveEventEntityViaComponentStory(@NonNull final ArrayMap<String, ArrayList<StoryWithLiveEventEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipStoryAsStoryWithLiveEventEntityViaComponentStory(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `story`.`id` AS `id`,`story`.`prev_id` AS `prev_id`,`story`.`next_id` AS `next_id`,`story`.`category` AS `category`,`story`.`title` AS `title`,`story`.`brief` AS `brief`,`story`.`publish_date` AS `publish_date`,`story`.`last_updated` AS `last_updated`,`story`.`image_url` AS `image_url`,`story`.`url` AS `url`,`story`.`tldr` AS `tldr`,`story`.`source` AS `source`,`story`.`sponsor_text` AS `sponsor_text`,`story`.`sponsors` AS `sponsors`,`story`.`author_ids` AS `author_ids`,`story`.`category_ids` AS `category_ids`,`story`.`topic_ids` AS `topic_ids`,`story`.`content` AS `content`,`story`.`flag` AS `flag`,`story`.`live_blog_source` AS `live_blog_source`,`story`.`hero_video` AS `hero_video`,`story`.`hero_gallery` AS `hero_gallery`,`story`.`hero_image` AS `hero_image`,`story`.`hero_caption` AS `hero_caption`,`story`.`mobile_widget_ids` AS `mobile_widget_ids`,`story`.`nid` AS `nid`,`story`.`tid` AS `tid`,`story`.`uuid` AS `uuid`,`story`.`description` AS `description`,`story`.`type` AS `type`,`story`.`component` AS `component`,`story`.`string_publish_date` AS `string_publish_date`,`story`.`duration` AS `duration`,`story`.`programme` AS `programme`,`story`.`landing_page` AS `landing_page`,`story`.`video_program_title` AS `video_program_title`,`story`.`radio_station` AS `radio_station`,`story`.`audio_info` AS `audio_info`,`story`.`program_info` AS `program_info`,`story`.`content_origin` AS `content_origin`,`story`.`season` AS `season`,`story`.`content_origin_id` AS `content_origin_id`,`story`.`media_type` AS `media_type`,`story`.`schedule_date` AS `schedule_date`,`story`.`no_ad` AS `no_ad`,`story`.`prgads` AS `prgads`,`story`.`author_detail` AS `author_detail`,`story`.`related_story_type` AS `related_story_type`,`story`.`col_image_by_line_source` AS `col_image_by_line_source`,`story`.`total_count` AS `total_count`,`story`.`author_list` AS `author_list`,`story`.`cms_keywords` AS `cms_keywords`,`story`.`external_author` AS `external_author`,`story`.`read_also_ids` AS `read_also_ids`,`story`.`minute` AS `minute`,`story`.`minute_url` AS `minute_url`,`story`.`stand_first` AS `stand_first`,`story`.`static_banner` AS `static_banner`,_junction.`component_id` FROM `component_story` AS _junction INNER JOIN `story` ON (_junction.`story_id` = `story`.`id`) WHERE _junction.`component_id` IN (");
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
      final int _itemKeyIndex = 58;
      final int _cursorIndexOfKeyLiveBlogSource = CursorUtil.getColumnIndexOrThrow(_cursor, "live_blog_source");
      final ArrayMap<String, ArrayList<LiveEventEntity>> _collectionLiveEvents = new ArrayMap<String, ArrayList<LiveEventEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKeyLiveEvents;
        if (_cursor.isNull(_cursorIndexOfKeyLiveBlogSource)) {
          _tmpKeyLiveEvents = null;
        } else {
          _tmpKeyLiveEvents = _cursor.getString(_cursorIndexOfKeyLiveBlogSource);
        }
        if (_tmpKeyLiveEvents != null && !_collectionLiveEvents.containsKey(_tmpKeyLiveEvents)) {
          _collectionLiveEvents.put(_tmpKeyLiveEvents, new ArrayList<LiveEventEntity>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipLiveEventAsLiveEventEntityBySource(_collectionLiveEvents);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<StoryWithLiveEventEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final StoryEntity _tmpStoryEntity = __entityCursorConverter_comGalledexContentDbStoryEntity(_cursor);
          final String _tmpKeyLiveEvents_1;
          if (_cursor.isNull(_cursorIndexOfKeyLiveBlogSource)) {
            _tmpKeyLiveEvents_1 = null;
          } else {
            _tmpKeyLiveEvents_1 = _cursor.getString(_cursorIndexOfKeyLiveBlogSource);
          }
          final ArrayList<LiveEventEntity> _tmpLiveEventsCollection = _tmpKeyLiveEvents_1 == null ? new ArrayList<LiveEventEntity>() : _collectionLiveEvents.get(_tmpKeyLiveEvents_1);
          final StoryWithLiveEventEntity _item_1 = new StoryWithLiveEventEntity(_tmpStoryEntity,_tmpLiveEventsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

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

  private void __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaComponentRelatedArticle(@NonNull final ArrayMap<String, ArrayList<RelatedArticleEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipRelatedArticleAsRelatedArticleEntityViaComponentRelatedArticle(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `related_article`.`id` AS `id`,`related_article`.`title` AS `title`,`related_article`.`site_label` AS `site_label`,`related_article`.`site` AS `site`,`related_article`.`content_id` AS `content_id`,`related_article`.`url` AS `url`,`related_article`.`click_tracker` AS `click_tracker`,`related_article`.`thumbnail` AS `thumbnail`,`related_article`.`publish_date` AS `publish_date`,`related_article`.`mobile_widget_id` AS `mobile_widget_id`,`related_article`.`duration` AS `duration`,`related_article`.`category` AS `category`,`related_article`.`type` AS `type`,_junction.`component_id` FROM `component_related_article` AS _junction INNER JOIN `related_article` ON (_junction.`related_article_id` = `related_article`.`id`) WHERE _junction.`component_id` IN (");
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

  private void __fetchRelationshipProgramAsProgramEntityViaComponentProgram(@NonNull final ArrayMap<String, ArrayList<ProgramEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipProgramAsProgramEntityViaComponentProgram(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `program`.`guid` AS `guid`,`program`.`schedule_date` AS `schedule_date`,`program`.`startTime` AS `startTime`,`program`.`duration` AS `duration`,`program`.`type` AS `type`,`program`.`title` AS `title`,`program`.`episode` AS `episode`,`program`.`description` AS `description`,`program`.`artistes` AS `artistes`,`program`.`masterRefKey` AS `masterRefKey`,_junction.`component_id` FROM `component_program` AS _junction INNER JOIN `program` ON (_junction.`program_id` = `program`.`guid`) WHERE _junction.`component_id` IN (");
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
      final int _itemKeyIndex = 10;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ProgramEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProgramEntity _item_1 = __entityCursorConverter_comGalledexContentDbProgramEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private void __fetchRelationshipComponentProgramAsComponentProgramJunctionByComponentId(@NonNull final ArrayMap<String, ArrayList<ComponentProgramJunction>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipComponentProgramAsComponentProgramJunctionByComponentId(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `component_id`,`program_id`,`_order` FROM `component_program` WHERE `component_id` IN (");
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
      final int _itemKeyIndex = 0;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ComponentProgramJunction> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ComponentProgramJunction _item_1 = __entityCursorConverter_comGalledexContentDbComponentProgramJunction(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private void __fetchRelationshipComponentRelatedArticleAsComponentRelatedArticleJunctionByComponentId(@NonNull final ArrayMap<String, ArrayList<ComponentRelatedArticleJunction>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipComponentRelatedArticleAsComponentRelatedArticleJunctionByComponentId(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `component_id`,`related_article_id`,`_order` FROM `component_related_article` WHERE `component_id` IN (");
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
      final int _itemKeyIndex = 0;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ComponentRelatedArticleJunction> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ComponentRelatedArticleJunction _item_1 = __entityCursorConverter_comGalledexContentDbComponentRelatedArticleJunction(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private void __fetchRelationshipRadioScheduleAsRadioScheduleEntityByProgramFile(@NonNull final ArrayMap<String, RadioScheduleEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipRadioScheduleAsRadioScheduleEntityByProgramFile(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `program_file`,`channel`,`weekdays`,`saturday`,`sunday` FROM `radio_schedule` WHERE `program_file` IN (");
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
      final int _itemKeyIndex = 0;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final RadioScheduleEntity _item_1 = __entityCursorConverter_comGalledexContentDbRadioScheduleEntity(_cursor);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private void __fetchRelationshipSeasonAsSeasonEntityViaComponentSeason(@NonNull final ArrayMap<String, ArrayList<SeasonEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipSeasonAsSeasonEntityViaComponentSeason(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `season`.`id` AS `id`,`season`.`program_id` AS `program_id`,`season`.`season_id` AS `season_id`,`season`.`name` AS `name`,`season`.`episode_count` AS `episode_count`,`season`.`results` AS `results`,`season`.`pager` AS `pager`,`season`.`master_id` AS `master_id`,_junction.`component_id` FROM `component_season` AS _junction INNER JOIN `season` ON (_junction.`master_id` = `season`.`master_id`) WHERE _junction.`component_id` IN (");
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
      final int _itemKeyIndex = 8;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SeasonEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SeasonEntity _item_1 = __entityCursorConverter_comGalledexContentDbSeasonEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private void __fetchRelationshipQuoteDetailAsQuoteDetailEntityViaComponentQuoteDetail(@NonNull final ArrayMap<String, ArrayList<QuoteDetailEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipQuoteDetailAsQuoteDetailEntityViaComponentQuoteDetail(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `quote_detail`.`id` AS `id`,`quote_detail`.`body` AS `body`,`quote_detail`.`source` AS `source`,`quote_detail`.`article_url` AS `article_url`,`quote_detail`.`position` AS `position`,`quote_detail`.`enabled` AS `enabled`,`quote_detail`.`article_nid` AS `article_nid`,_junction.`component_id` FROM `component_quote_detail` AS _junction INNER JOIN `quote_detail` ON (_junction.`story_id` = `quote_detail`.`id`) WHERE _junction.`component_id` IN (");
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
      final int _itemKeyIndex = 7;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<QuoteDetailEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final QuoteDetailEntity _item_1 = __entityCursorConverter_comGalledexContentDbQuoteDetailEntity(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  private LandingComponentJunction __entityCursorConverter_comGalledexContentDbLandingComponentJunction(@NonNull final Cursor cursor) {
    final int _cursorIndexOfLandingId = CursorUtil.getColumnIndexOrThrow(cursor, "landing_id");
    final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
    final int _cursorIndexOfFieldCount = CursorUtil.getColumnIndexOrThrow(cursor, "field_count");
    final int _cursorIndexOfFieldOffset = CursorUtil.getColumnIndexOrThrow(cursor, "field_offset");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "_order");
    final int _cursorIndexOfExcludeDedupe = CursorUtil.getColumnIndexOrThrow(cursor, "exclude_dedupe");
    final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(cursor, "background");
    final String _tmpLandingId;
    if (cursor.isNull(_cursorIndexOfLandingId)) {
      _tmpLandingId = null;
    } else {
      _tmpLandingId = cursor.getString(_cursorIndexOfLandingId);
    }
    final String _tmpComponentId;
    if (cursor.isNull(_cursorIndexOfComponentId)) {
      _tmpComponentId = null;
    } else {
      _tmpComponentId = cursor.getString(_cursorIndexOfComponentId);
    }
    final Integer _tmpFieldCount;
    if (cursor.isNull(_cursorIndexOfFieldCount)) {
      _tmpFieldCount = null;
    } else {
      _tmpFieldCount = cursor.getInt(_cursorIndexOfFieldCount);
    }
    final Integer _tmpFieldOffset;
    if (cursor.isNull(_cursorIndexOfFieldOffset)) {
      _tmpFieldOffset = null;
    } else {
      _tmpFieldOffset = cursor.getInt(_cursorIndexOfFieldOffset);
    }
    final int _tmpOrder;
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final boolean _tmpExcludeDedupe;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfExcludeDedupe);
    _tmpExcludeDedupe = _tmp != 0;
    final String _tmpBackground;
    if (cursor.isNull(_cursorIndexOfBackground)) {
      _tmpBackground = null;
    } else {
      _tmpBackground = cursor.getString(_cursorIndexOfBackground);
    }
    final LandingComponentJunction _entity = new LandingComponentJunction(_tmpLandingId,_tmpComponentId,_tmpFieldCount,_tmpFieldOffset,_tmpOrder,_tmpExcludeDedupe,_tmpBackground);
    return _entity;
  }

  @NonNull
  private ComponentEntity __entityCursorConverter_comGalledexContentDbComponentEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(cursor, "original_id");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
    final int _cursorIndexOfLabelDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "label_display");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfActualType = CursorUtil.getColumnIndexOrThrow(cursor, "actual_type");
    final int _cursorIndexOfNids = CursorUtil.getColumnIndexOrThrow(cursor, "nids");
    final int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
    final int _cursorIndexOfViewMoreTitle = CursorUtil.getColumnIndexOrThrow(cursor, "view_more_title");
    final int _cursorIndexOfViewMoreUrl = CursorUtil.getColumnIndexOrThrow(cursor, "view_more_url");
    final int _cursorIndexOfViewMoreUrlFieldId = CursorUtil.getColumnIndexOrThrow(cursor, "view_more_url_field_id");
    final int _cursorIndexOfViewMoreUrlFieldType = CursorUtil.getColumnIndexOrThrow(cursor, "view_more_url_field_type");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
    final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(cursor, "view_mode");
    final int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(cursor, "program");
    final int _cursorIndexOfProgramFile = CursorUtil.getColumnIndexOrThrow(cursor, "program_file");
    final int _cursorIndexOfLandingPageType = CursorUtil.getColumnIndexOrThrow(cursor, "landing_page_type");
    final int _cursorIndexOfSpotlightJson = CursorUtil.getColumnIndexOrThrow(cursor, "spotlight");
    final int _cursorIndexOfAdsDiscoverJson = CursorUtil.getColumnIndexOrThrow(cursor, "ads_discover");
    final int _cursorIndexOfAds = CursorUtil.getColumnIndexOrThrow(cursor, "ads");
    final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
    final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(cursor, "programme");
    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "background_color");
    final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(cursor, "background_image");
    final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(cursor, "classes");
    final int _cursorIndexOfStorySeason = CursorUtil.getColumnIndexOrThrow(cursor, "story_season");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final int _cursorIndexOfPlaceHolder = CursorUtil.getColumnIndexOrThrow(cursor, "placeholder");
    final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(cursor, "subscription_type");
    final int _cursorIndexOfSubDescription = CursorUtil.getColumnIndexOrThrow(cursor, "sub_description");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpOriginalId;
    if (cursor.isNull(_cursorIndexOfOriginalId)) {
      _tmpOriginalId = null;
    } else {
      _tmpOriginalId = cursor.getString(_cursorIndexOfOriginalId);
    }
    final String _tmpLabel;
    if (cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = cursor.getString(_cursorIndexOfLabel);
    }
    final boolean _tmpLabelDisplay;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfLabelDisplay);
    _tmpLabelDisplay = _tmp != 0;
    final int _tmpType;
    _tmpType = cursor.getInt(_cursorIndexOfType);
    final String _tmpActualType;
    if (cursor.isNull(_cursorIndexOfActualType)) {
      _tmpActualType = null;
    } else {
      _tmpActualType = cursor.getString(_cursorIndexOfActualType);
    }
    final List<String> _tmpNids;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfNids)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfNids);
    }
    _tmpNids = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_1);
    if (_tmpNids == null) {
      throw new IllegalStateException("Expected NON-NULL 'List<String>', but it was NULL.");
    }
    final String _tmpHtml;
    if (cursor.isNull(_cursorIndexOfHtml)) {
      _tmpHtml = null;
    } else {
      _tmpHtml = cursor.getString(_cursorIndexOfHtml);
    }
    final String _tmpViewMoreTitle;
    if (cursor.isNull(_cursorIndexOfViewMoreTitle)) {
      _tmpViewMoreTitle = null;
    } else {
      _tmpViewMoreTitle = cursor.getString(_cursorIndexOfViewMoreTitle);
    }
    final String _tmpViewMoreUrl;
    if (cursor.isNull(_cursorIndexOfViewMoreUrl)) {
      _tmpViewMoreUrl = null;
    } else {
      _tmpViewMoreUrl = cursor.getString(_cursorIndexOfViewMoreUrl);
    }
    final String _tmpViewMoreUrlFieldId;
    if (cursor.isNull(_cursorIndexOfViewMoreUrlFieldId)) {
      _tmpViewMoreUrlFieldId = null;
    } else {
      _tmpViewMoreUrlFieldId = cursor.getString(_cursorIndexOfViewMoreUrlFieldId);
    }
    final String _tmpViewMoreUrlFieldType;
    if (cursor.isNull(_cursorIndexOfViewMoreUrlFieldType)) {
      _tmpViewMoreUrlFieldType = null;
    } else {
      _tmpViewMoreUrlFieldType = cursor.getString(_cursorIndexOfViewMoreUrlFieldType);
    }
    final String _tmpImageUrl;
    if (cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    }
    final String _tmpViewMode;
    if (cursor.isNull(_cursorIndexOfViewMode)) {
      _tmpViewMode = null;
    } else {
      _tmpViewMode = cursor.getString(_cursorIndexOfViewMode);
    }
    final String _tmpProgram;
    if (cursor.isNull(_cursorIndexOfProgram)) {
      _tmpProgram = null;
    } else {
      _tmpProgram = cursor.getString(_cursorIndexOfProgram);
    }
    final String _tmpProgramFile;
    if (cursor.isNull(_cursorIndexOfProgramFile)) {
      _tmpProgramFile = null;
    } else {
      _tmpProgramFile = cursor.getString(_cursorIndexOfProgramFile);
    }
    final Integer _tmpLandingPageType;
    if (cursor.isNull(_cursorIndexOfLandingPageType)) {
      _tmpLandingPageType = null;
    } else {
      _tmpLandingPageType = cursor.getInt(_cursorIndexOfLandingPageType);
    }
    final String _tmpSpotlightJson;
    if (cursor.isNull(_cursorIndexOfSpotlightJson)) {
      _tmpSpotlightJson = null;
    } else {
      _tmpSpotlightJson = cursor.getString(_cursorIndexOfSpotlightJson);
    }
    final String _tmpAdsDiscoverJson;
    if (cursor.isNull(_cursorIndexOfAdsDiscoverJson)) {
      _tmpAdsDiscoverJson = null;
    } else {
      _tmpAdsDiscoverJson = cursor.getString(_cursorIndexOfAdsDiscoverJson);
    }
    final List<ComponentEntity.AdEntity> _tmpAds;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfAds)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfAds);
    }
    _tmpAds = TodayTypeConverter.INSTANCE.stringToAdsEntity(_tmp_2);
    final String _tmpProgramId;
    if (cursor.isNull(_cursorIndexOfProgramId)) {
      _tmpProgramId = null;
    } else {
      _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
    }
    final ComponentEntity.ProgrammeEntity _tmpProgramme;
    final String _tmp_3;
    if (cursor.isNull(_cursorIndexOfProgramme)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getString(_cursorIndexOfProgramme);
    }
    _tmpProgramme = TodayTypeConverter.INSTANCE.stringToComponentProgramme(_tmp_3);
    final String _tmpBackgroundColor;
    if (cursor.isNull(_cursorIndexOfBackgroundColor)) {
      _tmpBackgroundColor = null;
    } else {
      _tmpBackgroundColor = cursor.getString(_cursorIndexOfBackgroundColor);
    }
    final String _tmpBackgroundImage;
    if (cursor.isNull(_cursorIndexOfBackgroundImage)) {
      _tmpBackgroundImage = null;
    } else {
      _tmpBackgroundImage = cursor.getString(_cursorIndexOfBackgroundImage);
    }
    final String _tmpClasses;
    if (cursor.isNull(_cursorIndexOfClasses)) {
      _tmpClasses = null;
    } else {
      _tmpClasses = cursor.getString(_cursorIndexOfClasses);
    }
    final ComponentEntity.SeasonEntity _tmpStorySeason;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfStorySeason)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfStorySeason);
    }
    _tmpStorySeason = TodayTypeConverter.INSTANCE.stringtoComponentSeason(_tmp_4);
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpPlaceHolder;
    if (cursor.isNull(_cursorIndexOfPlaceHolder)) {
      _tmpPlaceHolder = null;
    } else {
      _tmpPlaceHolder = cursor.getString(_cursorIndexOfPlaceHolder);
    }
    final String _tmpSubscriptionType;
    if (cursor.isNull(_cursorIndexOfSubscriptionType)) {
      _tmpSubscriptionType = null;
    } else {
      _tmpSubscriptionType = cursor.getString(_cursorIndexOfSubscriptionType);
    }
    final String _tmpSubDescription;
    if (cursor.isNull(_cursorIndexOfSubDescription)) {
      _tmpSubDescription = null;
    } else {
      _tmpSubDescription = cursor.getString(_cursorIndexOfSubDescription);
    }
    final String _tmpImage;
    if (cursor.isNull(_cursorIndexOfImage)) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpBody;
    if (cursor.isNull(_cursorIndexOfBody)) {
      _tmpBody = null;
    } else {
      _tmpBody = cursor.getString(_cursorIndexOfBody);
    }
    final String _tmpAttachment;
    if (cursor.isNull(_cursorIndexOfAttachment)) {
      _tmpAttachment = null;
    } else {
      _tmpAttachment = cursor.getString(_cursorIndexOfAttachment);
    }
    final ComponentEntity _entity = new ComponentEntity(_tmpId,_tmpOriginalId,_tmpLabel,_tmpLabelDisplay,_tmpType,_tmpActualType,_tmpNids,_tmpHtml,_tmpViewMoreTitle,_tmpViewMoreUrl,_tmpViewMoreUrlFieldId,_tmpViewMoreUrlFieldType,_tmpImageUrl,_tmpViewMode,_tmpProgram,_tmpProgramFile,_tmpLandingPageType,_tmpSpotlightJson,_tmpAdsDiscoverJson,_tmpAds,_tmpProgramId,_tmpProgramme,_tmpBackgroundColor,_tmpBackgroundImage,_tmpClasses,_tmpStorySeason,_tmpUuid,_tmpPlaceHolder,_tmpSubscriptionType,_tmpSubDescription,_tmpImage,_tmpTitle,_tmpBody,_tmpAttachment);
    return _entity;
  }

  @NonNull
  private StoryAdditionalDetailsEntity __entityCursorConverter_comGalledexContentDbStoryAdditionalDetailsEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfNextNid = CursorUtil.getColumnIndexOrThrow(cursor, "next_id");
    final int _cursorIndexOfPrevNid = CursorUtil.getColumnIndexOrThrow(cursor, "prev_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publish_date");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
    final int _cursorIndexOfBrief = CursorUtil.getColumnIndexOrThrow(cursor, "brief");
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
    final int _cursorIndexOfCiaWidgetIds = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_widget_ids");
    final int _cursorIndexOfComponentJson = CursorUtil.getColumnIndexOrThrow(cursor, "component");
    final int _cursorIndexOfStringPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "string_publish_date");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
    final int _cursorIndexOfProgramme = CursorUtil.getColumnIndexOrThrow(cursor, "programme");
    final int _cursorIndexOfRadioStation = CursorUtil.getColumnIndexOrThrow(cursor, "radio_station");
    final int _cursorIndexOfAudioInfo = CursorUtil.getColumnIndexOrThrow(cursor, "audio_info");
    final int _cursorIndexOfProgramInfo = CursorUtil.getColumnIndexOrThrow(cursor, "program_info");
    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, "season");
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(cursor, "media_type");
    final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(cursor, "schedule_date");
    final int _cursorIndexOfNoad = CursorUtil.getColumnIndexOrThrow(cursor, "no_ad");
    final int _cursorIndexOfPrgads = CursorUtil.getColumnIndexOrThrow(cursor, "prgads");
    final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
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
    final String _tmpNextNid;
    if (cursor.isNull(_cursorIndexOfNextNid)) {
      _tmpNextNid = null;
    } else {
      _tmpNextNid = cursor.getString(_cursorIndexOfNextNid);
    }
    final String _tmpPrevNid;
    if (cursor.isNull(_cursorIndexOfPrevNid)) {
      _tmpPrevNid = null;
    } else {
      _tmpPrevNid = cursor.getString(_cursorIndexOfPrevNid);
    }
    final String _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final Instant _tmpPublishDate;
    final Long _tmp;
    if (cursor.isNull(_cursorIndexOfPublishDate)) {
      _tmp = null;
    } else {
      _tmp = cursor.getLong(_cursorIndexOfPublishDate);
    }
    _tmpPublishDate = TodayTypeConverter.INSTANCE.longToInstant(_tmp);
    final Instant _tmpLastUpdated;
    final Long _tmp_1;
    if (cursor.isNull(_cursorIndexOfLastUpdated)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getLong(_cursorIndexOfLastUpdated);
    }
    _tmpLastUpdated = TodayTypeConverter.INSTANCE.longToInstant(_tmp_1);
    final String _tmpUrl;
    if (cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpBrief;
    if (cursor.isNull(_cursorIndexOfBrief)) {
      _tmpBrief = null;
    } else {
      _tmpBrief = cursor.getString(_cursorIndexOfBrief);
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
    final List<String> _tmpCiaWidgetIds;
    final String _tmp_8;
    if (cursor.isNull(_cursorIndexOfCiaWidgetIds)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = cursor.getString(_cursorIndexOfCiaWidgetIds);
    }
    _tmpCiaWidgetIds = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_8);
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
    final String _tmpUuid;
    if (cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final StoryEntity.ProgrammeEntity _tmpProgramme;
    final String _tmp_9;
    if (cursor.isNull(_cursorIndexOfProgramme)) {
      _tmp_9 = null;
    } else {
      _tmp_9 = cursor.getString(_cursorIndexOfProgramme);
    }
    _tmpProgramme = TodayTypeConverter.INSTANCE.stringToProgrammeEntity(_tmp_9);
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
    final StoryEntity.SeasonEntity _tmpSeason;
    final String _tmp_13;
    if (cursor.isNull(_cursorIndexOfSeason)) {
      _tmp_13 = null;
    } else {
      _tmp_13 = cursor.getString(_cursorIndexOfSeason);
    }
    _tmpSeason = TodayTypeConverter.INSTANCE.stringToSeason(_tmp_13);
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
    _tmpNoad = _tmp_14 == null ? null : _tmp_14 != 0;
    final Boolean _tmpPrgads;
    final Integer _tmp_15;
    if (cursor.isNull(_cursorIndexOfPrgads)) {
      _tmp_15 = null;
    } else {
      _tmp_15 = cursor.getInt(_cursorIndexOfPrgads);
    }
    _tmpPrgads = _tmp_15 == null ? null : _tmp_15 != 0;
    final int _tmpStoryCount;
    _tmpStoryCount = cursor.getInt(_cursorIndexOfStoryCount);
    final String _tmpExternalAuthor;
    if (cursor.isNull(_cursorIndexOfExternalAuthor)) {
      _tmpExternalAuthor = null;
    } else {
      _tmpExternalAuthor = cursor.getString(_cursorIndexOfExternalAuthor);
    }
    final List<String> _tmpReadAlsoIds;
    final String _tmp_16;
    if (cursor.isNull(_cursorIndexOfReadAlsoIds)) {
      _tmp_16 = null;
    } else {
      _tmp_16 = cursor.getString(_cursorIndexOfReadAlsoIds);
    }
    _tmpReadAlsoIds = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_16);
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
    final StoryAdditionalDetailsEntity _entity = new StoryAdditionalDetailsEntity(_tmpId,_tmpNextNid,_tmpPrevNid,_tmpType,_tmpTitle,_tmpPublishDate,_tmpLastUpdated,_tmpUrl,_tmpBrief,_tmpTldr,_tmpSource,_tmpSponsorText,_tmpSponsorsJson,_tmpAuthorIds,_tmpCategoryIds,_tmpTopicIds,_tmpContentJson,_tmpFlag,_tmpLiveBlogSource,_tmpHeroVideo,_tmpHeroGallery,_tmpHeroImage,_tmpHeroCaption,_tmpCiaWidgetIds,_tmpComponentJson,_tmpStringPublishDate,_tmpUuid,_tmpProgramme,_tmpRadioStation,_tmpAudioInfo,_tmpProgramInfo,_tmpSeason,_tmpMediaType,_tmpScheduleDate,_tmpNoad,_tmpPrgads,_tmpStoryCount,_tmpExternalAuthor,_tmpReadAlsoIds,_tmpMinute,_tmpMinuteUrl,_tmpStandFirst,_tmpStaticBanner);
    return _entity;
  }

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
    final StoryEntity _entity = new StoryEntity(_tmpId,_tmpPrevNid,_tmpNextNid,_tmpCategory,_tmpTitle,_tmpBrief,_tmpPublishDate,_tmpLastUpdated,_tmpImageUrl,_tmpUrl,_tmpTldr,_tmpSource,_tmpSponsorText,_tmpSponsorsJson,_tmpAuthorIds,_tmpCategoryIds,_tmpTopicIds,_tmpContentJson,_tmpFlag,_tmpLiveBlogSource,_tmpHeroVideo,_tmpHeroGallery,_tmpHeroImage,_tmpHeroCaption,_tmpMobileWidgetIds,_tmpNid,_tmpTid,_tmpUuid,_tmpDescription,_tmpType,_tmpComponentJson,_tmpStringPublishDate,_tmpDurationInSeconds,_tmpProgramme,_tmpLandingPage,_tmpVideoProgramTitle,_tmpRadioStation,_tmpAudioInfo,_tmpProgramInfo,_tmpContentOrigin,_tmpSeason,_tmpContentOriginId,_tmpMediaType,_tmpScheduleDate,_tmpNoad,_tmpPrgads,_tmpAuthorDetail,_tmpRelatedStoryType,_tmpImageBylineSource,_tmpStoryCount,_tmpAuthorsList,_tmpCmsKeywords,_tmpExternalAuthor,_tmpReadAlsoIds,_tmpMinute,_tmpMinuteUrl,_tmpStandFirst,_tmpStaticBanner);
    return _entity;
  }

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
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final LiveEventEntity _entity = new LiveEventEntity(_tmpId,_tmpTitle,_tmpCreated,_tmpUrl,_tmpContent,_tmpKeyPoint,_tmpSource,_tmpOrder);
    return _entity;
  }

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
    _tmpType = cursor.getInt(_cursorIndexOfType);
    final RelatedArticleEntity _entity = new RelatedArticleEntity(_tmpId,_tmpTitle,_tmpSiteLabel,_tmpSite,_tmpContentId,_tmpUrl,_tmpClickTracker,_tmpThumbnail,_tmpPublishDate,_tmpMobileWidgetId,_tmpDuration,_tmpCategory,_tmpType);
    return _entity;
  }

  @NonNull
  private ProgramEntity __entityCursorConverter_comGalledexContentDbProgramEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
    final int _cursorIndexOfScheduleDate = CursorUtil.getColumnIndexOrThrow(cursor, "schedule_date");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfArtistes = CursorUtil.getColumnIndexOrThrow(cursor, "artistes");
    final int _cursorIndexOfMasterRefKey = CursorUtil.getColumnIndexOrThrow(cursor, "masterRefKey");
    final String _tmpGuid;
    if (cursor.isNull(_cursorIndexOfGuid)) {
      _tmpGuid = null;
    } else {
      _tmpGuid = cursor.getString(_cursorIndexOfGuid);
    }
    final String _tmpScheduleDate;
    if (cursor.isNull(_cursorIndexOfScheduleDate)) {
      _tmpScheduleDate = null;
    } else {
      _tmpScheduleDate = cursor.getString(_cursorIndexOfScheduleDate);
    }
    final String _tmpStartTime;
    if (cursor.isNull(_cursorIndexOfStartTime)) {
      _tmpStartTime = null;
    } else {
      _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
    }
    final String _tmpDuration;
    if (cursor.isNull(_cursorIndexOfDuration)) {
      _tmpDuration = null;
    } else {
      _tmpDuration = cursor.getString(_cursorIndexOfDuration);
    }
    final String _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpEpisode;
    if (cursor.isNull(_cursorIndexOfEpisode)) {
      _tmpEpisode = null;
    } else {
      _tmpEpisode = cursor.getString(_cursorIndexOfEpisode);
    }
    final String _tmpDescription;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpArtistes;
    if (cursor.isNull(_cursorIndexOfArtistes)) {
      _tmpArtistes = null;
    } else {
      _tmpArtistes = cursor.getString(_cursorIndexOfArtistes);
    }
    final String _tmpMasterRefKey;
    if (cursor.isNull(_cursorIndexOfMasterRefKey)) {
      _tmpMasterRefKey = null;
    } else {
      _tmpMasterRefKey = cursor.getString(_cursorIndexOfMasterRefKey);
    }
    final ProgramEntity _entity = new ProgramEntity(_tmpGuid,_tmpScheduleDate,_tmpStartTime,_tmpDuration,_tmpType,_tmpTitle,_tmpEpisode,_tmpDescription,_tmpArtistes,_tmpMasterRefKey);
    return _entity;
  }

  @NonNull
  private ComponentProgramJunction __entityCursorConverter_comGalledexContentDbComponentProgramJunction(@NonNull final Cursor cursor) {
    final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
    final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "_order");
    final String _tmpComponentId;
    if (cursor.isNull(_cursorIndexOfComponentId)) {
      _tmpComponentId = null;
    } else {
      _tmpComponentId = cursor.getString(_cursorIndexOfComponentId);
    }
    final String _tmpProgramId;
    if (cursor.isNull(_cursorIndexOfProgramId)) {
      _tmpProgramId = null;
    } else {
      _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
    }
    final int _tmpOrder;
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final ComponentProgramJunction _entity = new ComponentProgramJunction(_tmpComponentId,_tmpProgramId,_tmpOrder);
    return _entity;
  }

  @NonNull
  private ComponentRelatedArticleJunction __entityCursorConverter_comGalledexContentDbComponentRelatedArticleJunction(@NonNull final Cursor cursor) {
    final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(cursor, "component_id");
    final int _cursorIndexOfRelatedArticleId = CursorUtil.getColumnIndexOrThrow(cursor, "related_article_id");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "_order");
    final String _tmpComponentId;
    if (cursor.isNull(_cursorIndexOfComponentId)) {
      _tmpComponentId = null;
    } else {
      _tmpComponentId = cursor.getString(_cursorIndexOfComponentId);
    }
    final String _tmpRelatedArticleId;
    if (cursor.isNull(_cursorIndexOfRelatedArticleId)) {
      _tmpRelatedArticleId = null;
    } else {
      _tmpRelatedArticleId = cursor.getString(_cursorIndexOfRelatedArticleId);
    }
    final int _tmpOrder;
    _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
    final ComponentRelatedArticleJunction _entity = new ComponentRelatedArticleJunction(_tmpComponentId,_tmpRelatedArticleId,_tmpOrder);
    return _entity;
  }

  @NonNull
  private RadioScheduleEntity __entityCursorConverter_comGalledexContentDbRadioScheduleEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfProgramFile = CursorUtil.getColumnIndexOrThrow(cursor, "program_file");
    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(cursor, "channel");
    final int _cursorIndexOfWeekdays = CursorUtil.getColumnIndexOrThrow(cursor, "weekdays");
    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
    final String _tmpProgramFile;
    if (cursor.isNull(_cursorIndexOfProgramFile)) {
      _tmpProgramFile = null;
    } else {
      _tmpProgramFile = cursor.getString(_cursorIndexOfProgramFile);
    }
    final String _tmpChannel;
    if (cursor.isNull(_cursorIndexOfChannel)) {
      _tmpChannel = null;
    } else {
      _tmpChannel = cursor.getString(_cursorIndexOfChannel);
    }
    final List<RadioScheduleEntity.RadioProgrammeEntity> _tmpWeekdays;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfWeekdays)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfWeekdays);
    }
    _tmpWeekdays = TodayTypeConverter.INSTANCE.stringToListRadioProgramme(_tmp);
    final List<RadioScheduleEntity.RadioProgrammeEntity> _tmpSaturday;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfSaturday)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfSaturday);
    }
    _tmpSaturday = TodayTypeConverter.INSTANCE.stringToListRadioProgramme(_tmp_1);
    final List<RadioScheduleEntity.RadioProgrammeEntity> _tmpSunday;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfSunday)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfSunday);
    }
    _tmpSunday = TodayTypeConverter.INSTANCE.stringToListRadioProgramme(_tmp_2);
    final RadioScheduleEntity _entity = new RadioScheduleEntity(_tmpProgramFile,_tmpChannel,_tmpWeekdays,_tmpSaturday,_tmpSunday);
    return _entity;
  }

  @NonNull
  private SeasonEntity __entityCursorConverter_comGalledexContentDbSeasonEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(cursor, "program_id");
    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(cursor, "season_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfEpisodeCount = CursorUtil.getColumnIndexOrThrow(cursor, "episode_count");
    final int _cursorIndexOfEpisodeList = CursorUtil.getColumnIndexOrThrow(cursor, "results");
    final int _cursorIndexOfPager = CursorUtil.getColumnIndexOrThrow(cursor, "pager");
    final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(cursor, "master_id");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpProgramId;
    if (cursor.isNull(_cursorIndexOfProgramId)) {
      _tmpProgramId = null;
    } else {
      _tmpProgramId = cursor.getString(_cursorIndexOfProgramId);
    }
    final String _tmpSeasonId;
    if (cursor.isNull(_cursorIndexOfSeasonId)) {
      _tmpSeasonId = null;
    } else {
      _tmpSeasonId = cursor.getString(_cursorIndexOfSeasonId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Integer _tmpEpisodeCount;
    if (cursor.isNull(_cursorIndexOfEpisodeCount)) {
      _tmpEpisodeCount = null;
    } else {
      _tmpEpisodeCount = cursor.getInt(_cursorIndexOfEpisodeCount);
    }
    final SeasonEntity.EpisodeListEntity _tmpEpisodeList;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfEpisodeList)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfEpisodeList);
    }
    _tmpEpisodeList = TodayTypeConverter.INSTANCE.stringToResultEntity(_tmp);
    if (_tmpEpisodeList == null) {
      throw new IllegalStateException("Expected NON-NULL 'SeasonEntity.EpisodeListEntity', but it was NULL.");
    }
    final SeasonEntity.PagerEntity _tmpPager;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfPager)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfPager);
    }
    _tmpPager = TodayTypeConverter.INSTANCE.stringToPagerEntity(_tmp_1);
    if (_tmpPager == null) {
      throw new IllegalStateException("Expected NON-NULL 'SeasonEntity.PagerEntity', but it was NULL.");
    }
    final String _tmpMasterId;
    if (cursor.isNull(_cursorIndexOfMasterId)) {
      _tmpMasterId = null;
    } else {
      _tmpMasterId = cursor.getString(_cursorIndexOfMasterId);
    }
    final SeasonEntity _entity = new SeasonEntity(_tmpId,_tmpProgramId,_tmpSeasonId,_tmpName,_tmpEpisodeCount,_tmpEpisodeList,_tmpPager,_tmpMasterId);
    return _entity;
  }

  @NonNull
  private QuoteDetailEntity __entityCursorConverter_comGalledexContentDbQuoteDetailEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(cursor, "body");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(cursor, "source");
    final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(cursor, "article_url");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
    final int _cursorIndexOfArticleNid = CursorUtil.getColumnIndexOrThrow(cursor, "article_nid");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpBody;
    if (cursor.isNull(_cursorIndexOfBody)) {
      _tmpBody = null;
    } else {
      _tmpBody = cursor.getString(_cursorIndexOfBody);
    }
    final String _tmpSource;
    if (cursor.isNull(_cursorIndexOfSource)) {
      _tmpSource = null;
    } else {
      _tmpSource = cursor.getString(_cursorIndexOfSource);
    }
    final String _tmpArticleUrl;
    if (cursor.isNull(_cursorIndexOfArticleUrl)) {
      _tmpArticleUrl = null;
    } else {
      _tmpArticleUrl = cursor.getString(_cursorIndexOfArticleUrl);
    }
    final String _tmpPosition;
    if (cursor.isNull(_cursorIndexOfPosition)) {
      _tmpPosition = null;
    } else {
      _tmpPosition = cursor.getString(_cursorIndexOfPosition);
    }
    final Boolean _tmpEnabled;
    final Integer _tmp;
    if (cursor.isNull(_cursorIndexOfEnabled)) {
      _tmp = null;
    } else {
      _tmp = cursor.getInt(_cursorIndexOfEnabled);
    }
    _tmpEnabled = _tmp == null ? null : _tmp != 0;
    final String _tmpArticleNid;
    if (cursor.isNull(_cursorIndexOfArticleNid)) {
      _tmpArticleNid = null;
    } else {
      _tmpArticleNid = cursor.getString(_cursorIndexOfArticleNid);
    }
    final QuoteDetailEntity _entity = new QuoteDetailEntity(_tmpId,_tmpBody,_tmpSource,_tmpArticleUrl,_tmpPosition,_tmpEnabled,_tmpArticleNid);
    return _entity;
  }
}
