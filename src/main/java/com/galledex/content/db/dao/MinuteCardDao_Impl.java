/*
 * Stores and reads minute card rows in the `minutecard` table through Room. It also deletes
 * author, category, topic, widget, related-article and out_brain rows that no link table still
 * references. The constructor builds three entity adapters and six shared delete statements once,
 * and the write and delete methods reuse them against the same RoomDatabase. Writes and deletes
 * are suspending calls through CoroutinesRoom.execute, and each wraps its work in its own
 * transaction, so a thrown exception rolls it back. Entity fields map to 37 columns in one fixed
 * order, which getAllMinuteCards reverses column by column.
 */
package com.galledex.content.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galledex.content.db.TodayTypeConverter;
import com.galledex.content.db.entity.MinuteCardEntity;
import com.galledex.content.db.entity.StoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One instance is bound to a single RoomDatabase. Every field is final and set in the constructor,
 * so the adapters and statements are shared by all calls on this object, including calls from
 * different coroutines.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MinuteCardDao_Impl implements MinuteCardDao {
  // Database that every method runs against. It supplies the transactions, the statements behind
  // each adapter and the cursor read by getAllMinuteCards.
  private final RoomDatabase __db;

  // Insert adapter with the IGNORE conflict clause: a row that collides with an existing key is
  // skipped and the stored row is left as it was. Both insert overloads that return row ids use
  // it.
  private final EntityInsertionAdapter<MinuteCardEntity> __insertionAdapterOfMinuteCardEntity;

  // Second insert adapter with the same column binding but the REPLACE conflict clause, so a
  // colliding row is removed and the new values are written in its place. insertAllMinuteCard and
  // the single-entity insert use it, and neither returns ids.
  private final EntityInsertionAdapter<MinuteCardEntity> __insertionAdapterOfMinuteCardEntity_1;

  // Update adapter that matches rows by the `id` column. Its statement has 38 placeholders: 37 for
  // the SET list and one more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<MinuteCardEntity> __updateAdapterOfMinuteCardEntity;

  // Reusable DELETE for author rows that story_author no longer names. As a SharedSQLiteStatement,
  // its SQL is prepared once and the handle is lent out by acquire and taken back by release.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteAuthors;

  // Same pattern for category rows, checked against story_category.category_id.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCategories;

  // Topic cleanup. A topic survives while it appears in either story_topic or topic_order, so it
  // must be gone from both tables before it is deleted.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteTopics;

  // Cleanup for cia_widget rows, compared with story_cia_widget.mobile_widget_id.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteCiaWidgets;

  // Cleanup for related_article rows. A row is kept while component_related_article or
  // widget_related_article still lists its id.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteRelatedArticles;

  // Cleanup for out_brain rows, which are matched by `url` rather than by an id column.
  private final SharedSQLiteStatement __preparedStmtOfClearObsoleteOutBrains;

  // Builds every adapter and shared statement up front against the given database. No SQLite
  // statement is prepared here; each one is created the first time it is acquired. The given
  // database must own the minutecard table and every table named in the cleanup queries.
  public MinuteCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMinuteCardEntity = new EntityInsertionAdapter<MinuteCardEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the placeholder order form the binding contract: position n in this
        // list is filled by bind index n below. Adding or reordering a column means changing this
        // list, every bind call, the other two adapters and the SELECT in getAllMinuteCards
        // together.
        return "INSERT OR IGNORE INTO `minutecard` (`id`,`prev_id`,`next_id`,`category`,`title`,`brief`,`image_url`,`url`,`tldr`,`source`,`sponsor_text`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`nid`,`tid`,`uuid`,`description`,`type`,`duration`,`landing_page`,`video_program_title`,`content_origin`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`related_story_type`,`col_image_by_line_source`,`total_count`,`external_author`,`read_also_ids`,`minute`,`minute_url`,`stand_first`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the 37 placeholders. Each nullable field is checked first and
      // written as SQL NULL when absent, because bindString does not accept a null String; a
      // non-null value goes through the typed bind call.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MinuteCardEntity entity) {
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTldr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSource());
        }
        if (entity.getSponsorText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSponsorText());
        }
        // The hero video object is stored as the String that TodayTypeConverter returns for it,
        // and a null result becomes SQL NULL. The reverse conversion in getAllMinuteCards has to
        // accept that same string form.
        final String _tmp = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        // Gallery and image make the same converter round trip as the hero video, in columns 13
        // and 14.
        final String _tmp_1 = TodayTypeConverter.INSTANCE.heroGalleryEntityToString(entity.getHeroGallery());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.heroImageEntityToString(entity.getHeroImage());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        if (entity.getHeroCaption() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getHeroCaption());
        }
        if (entity.getNid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNid());
        }
        if (entity.getTid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getType());
        }
        // Duration is numeric, so it is written with bindLong. The Integer widens to long, for
        // example 95 seconds binds as 95L, and it is read back with getInt.
        if (entity.getDurationInSeconds() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getDurationInSeconds());
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLandingPage());
        }
        if (entity.getVideoProgramTitle() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getVideoProgramTitle());
        }
        if (entity.getContentOrigin() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getContentOrigin());
        }
        if (entity.getContentOriginId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getContentOriginId());
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getScheduleDate());
        }
        // The nullable Boolean becomes a three-state integer: true binds 1, false binds 0 and null
        // binds SQL NULL. That lets the column tell an unset flag apart from false.
        final Integer _tmp_3;
        if (entity.getNoad() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getNoad() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_3);
        }
        // Same three-state encoding for prgads in column 29.
        final Integer _tmp_4;
        if (entity.getPrgads() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getPrgads() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_4);
        }
        // Related story type is an Integer written as a long, with NULL when unset.
        if (entity.getRelatedStoryType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getRelatedStoryType());
        }
        if (entity.getImageBylineSource() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getImageBylineSource());
        }
        // The `total_count` column is filled from getCmsKeywords as a String. getAllMinuteCards
        // reads that column back into the cms keywords constructor argument, so both sides must
        // stay paired if either is renamed.
        if (entity.getCmsKeywords() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCmsKeywords());
        }
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getExternalAuthor());
        }
        // The read-also id list is stored in whatever single-string form
        // TodayTypeConverter.stringListToString produces. stringToStringList must parse that form
        // back when rows are read.
        final String _tmp_5 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_5 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_5);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getMinuteUrl());
        }
        // Last placeholder. The highest bind index, 37, must match the number of `?` marks in
        // createQuery.
        if (entity.getStandFirst() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getStandFirst());
        }
      }
    };
    // Built exactly like the IGNORE adapter above; only the conflict clause differs. A change to
    // the column list or bind order has to be made in both insert adapters and in the update
    // adapter, or rows written by different methods would land in different columns.
    this.__insertionAdapterOfMinuteCardEntity_1 = new EntityInsertionAdapter<MinuteCardEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE removes the conflicting row and inserts the new one. Fields the new entity
        // leaves null therefore become NULL instead of keeping their stored values.
        return "INSERT OR REPLACE INTO `minutecard` (`id`,`prev_id`,`next_id`,`category`,`title`,`brief`,`image_url`,`url`,`tldr`,`source`,`sponsor_text`,`hero_video`,`hero_gallery`,`hero_image`,`hero_caption`,`nid`,`tid`,`uuid`,`description`,`type`,`duration`,`landing_page`,`video_program_title`,`content_origin`,`content_origin_id`,`media_type`,`schedule_date`,`no_ad`,`prgads`,`related_story_type`,`col_image_by_line_source`,`total_count`,`external_author`,`read_also_ids`,`minute`,`minute_url`,`stand_first`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same bind order as the IGNORE adapter: indexes 1 to 37 follow the column list in
      // createQuery.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MinuteCardEntity entity) {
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTldr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSource());
        }
        if (entity.getSponsorText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSponsorText());
        }
        final String _tmp = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = TodayTypeConverter.INSTANCE.heroGalleryEntityToString(entity.getHeroGallery());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.heroImageEntityToString(entity.getHeroImage());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        if (entity.getHeroCaption() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getHeroCaption());
        }
        if (entity.getNid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNid());
        }
        if (entity.getTid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getType());
        }
        if (entity.getDurationInSeconds() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getDurationInSeconds());
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLandingPage());
        }
        if (entity.getVideoProgramTitle() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getVideoProgramTitle());
        }
        if (entity.getContentOrigin() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getContentOrigin());
        }
        if (entity.getContentOriginId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getContentOriginId());
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getScheduleDate());
        }
        final Integer _tmp_3;
        if (entity.getNoad() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getNoad() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getPrgads() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getPrgads() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_4);
        }
        if (entity.getRelatedStoryType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getRelatedStoryType());
        }
        if (entity.getImageBylineSource() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getImageBylineSource());
        }
        if (entity.getCmsKeywords() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCmsKeywords());
        }
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getExternalAuthor());
        }
        final String _tmp_5 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_5 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_5);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getMinuteUrl());
        }
        if (entity.getStandFirst() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getStandFirst());
        }
      }
    };
    // Update adapter used by both update overloads. handleMultiple runs the statement once per
    // entity and adds up the rows each run changed.
    this.__updateAdapterOfMinuteCardEntity = new EntityDeletionOrUpdateAdapter<MinuteCardEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means an update that would break a constraint leaves that row unchanged and
        // counts zero, and the rest of the batch carries on. The id is both set and matched with
        // the same value, so an update never moves a row to another id.
        return "UPDATE OR IGNORE `minutecard` SET `id` = ?,`prev_id` = ?,`next_id` = ?,`category` = ?,`title` = ?,`brief` = ?,`image_url` = ?,`url` = ?,`tldr` = ?,`source` = ?,`sponsor_text` = ?,`hero_video` = ?,`hero_gallery` = ?,`hero_image` = ?,`hero_caption` = ?,`nid` = ?,`tid` = ?,`uuid` = ?,`description` = ?,`type` = ?,`duration` = ?,`landing_page` = ?,`video_program_title` = ?,`content_origin` = ?,`content_origin_id` = ?,`media_type` = ?,`schedule_date` = ?,`no_ad` = ?,`prgads` = ?,`related_story_type` = ?,`col_image_by_line_source` = ?,`total_count` = ?,`external_author` = ?,`read_also_ids` = ?,`minute` = ?,`minute_url` = ?,`stand_first` = ? WHERE `id` = ?";
      }

      // Binds the same 37 SET values as the insert adapters, then binds the id again at index 38
      // for the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MinuteCardEntity entity) {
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
        if (entity.getImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImageUrl());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        if (entity.getTldr() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTldr());
        }
        if (entity.getSource() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSource());
        }
        if (entity.getSponsorText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSponsorText());
        }
        final String _tmp = TodayTypeConverter.INSTANCE.heroVideoEntityToString(entity.getHeroVideo());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        final String _tmp_1 = TodayTypeConverter.INSTANCE.heroGalleryEntityToString(entity.getHeroGallery());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final String _tmp_2 = TodayTypeConverter.INSTANCE.heroImageEntityToString(entity.getHeroImage());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        if (entity.getHeroCaption() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getHeroCaption());
        }
        if (entity.getNid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getNid());
        }
        if (entity.getTid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTid());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUuid());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getType());
        }
        if (entity.getDurationInSeconds() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getDurationInSeconds());
        }
        if (entity.getLandingPage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLandingPage());
        }
        if (entity.getVideoProgramTitle() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getVideoProgramTitle());
        }
        if (entity.getContentOrigin() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getContentOrigin());
        }
        if (entity.getContentOriginId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getContentOriginId());
        }
        if (entity.getMediaType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getMediaType());
        }
        if (entity.getScheduleDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getScheduleDate());
        }
        final Integer _tmp_3;
        if (entity.getNoad() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getNoad() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getPrgads() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getPrgads() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_4);
        }
        if (entity.getRelatedStoryType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getRelatedStoryType());
        }
        if (entity.getImageBylineSource() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getImageBylineSource());
        }
        if (entity.getCmsKeywords() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCmsKeywords());
        }
        if (entity.getExternalAuthor() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getExternalAuthor());
        }
        final String _tmp_5 = TodayTypeConverter.INSTANCE.stringListToString(entity.getReadAlsoIds());
        if (_tmp_5 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_5);
        }
        if (entity.getMinute() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getMinute());
        }
        if (entity.getMinuteUrl() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getMinuteUrl());
        }
        if (entity.getStandFirst() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getStandFirst());
        }
        // Index 38 fills `WHERE id = ?`. A null id binds NULL, and `id = NULL` is never true in
        // SQL, so such an entity updates nothing and adds 0 to the total.
        if (entity.getId() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearObsoleteAuthors = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // DISTINCT only drops repeated ids and does not change which authors match. If the
        // subquery yields a NULL author_id, NOT IN is never true under SQL three-valued logic, so
        // no author row is deleted at all.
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
      @NonNull
      public String createQuery() {
        // Example: with category ids 1, 2 and 3 and story_category rows naming only 1 and 3, this
        // statement deletes category 2 and keeps the others.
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
      @NonNull
      public String createQuery() {
        // Both conditions must hold for a delete. Topic 7 listed only in topic_order survives,
        // while topic 8 missing from both tables is removed.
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
      @NonNull
      public String createQuery() {
        // When story_cia_widget is empty the subquery is empty, NOT IN is true for every row, and
        // the whole cia_widget table is cleared.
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
      @NonNull
      public String createQuery() {
        // The first subquery reads component_related_article.related_article_id, and the second
        // reads widget_related_article.id itself. A related_article row must be absent from both
        // to be deleted.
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
      @NonNull
      public String createQuery() {
        // Matching is on url text: an out_brain row stays only while some story_out_brain row
        // holds the same out_brain_url string.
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
  }

  // Suspending delete of authors no longer referenced. CoroutinesRoom.execute with inTransaction
  // set to true runs the callable on Room's transaction executor, so the caller is not blocked.
  // The continuation resumes with Unit once the delete commits, or with the exception if it fails.
  @Override
  public Object clearObsoleteAuthors(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire lends out the shared statement, and the outer finally gives it back through
        // release even when the delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearObsoleteAuthors.acquire();
        try {
          // The transaction opens after acquire and closes before release, so the statement only
          // executes while the transaction is open.
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; callers only learn that the cleanup
            // finished.
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction makes endTransaction commit. If
            // executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete
            // back.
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

  // Same acquire, transaction and release sequence as clearObsoleteAuthors, applied to the
  // category cleanup statement.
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

  // Topic cleanup run the same way. Both subqueries sit in one statement inside one transaction,
  // so story_topic and topic_order are read together.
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

  // Widget cleanup with the same acquire, transaction and release steps and the same rollback on
  // failure.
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

  // Related-article cleanup run the same way; the two link tables are checked within a single
  // statement.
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

  // out_brain cleanup, the last of the six deletes, which all follow the same steps. Each cleanup
  // commits on its own, so running several is not one atomic step unless the caller wraps them in
  // an outer transaction.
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

  // Blocking read of every row in minutecard. The query has no ORDER BY, so rows come back in
  // whatever order SQLite yields them. The method does not suspend, so the caller chooses the
  // thread. An empty table gives an empty list, never null.
  @Override
  public List<MinuteCardEntity> getAllMinuteCards() {
    final String _sql = "\n"
            + "        SELECT `minutecard`.`id` AS `id`, `minutecard`.`prev_id` AS `prev_id`, `minutecard`.`next_id` AS `next_id`, `minutecard`.`category` AS `category`, `minutecard`.`title` AS `title`, `minutecard`.`brief` AS `brief`, `minutecard`.`image_url` AS `image_url`, `minutecard`.`url` AS `url`, `minutecard`.`tldr` AS `tldr`, `minutecard`.`source` AS `source`, `minutecard`.`sponsor_text` AS `sponsor_text`, `minutecard`.`hero_video` AS `hero_video`, `minutecard`.`hero_gallery` AS `hero_gallery`, `minutecard`.`hero_image` AS `hero_image`, `minutecard`.`hero_caption` AS `hero_caption`, `minutecard`.`nid` AS `nid`, `minutecard`.`tid` AS `tid`, `minutecard`.`uuid` AS `uuid`, `minutecard`.`description` AS `description`, `minutecard`.`type` AS `type`, `minutecard`.`duration` AS `duration`, `minutecard`.`landing_page` AS `landing_page`, `minutecard`.`video_program_title` AS `video_program_title`, `minutecard`.`content_origin` AS `content_origin`, `minutecard`.`content_origin_id` AS `content_origin_id`, `minutecard`.`media_type` AS `media_type`, `minutecard`.`schedule_date` AS `schedule_date`, `minutecard`.`no_ad` AS `no_ad`, `minutecard`.`prgads` AS `prgads`, `minutecard`.`related_story_type` AS `related_story_type`, `minutecard`.`col_image_by_line_source` AS `col_image_by_line_source`, `minutecard`.`total_count` AS `total_count`, `minutecard`.`external_author` AS `external_author`, `minutecard`.`read_also_ids` AS `read_also_ids`, `minutecard`.`minute` AS `minute`, `minutecard`.`minute_url` AS `minute_url`, `minutecard`.`stand_first` AS `stand_first` FROM minutecard\n"
            + "        ";
    // Zero arguments because the query has no placeholders. The acquired RoomSQLiteQuery is pooled
    // and must be released, which the inner finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that throws if this blocking call runs in a coroutine context inherited from a
    // suspending transaction, on a thread that does not hold that transaction.
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction, so all rows come from one view of the table even though
    // the cursor may be filled in several windows.
    __db.beginTransaction();
    try {
      // false asks Room to keep the live cursor instead of copying it. null passes no cancellation
      // signal, so the read cannot be cancelled once it starts.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions follow the order of the SELECT list above
        final int _cursorIndexOfId = 0;
        final int _cursorIndexOfPrevNid = 1;
        final int _cursorIndexOfNextNid = 2;
        final int _cursorIndexOfCategory = 3;
        final int _cursorIndexOfTitle = 4;
        final int _cursorIndexOfBrief = 5;
        final int _cursorIndexOfImageUrl = 6;
        final int _cursorIndexOfUrl = 7;
        final int _cursorIndexOfTldr = 8;
        final int _cursorIndexOfSource = 9;
        final int _cursorIndexOfSponsorText = 10;
        final int _cursorIndexOfHeroVideo = 11;
        final int _cursorIndexOfHeroGallery = 12;
        final int _cursorIndexOfHeroImage = 13;
        final int _cursorIndexOfHeroCaption = 14;
        final int _cursorIndexOfNid = 15;
        final int _cursorIndexOfTid = 16;
        final int _cursorIndexOfUuid = 17;
        final int _cursorIndexOfDescription = 18;
        final int _cursorIndexOfType = 19;
        final int _cursorIndexOfDurationInSeconds = 20;
        final int _cursorIndexOfLandingPage = 21;
        final int _cursorIndexOfVideoProgramTitle = 22;
        final int _cursorIndexOfContentOrigin = 23;
        final int _cursorIndexOfContentOriginId = 24;
        final int _cursorIndexOfMediaType = 25;
        final int _cursorIndexOfScheduleDate = 26;
        final int _cursorIndexOfNoad = 27;
        final int _cursorIndexOfPrgads = 28;
        final int _cursorIndexOfRelatedStoryType = 29;
        final int _cursorIndexOfImageBylineSource = 30;
        final int _cursorIndexOfCmsKeywords = 31;
        final int _cursorIndexOfExternalAuthor = 32;
        final int _cursorIndexOfReadAlsoIds = 33;
        final int _cursorIndexOfMinute = 34;
        final int _cursorIndexOfMinuteUrl = 35;
        final int _cursorIndexOfStandFirst = 36;
        // Sized from the cursor's row count, so the list does not grow while the loop fills it.
        final List<MinuteCardEntity> _result = new ArrayList<MinuteCardEntity>(_cursor.getCount());
        // Each pass reads one row into local values. isNull is checked before each get because
        // getInt returns 0 for a NULL column, which would turn a missing duration or flag into a
        // real zero or false.
        while (_cursor.moveToNext()) {
          final MinuteCardEntity _item;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpPrevNid;
          if (_cursor.isNull(_cursorIndexOfPrevNid)) {
            _tmpPrevNid = null;
          } else {
            _tmpPrevNid = _cursor.getString(_cursorIndexOfPrevNid);
          }
          final String _tmpNextNid;
          if (_cursor.isNull(_cursorIndexOfNextNid)) {
            _tmpNextNid = null;
          } else {
            _tmpNextNid = _cursor.getString(_cursorIndexOfNextNid);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpBrief;
          if (_cursor.isNull(_cursorIndexOfBrief)) {
            _tmpBrief = null;
          } else {
            _tmpBrief = _cursor.getString(_cursorIndexOfBrief);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpTldr;
          if (_cursor.isNull(_cursorIndexOfTldr)) {
            _tmpTldr = null;
          } else {
            _tmpTldr = _cursor.getString(_cursorIndexOfTldr);
          }
          final String _tmpSource;
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
          }
          final String _tmpSponsorText;
          if (_cursor.isNull(_cursorIndexOfSponsorText)) {
            _tmpSponsorText = null;
          } else {
            _tmpSponsorText = _cursor.getString(_cursorIndexOfSponsorText);
          }
          final StoryEntity.HeroVideoEntity _tmpHeroVideo;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfHeroVideo)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfHeroVideo);
          }
          // The hero video column is turned back into an object by TodayTypeConverter. A NULL
          // column passes null to the converter, and whatever the converter returns goes into the
          // entity.
          _tmpHeroVideo = TodayTypeConverter.INSTANCE.stringToHeroVideoEntity(_tmp);
          final StoryEntity.HeroGalleryEntity _tmpHeroGallery;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHeroGallery)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfHeroGallery);
          }
          _tmpHeroGallery = TodayTypeConverter.INSTANCE.stringToHeroGalleryEntity(_tmp_1);
          final StoryEntity.HeroImageEntity _tmpHeroImage;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfHeroImage)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfHeroImage);
          }
          _tmpHeroImage = TodayTypeConverter.INSTANCE.stringToHeroImageEntity(_tmp_2);
          final String _tmpHeroCaption;
          if (_cursor.isNull(_cursorIndexOfHeroCaption)) {
            _tmpHeroCaption = null;
          } else {
            _tmpHeroCaption = _cursor.getString(_cursorIndexOfHeroCaption);
          }
          final String _tmpNid;
          if (_cursor.isNull(_cursorIndexOfNid)) {
            _tmpNid = null;
          } else {
            _tmpNid = _cursor.getString(_cursorIndexOfNid);
          }
          final String _tmpTid;
          if (_cursor.isNull(_cursorIndexOfTid)) {
            _tmpTid = null;
          } else {
            _tmpTid = _cursor.getString(_cursorIndexOfTid);
          }
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Integer _tmpDurationInSeconds;
          if (_cursor.isNull(_cursorIndexOfDurationInSeconds)) {
            _tmpDurationInSeconds = null;
          } else {
            // Read with getInt to match the Integer field. Values written by the adapters came
            // from an Integer, so they fit this range.
            _tmpDurationInSeconds = _cursor.getInt(_cursorIndexOfDurationInSeconds);
          }
          final String _tmpLandingPage;
          if (_cursor.isNull(_cursorIndexOfLandingPage)) {
            _tmpLandingPage = null;
          } else {
            _tmpLandingPage = _cursor.getString(_cursorIndexOfLandingPage);
          }
          final String _tmpVideoProgramTitle;
          if (_cursor.isNull(_cursorIndexOfVideoProgramTitle)) {
            _tmpVideoProgramTitle = null;
          } else {
            _tmpVideoProgramTitle = _cursor.getString(_cursorIndexOfVideoProgramTitle);
          }
          final String _tmpContentOrigin;
          if (_cursor.isNull(_cursorIndexOfContentOrigin)) {
            _tmpContentOrigin = null;
          } else {
            _tmpContentOrigin = _cursor.getString(_cursorIndexOfContentOrigin);
          }
          final String _tmpContentOriginId;
          if (_cursor.isNull(_cursorIndexOfContentOriginId)) {
            _tmpContentOriginId = null;
          } else {
            _tmpContentOriginId = _cursor.getString(_cursorIndexOfContentOriginId);
          }
          final String _tmpMediaType;
          if (_cursor.isNull(_cursorIndexOfMediaType)) {
            _tmpMediaType = null;
          } else {
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
          }
          final String _tmpScheduleDate;
          if (_cursor.isNull(_cursorIndexOfScheduleDate)) {
            _tmpScheduleDate = null;
          } else {
            _tmpScheduleDate = _cursor.getString(_cursorIndexOfScheduleDate);
          }
          final Boolean _tmpNoad;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfNoad)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfNoad);
          }
          if (_tmp_3 == null) {
            _tmpNoad = null;
          } else {
            // Reverses the 1/0/NULL encoding: any non-zero integer becomes true, 0 becomes false
            // and NULL stays null. For example, a stored 2 reads as true.
            _tmpNoad = _tmp_3 != 0;
          }
          final Boolean _tmpPrgads;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfPrgads)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfPrgads);
          }
          if (_tmp_4 == null) {
            _tmpPrgads = null;
          } else {
            _tmpPrgads = _tmp_4 != 0;
          }
          final Integer _tmpRelatedStoryType;
          if (_cursor.isNull(_cursorIndexOfRelatedStoryType)) {
            _tmpRelatedStoryType = null;
          } else {
            _tmpRelatedStoryType = _cursor.getInt(_cursorIndexOfRelatedStoryType);
          }
          final String _tmpImageBylineSource;
          if (_cursor.isNull(_cursorIndexOfImageBylineSource)) {
            _tmpImageBylineSource = null;
          } else {
            _tmpImageBylineSource = _cursor.getString(_cursorIndexOfImageBylineSource);
          }
          // Column index 31 is `total_count`, and its text becomes the cms keywords argument,
          // matching how the adapters write it.
          final String _tmpCmsKeywords;
          if (_cursor.isNull(_cursorIndexOfCmsKeywords)) {
            _tmpCmsKeywords = null;
          } else {
            _tmpCmsKeywords = _cursor.getString(_cursorIndexOfCmsKeywords);
          }
          final String _tmpExternalAuthor;
          if (_cursor.isNull(_cursorIndexOfExternalAuthor)) {
            _tmpExternalAuthor = null;
          } else {
            _tmpExternalAuthor = _cursor.getString(_cursorIndexOfExternalAuthor);
          }
          final List<String> _tmpReadAlsoIds;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfReadAlsoIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfReadAlsoIds);
          }
          // The read-also text is parsed back into a list by the converter, and a NULL column is
          // passed to it as null.
          _tmpReadAlsoIds = TodayTypeConverter.INSTANCE.stringToStringList(_tmp_5);
          final String _tmpMinute;
          if (_cursor.isNull(_cursorIndexOfMinute)) {
            _tmpMinute = null;
          } else {
            _tmpMinute = _cursor.getString(_cursorIndexOfMinute);
          }
          final String _tmpMinuteUrl;
          if (_cursor.isNull(_cursorIndexOfMinuteUrl)) {
            _tmpMinuteUrl = null;
          } else {
            _tmpMinuteUrl = _cursor.getString(_cursorIndexOfMinuteUrl);
          }
          final String _tmpStandFirst;
          if (_cursor.isNull(_cursorIndexOfStandFirst)) {
            _tmpStandFirst = null;
          } else {
            _tmpStandFirst = _cursor.getString(_cursorIndexOfStandFirst);
          }
          // Arguments follow the same 37-field order as the bind calls. Because the constructor is
          // positional, swapping two arguments of the same type here would still compile but put
          // the values into the wrong fields.
          _item = new MinuteCardEntity(_tmpId,_tmpPrevNid,_tmpNextNid,_tmpCategory,_tmpTitle,_tmpBrief,_tmpImageUrl,_tmpUrl,_tmpTldr,_tmpSource,_tmpSponsorText,_tmpHeroVideo,_tmpHeroGallery,_tmpHeroImage,_tmpHeroCaption,_tmpNid,_tmpTid,_tmpUuid,_tmpDescription,_tmpType,_tmpDurationInSeconds,_tmpLandingPage,_tmpVideoProgramTitle,_tmpContentOrigin,_tmpContentOriginId,_tmpMediaType,_tmpScheduleDate,_tmpNoad,_tmpPrgads,_tmpRelatedStoryType,_tmpImageBylineSource,_tmpCmsKeywords,_tmpExternalAuthor,_tmpReadAlsoIds,_tmpMinute,_tmpMinuteUrl,_tmpStandFirst);
          _result.add(_item);
        }
        // Nothing was written, but marking success lets endTransaction finish with a commit
        // instead of a rollback. The list is returned only after this point.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released before the outer finally ends the
        // transaction, on both the normal path and the exception path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending bulk write through the REPLACE adapter, so existing rows with a conflicting key are
  // overwritten. All items go in one transaction: if any insert throws, none of the list is kept.
  // An empty list commits an empty transaction.
  @Override
  public Object insertAllMinuteCard(final List<MinuteCardEntity> minuteCards,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserting a list runs the shared statement once per entity and rebinds it each time.
          __insertionAdapterOfMinuteCardEntity_1.insert(minuteCards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Array insert through the IGNORE adapter, which leaves existing rows untouched. The result has
  // one row id per element, in order, with -1 for each element whose insert was ignored. Example:
  // inserting cards A and B where B's key already exists returns A's new row id followed by -1.
  @Override
  public Object insert(final MinuteCardEntity[] item,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList collects the row id from each insert in input order.
          final List<Long> _result = __insertionAdapterOfMinuteCardEntity.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates each array element by id in one transaction and returns the total number of changed
  // rows. Example: three cards where one id has no matching row returns 2.
  @Override
  public Object update(final MinuteCardEntity[] item,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple sums the per-entity counts, and rows skipped by OR IGNORE add nothing.
          final int _total = __updateAdapterOfMinuteCardEntity.handleMultiple(item);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List form of the IGNORE insert, with the same one-id-per-item result and single transaction as
  // the array overload.
  @Override
  public Object insert(final List<? extends MinuteCardEntity> itemList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMinuteCardEntity.insertAndReturnIdsList(itemList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // List form of update, with the same summed count; an empty list returns 0.
  @Override
  public Object update(final List<? extends MinuteCardEntity> itemList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfMinuteCardEntity.handleMultiple(itemList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-entity insert through the REPLACE adapter, like insertAllMinuteCard and unlike the
  // IGNORE-based overloads of the same name. Which overload is called decides whether an existing
  // row is kept or overwritten. No row id is returned.
  @Override
  public Object insert(final MinuteCardEntity minuteCardEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMinuteCardEntity_1.insert(minuteCardEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reports no provided type converters: TodayTypeConverter is reached through its INSTANCE field,
  // so no converter instance has to be supplied when the database is built.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
