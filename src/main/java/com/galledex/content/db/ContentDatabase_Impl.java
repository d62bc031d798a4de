/*
 * Builds, checks and manages the on-device SQLite store for news content through Room. On first
 * open it creates 34 tables and their indexes. After a creation or migration it checks that the
 * on-disk layout matches the expected columns, keys, foreign keys and indexes. It can also wipe
 * every row on request. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in the
 * platform open-helper factory, and RoomOpenHelper decides when each hook runs: create, drop,
 * validate, open. The DAO implementations are built on first request and cached in volatile
 * fields, so all threads share one instance per DAO. The invalidation tracker is given the same
 * table names that createAllTables creates, so writes to those tables can notify observers.
 */
package com.galledex.content.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.inbox2.InboxDao;
import app.inbox2.InboxDaoImpl;

import com.galledex.content.db.dao.AuthorDao;
import com.galledex.content.db.dao.AuthorDao_Impl;
import com.galledex.content.db.dao.BreakingNewsDao;
import com.galledex.content.db.dao.BreakingNewsDao_Impl;
import com.galledex.content.db.dao.CategoryDao;
import com.galledex.content.db.dao.CategoryDao_Impl;
import com.galledex.content.db.dao.CiaWidgetDao;
import com.galledex.content.db.dao.CiaWidgetDao_Impl;
import com.galledex.content.db.dao.ComponentDao;
import com.galledex.content.db.dao.ComponentDao_Impl;
import com.galledex.content.db.dao.LiveEventDao;
import com.galledex.content.db.dao.LiveEventDao_Impl;
import com.galledex.content.db.dao.MenuDao;
import com.galledex.content.db.dao.MenuDao_Impl;
import com.galledex.content.db.dao.MinuteCardDao;
import com.galledex.content.db.dao.MinuteCardDao_Impl;
import com.galledex.content.db.dao.MoreTopicsCategoryDao;
import com.galledex.content.db.dao.MoreTopicsCategoryDao_Impl;
import com.galledex.content.db.dao.RadioScheduleDao;
import com.galledex.content.db.dao.RadioScheduleDao_Impl;
import com.galledex.content.db.dao.RelatedArticleDao;
import com.galledex.content.db.dao.RelatedArticleDao_Impl;
import com.galledex.content.db.dao.SeasonDao;
import com.galledex.content.db.dao.SeasonDao_Impl;
import com.galledex.content.db.dao.StoryDao;
import com.galledex.content.db.dao.StoryDao_Impl;
import com.galledex.content.db.dao.TopicDao;
import com.galledex.content.db.dao.TopicDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Concrete database that supplies the schema, the open-helper callbacks, the invalidation tracker
 * and the fifteen DAO accessors declared by ContentDatabase. State is shared across threads. Each
 * DAO field is written at most once, under a lock on this object. The inherited mDatabase and
 * mCallbacks are set and read from inside the open-helper callbacks.
 */
public final class ContentDatabase_Impl extends ContentDatabase {

    /**
     * Cached BreakingNewsDao, null until breakingNewsDao() first runs. volatile lets the getter's
     * unlocked null check see a fully built instance that another thread stored under the lock.
     */
    private volatile BreakingNewsDao _breakingNewsDao;

    /**
     * Cached ComponentDao. It is filled once by componentDao() with the same volatile,
     * double-checked caching as the other DAO fields.
     */
    private volatile ComponentDao _componentDao;

    /**
     * Cached StoryDao, created on the first storyDao() call and reused afterwards.
     */
    private volatile StoryDao _storyDao;

    /**
     * Cached TopicDao. It stays null until topicDao() runs, then holds the single shared instance.
     */
    private volatile TopicDao _topicDao;

    /**
     * Cached CategoryDao, published through volatile so readers outside the lock never see a
     * half-built object.
     */
    private volatile CategoryDao _categoryDao;

    /**
     * Cached AuthorDao, filled lazily by authorDao().
     */
    private volatile AuthorDao _authorDao;

    /**
     * Cached MenuDao, filled lazily by menuDao().
     */
    private volatile MenuDao _menuDao;

    /**
     * Cached LiveEventDao, filled lazily by liveEventDao().
     */
    private volatile LiveEventDao _liveEventDao;

    /**
     * Cached CiaWidgetDao, filled lazily by ciaWidgetDao().
     */
    private volatile CiaWidgetDao _ciaWidgetDao;

    /**
     * Cached RelatedArticleDao, filled lazily by relatedArticleDao().
     */
    private volatile RelatedArticleDao _relatedArticleDao;

    /**
     * Cached RadioScheduleDao, filled lazily by radioScheduleDao().
     */
    private volatile RadioScheduleDao _radioScheduleDao;

    /**
     * Cached SeasonDao, filled lazily by seasonDao().
     */
    private volatile SeasonDao _seasonDao;

    /**
     * Cached InboxDao. Unlike the others, its implementation class comes from the app.inbox2
     * package.
     */
    private volatile InboxDao _inboxDao;

    /**
     * Cached MoreTopicsCategoryDao, filled lazily by moreTopicsCategoryDao().
     */
    private volatile MoreTopicsCategoryDao _moreTopicsCategoryDao;

    /**
     * Cached MinuteCardDao, filled lazily by minuteCardDao().
     */
    private volatile MinuteCardDao _minuteCardDao;

    /**
     * Called by the base class during initialisation with the builder's configuration. It returns
     * the helper whose callback creates, migrates, validates and opens the schema. The schema
     * logic lives in the anonymous delegate below, and RoomOpenHelper decides when to call each of
     * its hooks. Nothing is opened here: the returned helper opens the file only when a readable
     * or writable database is first requested.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is constructed with the schema version 145, which the open helper compares
        // with the version stored in the file to choose between creation, migration and a
        // destructive reset. The two strings passed after the delegate are the identity hash and
        // the legacy hash that RoomOpenHelper accepts when it checks the room_master_table row.
        // The first string must stay identical to the value that createAllTables inserts, or a
        // freshly created file fails the identity check on its next open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(145) {
            // Runs when the file has no schema yet, and again right after dropAllTables during a
            // destructive reset. Every CREATE statement uses IF NOT EXISTS, so running it over
            // existing tables does no harm. The final INSERT OR REPLACE rewrites the single
            // identity row. The parent tables of the two foreign keys, breaking_news and author,
            // are created before their child tables. Column lists, NOT NULL flags, key order and
            // index names here must match the expectations in onValidateSchema exactly, or a new
            // file fails validation.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Platform SQLiteDatabase instances are routed through the SQL helper, others execute directly
                final boolean _isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
                // breaking_news is keyed by a text id, and changed is its only other NOT NULL
                // column. A row without changed is therefore rejected, while start, end, disable,
                // story_id and type may all be null. These rows are the parents of last_close.
                // Deleting one also removes its last_close row once onOpen has switched foreign
                // keys on.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `breaking_news` (`id` TEXT NOT NULL, `block_title` TEXT, `headline` TEXT, `changed` INTEGER NOT NULL, `disable` INTEGER, `start` INTEGER, `end` INTEGER, `story_id` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `breaking_news` (`id` TEXT NOT NULL, `block_title` TEXT, `headline` TEXT, `changed` INTEGER NOT NULL, `disable` INTEGER, `start` INTEGER, `end` INTEGER, `story_id` TEXT, `type` TEXT, PRIMARY KEY(`id`))"
                    );
                }
                // A plain, non-unique index on the key column. onValidateSchema expects
                // index_breaking_news_id with exactly this name and column. Renaming or removing
                // it here without the matching TableInfo.Index change makes validation fail, and
                // the same pairing rule holds for every index created below.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_breaking_news_id` ON `breaking_news` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_breaking_news_id` ON `breaking_news` (`id`)"
                    );
                }
                // last_close uses id both as its primary key and as a foreign key to
                // breaking_news.id, so there is at most one last_close row per breaking-news row.
                // Example: with breaking_news 'b1' and last_close ('b1', 1700), deleting 'b1'
                // cascades and removes the last_close row. An insert of last_close 'b9' with no
                // breaking_news 'b9' is rejected. ON UPDATE NO ACTION means changing a parent id
                // that still has a child fails the constraint check.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `last_close` (`id` TEXT NOT NULL, `last_close` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `breaking_news`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `last_close` (`id` TEXT NOT NULL, `last_close` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `breaking_news`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                    );
                }
                // Duplicates the coverage of the primary key. It is kept because the validator
                // lists index_last_close_id among this table's expected indexes.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_last_close_id` ON `last_close` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_last_close_id` ON `last_close` (`id`)"
                    );
                }
                // component holds one row per id across 34 columns. Seven are NOT NULL: id,
                // original_id, label_display, type, actual_type, nids and view_mode. An insert
                // must supply all seven, while the other 27 may be left null. type is declared
                // INTEGER while actual_type is TEXT, and the validator compares declared
                // affinities, so changing either needs a matching TableInfo.Column change.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `component` (`id` TEXT NOT NULL, `original_id` TEXT NOT NULL, `label` TEXT, `label_display` INTEGER NOT NULL, `type` INTEGER NOT NULL, `actual_type` TEXT NOT NULL, `nids` TEXT NOT NULL, `html` TEXT, `view_more_title` TEXT, `view_more_url` TEXT, `view_more_url_field_id` TEXT, `view_more_url_field_type` TEXT, `image_url` TEXT, `view_mode` TEXT NOT NULL, `program` TEXT, `program_file` TEXT, `landing_page_type` INTEGER, `spotlight` TEXT, `ads_discover` TEXT, `ads` TEXT, `program_id` TEXT, `programme` TEXT, `background_color` TEXT, `background_image` TEXT, `classes` TEXT, `story_season` TEXT, `uuid` TEXT, `placeholder` TEXT, `subscription_type` TEXT, `sub_description` TEXT, `image` TEXT, `title` TEXT, `body` TEXT, `attachment` TEXT, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `component` (`id` TEXT NOT NULL, `original_id` TEXT NOT NULL, `label` TEXT, `label_display` INTEGER NOT NULL, `type` INTEGER NOT NULL, `actual_type` TEXT NOT NULL, `nids` TEXT NOT NULL, `html` TEXT, `view_more_title` TEXT, `view_more_url` TEXT, `view_more_url_field_id` TEXT, `view_more_url_field_type` TEXT, `image_url` TEXT, `view_mode` TEXT NOT NULL, `program` TEXT, `program_file` TEXT, `landing_page_type` INTEGER, `spotlight` TEXT, `ads_discover` TEXT, `ads` TEXT, `program_id` TEXT, `programme` TEXT, `background_color` TEXT, `background_image` TEXT, `classes` TEXT, `story_season` TEXT, `uuid` TEXT, `placeholder` TEXT, `subscription_type` TEXT, `sub_description` TEXT, `image` TEXT, `title` TEXT, `body` TEXT, `attachment` TEXT, PRIMARY KEY(`id`))"
                    );
                }
                // A single non-unique index on component.id, matched by index_component_id in
                // validation.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_id` ON `component` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_id` ON `component` (`id`)"
                    );
                }
                // story is the widest table: 58 columns keyed by id, with every other column
                // nullable, so a row can be stored with only its id. Relation ids such as
                // author_ids, category_ids, topic_ids and read_also_ids are plain TEXT columns
                // here. The junction tables story_author, story_category and story_topic also link
                // stories to authors, categories and topics as separate rows. No foreign key ties
                // any of these to their target tables.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `story` (`id` TEXT NOT NULL, `prev_id` TEXT, `next_id` TEXT, `category` TEXT, `title` TEXT, `brief` TEXT, `publish_date` INTEGER, `last_updated` INTEGER, `image_url` TEXT, `url` TEXT, `tldr` TEXT, `source` TEXT, `sponsor_text` TEXT, `sponsors` TEXT, `author_ids` TEXT, `category_ids` TEXT, `topic_ids` TEXT, `content` TEXT, `flag` TEXT, `live_blog_source` TEXT, `hero_video` TEXT, `hero_gallery` TEXT, `hero_image` TEXT, `hero_caption` TEXT, `mobile_widget_ids` TEXT, `nid` TEXT, `tid` TEXT, `uuid` TEXT, `description` TEXT, `type` TEXT, `component` TEXT, `string_publish_date` TEXT, `duration` INTEGER, `programme` TEXT, `landing_page` TEXT, `video_program_title` TEXT, `radio_station` TEXT, `audio_info` TEXT, `program_info` TEXT, `content_origin` TEXT, `season` TEXT, `content_origin_id` TEXT, `media_type` TEXT, `schedule_date` TEXT, `no_ad` INTEGER, `prgads` INTEGER, `author_detail` TEXT, `related_story_type` INTEGER, `col_image_by_line_source` TEXT, `total_count` INTEGER, `author_list` TEXT, `cms_keywords` TEXT, `external_author` TEXT, `read_also_ids` TEXT, `minute` TEXT, `minute_url` TEXT, `stand_first` TEXT, `static_banner` TEXT, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `story` (`id` TEXT NOT NULL, `prev_id` TEXT, `next_id` TEXT, `category` TEXT, `title` TEXT, `brief` TEXT, `publish_date` INTEGER, `last_updated` INTEGER, `image_url` TEXT, `url` TEXT, `tldr` TEXT, `source` TEXT, `sponsor_text` TEXT, `sponsors` TEXT, `author_ids` TEXT, `category_ids` TEXT, `topic_ids` TEXT, `content` TEXT, `flag` TEXT, `live_blog_source` TEXT, `hero_video` TEXT, `hero_gallery` TEXT, `hero_image` TEXT, `hero_caption` TEXT, `mobile_widget_ids` TEXT, `nid` TEXT, `tid` TEXT, `uuid` TEXT, `description` TEXT, `type` TEXT, `component` TEXT, `string_publish_date` TEXT, `duration` INTEGER, `programme` TEXT, `landing_page` TEXT, `video_program_title` TEXT, `radio_station` TEXT, `audio_info` TEXT, `program_info` TEXT, `content_origin` TEXT, `season` TEXT, `content_origin_id` TEXT, `media_type` TEXT, `schedule_date` TEXT, `no_ad` INTEGER, `prgads` INTEGER, `author_detail` TEXT, `related_story_type` INTEGER, `col_image_by_line_source` TEXT, `total_count` INTEGER, `author_list` TEXT, `cms_keywords` TEXT, `external_author` TEXT, `read_also_ids` TEXT, `minute` TEXT, `minute_url` TEXT, `stand_first` TEXT, `static_banner` TEXT, PRIMARY KEY(`id`))"
                    );
                }
                // Non-unique index on the story key, expected as index_story_id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_id` ON `story` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_id` ON `story` (`id`)"
                    );
                }
                // related_article is keyed by id, and type is its only other NOT NULL column.
                // publish_date and duration are nullable INTEGER columns and the rest are TEXT.
                // mobile_widget_id is nullable and gets its own index below, so a query filtering
                // on one widget id does not scan the table.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `related_article` (`id` TEXT NOT NULL, `title` TEXT, `site_label` TEXT, `site` TEXT, `content_id` TEXT, `url` TEXT, `click_tracker` TEXT, `thumbnail` TEXT, `publish_date` INTEGER, `mobile_widget_id` TEXT, `duration` INTEGER, `category` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `related_article` (`id` TEXT NOT NULL, `title` TEXT, `site_label` TEXT, `site` TEXT, `content_id` TEXT, `url` TEXT, `click_tracker` TEXT, `thumbnail` TEXT, `publish_date` INTEGER, `mobile_widget_id` TEXT, `duration` INTEGER, `category` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    );
                }
                // Index on the related_article key, one of the two indexes validation expects for
                // this table.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_related_article_id` ON `related_article` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_related_article_id` ON `related_article` (`id`)"
                    );
                }
                // Second related_article index, on mobile_widget_id. onValidateSchema builds this
                // table's index set with both names, so adding or removing one here must be
                // mirrored there.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_related_article_mobile_widget_id` ON `related_article` (`mobile_widget_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_related_article_mobile_widget_id` ON `related_article` (`mobile_widget_id`)"
                    );
                }
                // category rows carry a text id and four nullable text fields: name, link, uuid
                // and landing_page. No foreign key links story_category to this table, so deleting
                // a category leaves its junction rows in place.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT, `link` TEXT, `uuid` TEXT, `landing_page` TEXT, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT, `link` TEXT, `uuid` TEXT, `landing_page` TEXT, PRIMARY KEY(`id`))"
                    );
                }
                // Index on category.id, expected by validation under the name index_category_id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)"
                    );
                }
                // topic has the same five columns as category plus tag, source and a nullable
                // is_selected INTEGER. SQLite has no boolean type, so a flag like this is stored
                // as an integer, and a null is distinct from 0.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`id` TEXT NOT NULL, `name` TEXT, `link` TEXT, `uuid` TEXT, `landing_page` TEXT, `tag` TEXT, `source` TEXT, `is_selected` INTEGER, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `topic` (`id` TEXT NOT NULL, `name` TEXT, `link` TEXT, `uuid` TEXT, `landing_page` TEXT, `tag` TEXT, `source` TEXT, `is_selected` INTEGER, PRIMARY KEY(`id`))"
                    );
                }
                // Index on topic.id, expected as index_topic_id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_topic_id` ON `topic` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_topic_id` ON `topic` (`id`)"
                    );
                }
                // author is the parent of social_account through a cascading foreign key, which is
                // why it is created first. last_updated is its only INTEGER column and may be
                // null, like every column except id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `author` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `short_description` TEXT, `position` TEXT, `url` TEXT, `avatar_url` TEXT, `last_updated` INTEGER, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `author` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `short_description` TEXT, `position` TEXT, `url` TEXT, `avatar_url` TEXT, `last_updated` INTEGER, PRIMARY KEY(`id`))"
                    );
                }
                // Index on author.id, expected as index_author_id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_author_id` ON `author` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_author_id` ON `author` (`id`)"
                    );
                }
                // social_account is keyed by link, not by author, so one author can own several
                // accounts while a link belongs to only one author. Example: ('link-a', author
                // 'a1') and ('link-b', author 'a1') coexist. author_id is NOT NULL and must name
                // an existing author once foreign keys are on. Deleting author 'a1' deletes both
                // example rows through ON DELETE CASCADE.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `social_account` (`link` TEXT NOT NULL, `name` TEXT, `author_id` TEXT NOT NULL, PRIMARY KEY(`link`), FOREIGN KEY(`author_id`) REFERENCES `author`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `social_account` (`link` TEXT NOT NULL, `name` TEXT, `author_id` TEXT NOT NULL, PRIMARY KEY(`link`), FOREIGN KEY(`author_id`) REFERENCES `author`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                    );
                }
                // Index on the link key, expected as index_social_account_link.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_social_account_link` ON `social_account` (`link`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_social_account_link` ON `social_account` (`link`)"
                    );
                }
                // Index on the foreign-key column. Without it, every cascading delete from author
                // would have to scan social_account to find the children.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_social_account_author_id` ON `social_account` (`author_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_social_account_author_id` ON `social_account` (`author_id`)"
                    );
                }
                // landing_component links a landing id to a component id with a composite primary
                // key, so each pair appears once. ('home','c1') and ('home','c2') can coexist, but
                // a second ('home','c1') conflicts. _order and exclude_dedupe are NOT NULL, while
                // field_count, field_offset and background are nullable. No foreign key checks
                // that either id exists in another table.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `landing_component` (`landing_id` TEXT NOT NULL, `component_id` TEXT NOT NULL, `field_count` INTEGER, `field_offset` INTEGER, `_order` INTEGER NOT NULL, `exclude_dedupe` INTEGER NOT NULL, `background` TEXT, PRIMARY KEY(`landing_id`, `component_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `landing_component` (`landing_id` TEXT NOT NULL, `component_id` TEXT NOT NULL, `field_count` INTEGER, `field_offset` INTEGER, `_order` INTEGER NOT NULL, `exclude_dedupe` INTEGER NOT NULL, `background` TEXT, PRIMARY KEY(`landing_id`, `component_id`))"
                    );
                }
                // Index on landing_id. The composite key already leads with this column, but
                // validation still expects the separate index.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_landing_component_landing_id` ON `landing_component` (`landing_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_landing_component_landing_id` ON `landing_component` (`landing_id`)"
                    );
                }
                // Index on component_id, the second key column. The composite key cannot serve
                // lookups that start from the component side, so this index does.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_landing_component_component_id` ON `landing_component` (`component_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_landing_component_component_id` ON `landing_component` (`component_id`)"
                    );
                }
                // component_story is a pure pair table whose two columns form the primary key. A
                // story can sit under many components and a component can list many stories, but
                // never the same pair twice. It has no order column, so the table does not store
                // an ordering of a component's stories.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `component_story` (`component_id` TEXT NOT NULL, `story_id` TEXT NOT NULL, PRIMARY KEY(`component_id`, `story_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `component_story` (`component_id` TEXT NOT NULL, `story_id` TEXT NOT NULL, PRIMARY KEY(`component_id`, `story_id`))"
                    );
                }
                // Index on component_id for lookups of one component's stories.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_story_component_id` ON `component_story` (`component_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_story_component_id` ON `component_story` (`component_id`)"
                    );
                }
                // Index on story_id for the reverse lookup from a story to its components. The
                // composite key cannot serve that lookup because story_id is its second column.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_story_story_id` ON `component_story` (`story_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_story_story_id` ON `component_story` (`story_id`)"
                    );
                }
                // story_author pairs a story with an author under the key (story_id, author_id).
                // Neither column references story or author, so rows may name ids absent from
                // those tables, and deleting an author leaves its story_author rows behind.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `story_author` (`story_id` TEXT NOT NULL, `author_id` TEXT NOT NULL, PRIMARY KEY(`story_id`, `author_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `story_author` (`story_id` TEXT NOT NULL, `author_id` TEXT NOT NULL, PRIMARY KEY(`story_id`, `author_id`))"
                    );
                }
                // Index on story_id, expected by the validator as index_story_author_story_id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_author_story_id` ON `story_author` (`story_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_author_story_id` ON `story_author` (`story_id`)"
                    );
                }
                // Index on author_id, which serves lookups of all stories by one author.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_author_author_id` ON `story_author` (`author_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_author_author_id` ON `story_author` (`author_id`)"
                    );
                }
                // story_category follows the same pair layout with category_id as the second key
                // column. Validation expects key position 1 for story_id and 2 for category_id,
                // matching the order written in PRIMARY KEY.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `story_category` (`story_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, PRIMARY KEY(`story_id`, `category_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `story_category` (`story_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, PRIMARY KEY(`story_id`, `category_id`))"
                    );
                }
                // Index on story_id for the categories of one story.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_category_story_id` ON `story_category` (`story_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_category_story_id` ON `story_category` (`story_id`)"
                    );
                }
                // Index on category_id for the stories in one category.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_category_category_id` ON `story_category` (`category_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_category_category_id` ON `story_category` (`category_id`)"
                    );
                }
                // story_topic completes the three story link tables. Like the others it has no
                // foreign keys, so clearing topic does not touch these rows.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `story_topic` (`story_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, PRIMARY KEY(`story_id`, `topic_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `story_topic` (`story_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, PRIMARY KEY(`story_id`, `topic_id`))"
                    );
                }
                // Index on story_id for the topics of one story.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_topic_story_id` ON `story_topic` (`story_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_topic_story_id` ON `story_topic` (`story_id`)"
                    );
                }
                // Index on topic_id for the stories under one topic.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_topic_topic_id` ON `story_topic` (`topic_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_topic_topic_id` ON `story_topic` (`topic_id`)"
                    );
                }
                // menu is keyed by entity_id. Its id column is NOT NULL but not unique, so two
                // rows may share an id as long as their entity_id values differ. type, weight,
                // same_as_parent, content_type, landing_page_type and is_local are NOT NULL
                // integers. title is NOT NULL text. parent_id is a nullable text value with no
                // foreign key to another menu row.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `menu` (`entity_id` TEXT NOT NULL, `id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `uri` TEXT, `alias` TEXT, `weight` INTEGER NOT NULL, `parent_id` TEXT, `same_as_parent` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, `landing_page_type` INTEGER NOT NULL, `url` TEXT, `is_local` INTEGER NOT NULL, `attributes_class` TEXT, PRIMARY KEY(`entity_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `menu` (`entity_id` TEXT NOT NULL, `id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `uri` TEXT, `alias` TEXT, `weight` INTEGER NOT NULL, `parent_id` TEXT, `same_as_parent` INTEGER NOT NULL, `content_type` INTEGER NOT NULL, `landing_page_type` INTEGER NOT NULL, `url` TEXT, `is_local` INTEGER NOT NULL, `attributes_class` TEXT, PRIMARY KEY(`entity_id`))"
                    );
                }
                // Indexed because id is not the primary key here, so lookups by id would otherwise
                // scan the menu table.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_id` ON `menu` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_menu_id` ON `menu` (`id`)"
                    );
                }
                // component_related_article records which related articles a component shows and
                // their position. The pair (component_id, related_article_id) is the key, and
                // _order is NOT NULL. _order is not in any unique constraint, so two articles
                // under one component may share the same value.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `component_related_article` (`component_id` TEXT NOT NULL, `related_article_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`component_id`, `related_article_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `component_related_article` (`component_id` TEXT NOT NULL, `related_article_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`component_id`, `related_article_id`))"
                    );
                }
                // Index on component_id for the articles of one component.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_related_article_component_id` ON `component_related_article` (`component_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_related_article_component_id` ON `component_related_article` (`component_id`)"
                    );
                }
                // Index on related_article_id for the components that show one article.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_related_article_related_article_id` ON `component_related_article` (`related_article_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_related_article_related_article_id` ON `component_related_article` (`related_article_id`)"
                    );
                }
                // live_event rows are keyed by id, and created, source and _order are all NOT
                // NULL. key_point is a nullable integer. source has no index, so filtering events
                // by source scans the table.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `live_event` (`id` TEXT NOT NULL, `title` TEXT, `created` INTEGER NOT NULL, `url` TEXT, `content` TEXT, `key_point` INTEGER, `source` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `live_event` (`id` TEXT NOT NULL, `title` TEXT, `created` INTEGER NOT NULL, `url` TEXT, `content` TEXT, `key_point` INTEGER, `source` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    );
                }
                // Index on live_event.id, expected as index_live_event_id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_live_event_id` ON `live_event` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_live_event_id` ON `live_event` (`id`)"
                    );
                }
                // story_cia_widget pairs a story with a mobile widget id under the key (story_id,
                // mobile_widget_id), with a NOT NULL column named order. ORDER is an SQL keyword,
                // so the name only works because it is quoted with backticks. Any hand-written
                // query on this column must quote it the same way.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `story_cia_widget` (`story_id` TEXT NOT NULL, `mobile_widget_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`story_id`, `mobile_widget_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `story_cia_widget` (`story_id` TEXT NOT NULL, `mobile_widget_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`story_id`, `mobile_widget_id`))"
                    );
                }
                // Index on story_id for the widgets attached to one story.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_cia_widget_story_id` ON `story_cia_widget` (`story_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_cia_widget_story_id` ON `story_cia_widget` (`story_id`)"
                    );
                }
                // Index on mobile_widget_id for the stories that carry one widget.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_cia_widget_mobile_widget_id` ON `story_cia_widget` (`mobile_widget_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_cia_widget_mobile_widget_id` ON `story_cia_widget` (`mobile_widget_id`)"
                    );
                }
                // cia_widget is the smallest entity table: a text id key and a nullable title.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `cia_widget` (`id` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `cia_widget` (`id` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`id`))"
                    );
                }
                // Index on cia_widget.id, expected as index_cia_widget_id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_cia_widget_id` ON `cia_widget` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_cia_widget_id` ON `cia_widget` (`id`)"
                    );
                }
                // widget_related_article orders articles within a widget. Its key is
                // (mobile_widget_id, id) and it has the backtick-quoted order column. Its id
                // column has no foreign key to related_article, although both tables use text ids.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `widget_related_article` (`mobile_widget_id` TEXT NOT NULL, `id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`mobile_widget_id`, `id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `widget_related_article` (`mobile_widget_id` TEXT NOT NULL, `id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`mobile_widget_id`, `id`))"
                    );
                }
                // Index on mobile_widget_id for the ordered list of one widget.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_related_article_mobile_widget_id` ON `widget_related_article` (`mobile_widget_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_widget_related_article_mobile_widget_id` ON `widget_related_article` (`mobile_widget_id`)"
                    );
                }
                // Index on the second key column, id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_related_article_id` ON `widget_related_article` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_widget_related_article_id` ON `widget_related_article` (`id`)"
                    );
                }
                // out_brain is keyed by url, and all seven of its columns are NOT NULL, so every
                // field must be given on insert. It is one of the two tables created with no
                // explicit index. SQLite still keeps its own unique index for a TEXT primary key.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `out_brain` (`title` TEXT NOT NULL, `source_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `author` TEXT NOT NULL, `url` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `is_video` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `out_brain` (`title` TEXT NOT NULL, `source_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `author` TEXT NOT NULL, `url` TEXT NOT NULL, `is_paid` INTEGER NOT NULL, `is_video` INTEGER NOT NULL, PRIMARY KEY(`url`))"
                    );
                }
                // story_out_brain links a story to out_brain rows through out_brain_url. No
                // foreign key enforces that a matching url exists.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `story_out_brain` (`story_id` TEXT NOT NULL, `out_brain_url` TEXT NOT NULL, PRIMARY KEY(`story_id`, `out_brain_url`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `story_out_brain` (`story_id` TEXT NOT NULL, `out_brain_url` TEXT NOT NULL, PRIMARY KEY(`story_id`, `out_brain_url`))"
                    );
                }
                // Index on story_id for the out_brain entries of one story.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_out_brain_story_id` ON `story_out_brain` (`story_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_out_brain_story_id` ON `story_out_brain` (`story_id`)"
                    );
                }
                // Index on out_brain_url for the stories that reference one url.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_out_brain_out_brain_url` ON `story_out_brain` (`out_brain_url`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_story_out_brain_out_brain_url` ON `story_out_brain` (`out_brain_url`)"
                    );
                }
                // topic_order keeps at most one row per topic_id, with a NOT NULL _order.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `topic_order` (`topic_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`topic_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `topic_order` (`topic_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`topic_id`))"
                    );
                }
                // Index on topic_id, expected as index_topic_order_topic_id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_topic_order_topic_id` ON `topic_order` (`topic_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_topic_order_topic_id` ON `topic_order` (`topic_id`)"
                    );
                }
                // Non-unique index on _order, so an ordered read can follow the index instead of
                // sorting, and two topics may share a position.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_topic_order__order` ON `topic_order` (`_order`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_topic_order__order` ON `topic_order` (`_order`)"
                    );
                }
                // program is keyed by guid and keeps every other field as nullable TEXT, including
                // startTime and duration. startTime and masterRefKey are written in camel case.
                // The validator's expected column names must match these exactly as written.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `program` (`guid` TEXT NOT NULL, `schedule_date` TEXT, `startTime` TEXT, `duration` TEXT, `type` TEXT, `title` TEXT, `episode` TEXT, `description` TEXT, `artistes` TEXT, `masterRefKey` TEXT, PRIMARY KEY(`guid`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `program` (`guid` TEXT NOT NULL, `schedule_date` TEXT, `startTime` TEXT, `duration` TEXT, `type` TEXT, `title` TEXT, `episode` TEXT, `description` TEXT, `artistes` TEXT, `masterRefKey` TEXT, PRIMARY KEY(`guid`))"
                    );
                }
                // Index on program.guid, expected as index_program_guid.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_program_guid` ON `program` (`guid`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_program_guid` ON `program` (`guid`)"
                    );
                }
                // component_program orders programs within a component by the NOT NULL _order,
                // keyed on (component_id, program_id). program_id has no foreign key to program.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `component_program` (`component_id` TEXT NOT NULL, `program_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`component_id`, `program_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `component_program` (`component_id` TEXT NOT NULL, `program_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, PRIMARY KEY(`component_id`, `program_id`))"
                    );
                }
                // Index on component_id for the programs of one component.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_program_component_id` ON `component_program` (`component_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_program_component_id` ON `component_program` (`component_id`)"
                    );
                }
                // Index on program_id for the components that list one program.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_program_program_id` ON `component_program` (`program_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_program_program_id` ON `component_program` (`program_id`)"
                    );
                }
                // radio_schedule is keyed by program_file, a column name that component also
                // carries as a nullable field. channel, weekdays, saturday and sunday are nullable
                // TEXT columns.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `radio_schedule` (`program_file` TEXT NOT NULL, `channel` TEXT, `weekdays` TEXT, `saturday` TEXT, `sunday` TEXT, PRIMARY KEY(`program_file`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `radio_schedule` (`program_file` TEXT NOT NULL, `channel` TEXT, `weekdays` TEXT, `saturday` TEXT, `sunday` TEXT, PRIMARY KEY(`program_file`))"
                    );
                }
                // Index on program_file, expected as index_radio_schedule_program_file.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_radio_schedule_program_file` ON `radio_schedule` (`program_file`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_radio_schedule_program_file` ON `radio_schedule` (`program_file`)"
                    );
                }
                // season has a three-column key (id, program_id, season_id), so one id may appear
                // once per program and season combination. Example: ('s1','p1','1') and
                // ('s1','p2','1') are distinct rows. results, pager and master_id are NOT NULL
                // text. Only id is indexed, and it is also the leading key column.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `season` (`id` TEXT NOT NULL, `program_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `name` TEXT, `episode_count` INTEGER, `results` TEXT NOT NULL, `pager` TEXT NOT NULL, `master_id` TEXT NOT NULL, PRIMARY KEY(`id`, `program_id`, `season_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `season` (`id` TEXT NOT NULL, `program_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `name` TEXT, `episode_count` INTEGER, `results` TEXT NOT NULL, `pager` TEXT NOT NULL, `master_id` TEXT NOT NULL, PRIMARY KEY(`id`, `program_id`, `season_id`))"
                    );
                }
                // Index on season.id, the only index validation expects for season.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_season_id` ON `season` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_season_id` ON `season` (`id`)"
                    );
                }
                // component_season is keyed on (component_id, master_id), not on season_id, so a
                // component holds at most one row per master_id. Example: ('c1', season 's1',
                // order 0, master 'm1') followed by ('c1', 's2', 1, 'm1') collides on the key.
                // ('c1', 's2', 1, 'm2') is accepted. season_id is a NOT NULL value column outside
                // the key.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `component_season` (`component_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, `master_id` TEXT NOT NULL, PRIMARY KEY(`component_id`, `master_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `component_season` (`component_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `_order` INTEGER NOT NULL, `master_id` TEXT NOT NULL, PRIMARY KEY(`component_id`, `master_id`))"
                    );
                }
                // Index on component_id for the seasons of one component.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_season_component_id` ON `component_season` (`component_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_season_component_id` ON `component_season` (`component_id`)"
                    );
                }
                // Index on master_id, the second key column, for lookups from that side.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_season_master_id` ON `component_season` (`master_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_season_master_id` ON `component_season` (`master_id`)"
                    );
                }
                // more_topics_category has a text id, a nullable topics_category text and a
                // nullable topics_group integer.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `more_topics_category` (`id` TEXT NOT NULL, `topics_category` TEXT, `topics_group` INTEGER, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `more_topics_category` (`id` TEXT NOT NULL, `topics_category` TEXT, `topics_group` INTEGER, PRIMARY KEY(`id`))"
                    );
                }
                // Index on more_topics_category.id, expected by validation.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_more_topics_category_id` ON `more_topics_category` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_more_topics_category_id` ON `more_topics_category` (`id`)"
                    );
                }
                // more_topics_category_topics orders topics inside a category using the
                // backtick-quoted order column. The key (more_topics_category_id, topics_id) lets
                // a topic belong to several categories, but only once per category.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `more_topics_category_topics` (`more_topics_category_id` TEXT NOT NULL, `topics_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`more_topics_category_id`, `topics_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `more_topics_category_topics` (`more_topics_category_id` TEXT NOT NULL, `topics_id` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`more_topics_category_id`, `topics_id`))"
                    );
                }
                // Index on the category id for the ordered topics of one category.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_more_topics_category_topics_more_topics_category_id` ON `more_topics_category_topics` (`more_topics_category_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_more_topics_category_topics_more_topics_category_id` ON `more_topics_category_topics` (`more_topics_category_id`)"
                    );
                }
                // Index on topics_id for the categories containing one topic.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_more_topics_category_topics_topics_id` ON `more_topics_category_topics` (`topics_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_more_topics_category_topics_topics_id` ON `more_topics_category_topics` (`topics_id`)"
                    );
                }
                // inbox is the only one of the 34 content tables keyed by an INTEGER id. An
                // INTEGER primary key in an ordinary table becomes the SQLite rowid. read_status
                // and created_datetime are NOT NULL integers, and the text fields are nullable.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `inbox` (`id` INTEGER NOT NULL, `title` TEXT, `tag` TEXT, `category` TEXT, `url` TEXT, `description` TEXT, `image_url` TEXT, `read_status` INTEGER NOT NULL, `created_datetime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `inbox` (`id` INTEGER NOT NULL, `title` TEXT, `tag` TEXT, `category` TEXT, `url` TEXT, `description` TEXT, `image_url` TEXT, `read_status` INTEGER NOT NULL, `created_datetime` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                    );
                }
                // Index on inbox.id, expected as index_inbox_id even though the key is the rowid.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_inbox_id` ON `inbox` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_inbox_id` ON `inbox` (`id`)"
                    );
                }
                // minutecard repeats a subset of story's columns under the same names, keyed by id
                // with all other columns nullable. total_count is declared TEXT here but INTEGER
                // in story, so values read from this table's column come back with text affinity.
                // No index is created for this table.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `minutecard` (`id` TEXT NOT NULL, `prev_id` TEXT, `next_id` TEXT, `category` TEXT, `title` TEXT, `brief` TEXT, `image_url` TEXT, `url` TEXT, `tldr` TEXT, `source` TEXT, `sponsor_text` TEXT, `hero_video` TEXT, `hero_gallery` TEXT, `hero_image` TEXT, `hero_caption` TEXT, `nid` TEXT, `tid` TEXT, `uuid` TEXT, `description` TEXT, `type` TEXT, `duration` INTEGER, `landing_page` TEXT, `video_program_title` TEXT, `content_origin` TEXT, `content_origin_id` TEXT, `media_type` TEXT, `schedule_date` TEXT, `no_ad` INTEGER, `prgads` INTEGER, `related_story_type` INTEGER, `col_image_by_line_source` TEXT, `total_count` TEXT, `external_author` TEXT, `read_also_ids` TEXT, `minute` TEXT, `minute_url` TEXT, `stand_first` TEXT, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `minutecard` (`id` TEXT NOT NULL, `prev_id` TEXT, `next_id` TEXT, `category` TEXT, `title` TEXT, `brief` TEXT, `image_url` TEXT, `url` TEXT, `tldr` TEXT, `source` TEXT, `sponsor_text` TEXT, `hero_video` TEXT, `hero_gallery` TEXT, `hero_image` TEXT, `hero_caption` TEXT, `nid` TEXT, `tid` TEXT, `uuid` TEXT, `description` TEXT, `type` TEXT, `duration` INTEGER, `landing_page` TEXT, `video_program_title` TEXT, `content_origin` TEXT, `content_origin_id` TEXT, `media_type` TEXT, `schedule_date` TEXT, `no_ad` INTEGER, `prgads` INTEGER, `related_story_type` INTEGER, `col_image_by_line_source` TEXT, `total_count` TEXT, `external_author` TEXT, `read_also_ids` TEXT, `minute` TEXT, `minute_url` TEXT, `stand_first` TEXT, PRIMARY KEY(`id`))"
                    );
                }
                // quote_detail is keyed by id, with a nullable integer enabled and six nullable
                // text fields.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `quote_detail` (`id` TEXT NOT NULL, `body` TEXT, `source` TEXT, `article_url` TEXT, `position` TEXT, `enabled` INTEGER, `article_nid` TEXT, PRIMARY KEY(`id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `quote_detail` (`id` TEXT NOT NULL, `body` TEXT, `source` TEXT, `article_url` TEXT, `position` TEXT, `enabled` INTEGER, `article_nid` TEXT, PRIMARY KEY(`id`))"
                    );
                }
                // Index on quote_detail.id, expected as index_quote_detail_id.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_quote_detail_id` ON `quote_detail` (`id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_quote_detail_id` ON `quote_detail` (`id`)"
                    );
                }
                // component_quote_detail names its second key column story_id, with the key
                // (component_id, story_id). Nothing in the schema ties story_id to story or
                // quote_detail rows.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `component_quote_detail` (`component_id` TEXT NOT NULL, `story_id` TEXT NOT NULL, PRIMARY KEY(`component_id`, `story_id`))");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS `component_quote_detail` (`component_id` TEXT NOT NULL, `story_id` TEXT NOT NULL, PRIMARY KEY(`component_id`, `story_id`))"
                    );
                }
                // Index on component_id, expected by the validator.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_quote_detail_component_id` ON `component_quote_detail` (`component_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_quote_detail_component_id` ON `component_quote_detail` (`component_id`)"
                    );
                }
                // Index on story_id, the second key column.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_component_quote_detail_story_id` ON `component_quote_detail` (`story_id`)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_component_quote_detail_story_id` ON `component_quote_detail` (`story_id`)"
                    );
                }
                // room_master_table is created outside the entity list and is not in the
                // invalidation tracker's table set. It holds the schema identity row that
                // RoomOpenHelper reads when the file is opened.
                if (!_isSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                    );
                }
                // INSERT OR REPLACE on the fixed id keeps exactly one identity row, even when
                // createAllTables runs again after a destructive reset. The hash text must equal
                // the identity hash passed to RoomOpenHelper with this delegate.
                if (!_isSQLiteDatabase) {
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef691178bf22e20eace90ff4f9b6c758')");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef691178bf22e20eace90ff4f9b6c758')"
                    );
                }
            }

            // Called for a destructive reset. It drops the 34 content tables and leaves
            // room_master_table, whose row createAllTables then overwrites. Indexes are removed
            // together with their tables, so no DROP INDEX statements are needed. All stored rows
            // are lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                final boolean _isSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
                // Parents go before children here: breaking_news before last_close, and author
                // before social_account. With foreign keys on, SQLite deletes a parent's rows
                // before dropping it, and the cascade reaches the child table, which is dropped
                // next.
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `breaking_news`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `breaking_news`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `last_close`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `last_close`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `component`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `component`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `story`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `story`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `related_article`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `related_article`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `category`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `category`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `topic`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `topic`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `author`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `author`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `social_account`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `social_account`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `landing_component`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `landing_component`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `component_story`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `component_story`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `story_author`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `story_author`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `story_category`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `story_category`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `story_topic`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `story_topic`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `menu`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `menu`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `component_related_article`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `component_related_article`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `live_event`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `live_event`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `story_cia_widget`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `story_cia_widget`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `cia_widget`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `cia_widget`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `widget_related_article`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `widget_related_article`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `out_brain`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `out_brain`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `story_out_brain`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `story_out_brain`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `topic_order`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `topic_order`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `program`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `program`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `component_program`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `component_program`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `radio_schedule`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `radio_schedule`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `season`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `season`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `component_season`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `component_season`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `more_topics_category`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `more_topics_category`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `more_topics_category_topics`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `more_topics_category_topics`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `inbox`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `inbox`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `minutecard`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `minutecard`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `quote_detail`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `quote_detail`"
                    );
                }
                if (!_isSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `component_quote_detail`");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "DROP TABLE IF EXISTS `component_quote_detail`"
                    );
                }
                // Registered callbacks are told after every table is gone, in list order, so they
                // can reset any state tied to the wiped data. mCallbacks is null when the builder
                // added none.
                if (mCallbacks != null) {
                    // The size is read once before the loop, so a callback added during iteration
                    // is not called in this pass.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file. It only forwards the event to the
            // registered callbacks, each receiving the same handle.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after creation or migration has finished. The order matters.
            // mDatabase is stored first so the base class can use this connection. Foreign keys
            // are switched on before anything reads or writes. The invalidation tracker is
            // prepared before user callbacks run, so any writes those callbacks make are tracked.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The base class's handle to the live connection. Its later reads and writes go
                // through this value, so it must be set before anything else here.
                mDatabase = db;
                if (!((Object) db instanceof SQLiteDatabase)) {
                    db.execSQL("PRAGMA foreign_keys = ON");
                } else {
                    ((SQLiteDatabase) (Object) db).execSQL(
                        "PRAGMA foreign_keys = ON"
                    );
                }
                // Prepares the invalidation tracker on this connection, so observers of the tables
                // listed in createInvalidationTracker get notified of changes.
                internalInitInvalidationTracker(db);
                // User callbacks see the database only after foreign keys and tracking are in
                // place.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before migrations and removes Room's FTS sync triggers. This schema declares no
            // FTS table, and createInvalidationTracker passes an empty shadow-table map.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty: with no FTS tables there are no sync triggers to recreate after
            // migrating.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Called after createAllTables or after migrations. It builds the expected TableInfo
            // for each of the 34 tables, reads the live layout with TableInfo.read, and returns at
            // the first mismatch. RoomOpenHelper turns a false result into an exception that stops
            // the open. Any change to a column, a NOT NULL flag, a key position, a foreign key or
            // an index in createAllTables needs the same change here.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase db) {
                // Each Column takes its name, declared type, NOT NULL flag, primary-key position,
                // default value and origin. Position 0 means the column is outside the key, and 1
                // and up give the key order. The map's capacity equals the column count, 9 here.
                // For example, id is TEXT, NOT NULL, at position 1, matching PRIMARY KEY(`id`).
                final HashMap<String, TableInfo.Column> _columnsBreakingNews = new HashMap<String, TableInfo.Column>(9);
                _columnsBreakingNews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBreakingNews.put("block_title", new TableInfo.Column("block_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBreakingNews.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBreakingNews.put("changed", new TableInfo.Column("changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBreakingNews.put("disable", new TableInfo.Column("disable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBreakingNews.put("start", new TableInfo.Column("start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBreakingNews.put("end", new TableInfo.Column("end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBreakingNews.put("story_id", new TableInfo.Column("story_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBreakingNews.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // breaking_news declares no foreign keys itself. It is the referenced side of
                // last_close's key, which is checked in that table's expected info.
                final HashSet<TableInfo.ForeignKey> _foreignKeysBreakingNews = new HashSet<TableInfo.ForeignKey>(0);
                // Each Index takes its name, a unique flag, its columns and their sort orders.
                // unique is false because the index was made with CREATE INDEX, not CREATE UNIQUE
                // INDEX.
                final HashSet<TableInfo.Index> _indicesBreakingNews = new HashSet<TableInfo.Index>(1);
                _indicesBreakingNews.add(new TableInfo.Index("index_breaking_news_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoBreakingNews = new TableInfo("breaking_news", _columnsBreakingNews, _foreignKeysBreakingNews, _indicesBreakingNews);
                final TableInfo _existingBreakingNews = TableInfo.read(db, "breaking_news");
                // On a mismatch the message names the table and its entity class and prints both
                // layouts. Checking stops at the first failing table, so tables later in the list
                // are not checked in that run.
                if (!_infoBreakingNews.equals(_existingBreakingNews)) {
                    return new RoomOpenHelper.ValidationResult(false, "breaking_news(com.galledex.content.db.entity.BreakingNewsEntity).\n"
                            + " Expected:\n" + _infoBreakingNews + "\n"
                            + " Found:\n" + _existingBreakingNews);
                }
                // last_close expects two NOT NULL columns, with id at key position 1.
                final HashMap<String, TableInfo.Column> _columnsLastClose = new HashMap<String, TableInfo.Column>(2);
                _columnsLastClose.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastClose.put("last_close", new TableInfo.Column("last_close", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastClose = new HashSet<TableInfo.ForeignKey>(1);
                // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
                // action, the local columns and the referenced columns. Here last_close.id points
                // at breaking_news.id with CASCADE on delete and NO ACTION on update, the same
                // clause as in createAllTables.
                _foreignKeysLastClose.add(new TableInfo.ForeignKey("breaking_news", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesLastClose = new HashSet<TableInfo.Index>(1);
                _indicesLastClose.add(new TableInfo.Index("index_last_close_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoLastClose = new TableInfo("last_close", _columnsLastClose, _foreignKeysLastClose, _indicesLastClose);
                final TableInfo _existingLastClose = TableInfo.read(db, "last_close");
                if (!_infoLastClose.equals(_existingLastClose)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_close(com.galledex.content.db.entity.LastCloseEntity).\n"
                            + " Expected:\n" + _infoLastClose + "\n"
                            + " Found:\n" + _existingLastClose);
                }
                // Expected layout for component: 34 columns, seven of them NOT NULL (id,
                // original_id, label_display, type, actual_type, nids, view_mode), no foreign keys
                // and one index on id.
                final HashMap<String, TableInfo.Column> _columnsComponent = new HashMap<String, TableInfo.Column>(34);
                _columnsComponent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("original_id", new TableInfo.Column("original_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("label_display", new TableInfo.Column("label_display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // type is expected as a NOT NULL INTEGER. The comparison uses type affinity, so
                // declaring it TEXT in createAllTables would fail here.
                _columnsComponent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("actual_type", new TableInfo.Column("actual_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("nids", new TableInfo.Column("nids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("html", new TableInfo.Column("html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("view_more_title", new TableInfo.Column("view_more_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("view_more_url", new TableInfo.Column("view_more_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("view_more_url_field_id", new TableInfo.Column("view_more_url_field_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("view_more_url_field_type", new TableInfo.Column("view_more_url_field_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("view_mode", new TableInfo.Column("view_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("program", new TableInfo.Column("program", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("program_file", new TableInfo.Column("program_file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("landing_page_type", new TableInfo.Column("landing_page_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("spotlight", new TableInfo.Column("spotlight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("ads_discover", new TableInfo.Column("ads_discover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("ads", new TableInfo.Column("ads", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("program_id", new TableInfo.Column("program_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("programme", new TableInfo.Column("programme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("background_image", new TableInfo.Column("background_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("classes", new TableInfo.Column("classes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("story_season", new TableInfo.Column("story_season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("subscription_type", new TableInfo.Column("subscription_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("sub_description", new TableInfo.Column("sub_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponent.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComponent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComponent = new HashSet<TableInfo.Index>(1);
                _indicesComponent.add(new TableInfo.Index("index_component_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoComponent = new TableInfo("component", _columnsComponent, _foreignKeysComponent, _indicesComponent);
                final TableInfo _existingComponent = TableInfo.read(db, "component");
                if (!_infoComponent.equals(_existingComponent)) {
                    return new RoomOpenHelper.ValidationResult(false, "component(com.galledex.content.db.entity.ComponentEntity).\n"
                            + " Expected:\n" + _infoComponent + "\n"
                            + " Found:\n" + _existingComponent);
                }
                // Expected layout for story: 58 columns, with only id NOT NULL, at key position 1.
                // total_count is INTEGER here, unlike the TEXT column of the same name in
                // minutecard.
                final HashMap<String, TableInfo.Column> _columnsStory = new HashMap<String, TableInfo.Column>(58);
                _columnsStory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("prev_id", new TableInfo.Column("prev_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("next_id", new TableInfo.Column("next_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("brief", new TableInfo.Column("brief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("publish_date", new TableInfo.Column("publish_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("tldr", new TableInfo.Column("tldr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("sponsor_text", new TableInfo.Column("sponsor_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("sponsors", new TableInfo.Column("sponsors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("author_ids", new TableInfo.Column("author_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("category_ids", new TableInfo.Column("category_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("topic_ids", new TableInfo.Column("topic_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("live_blog_source", new TableInfo.Column("live_blog_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("hero_video", new TableInfo.Column("hero_video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("hero_gallery", new TableInfo.Column("hero_gallery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("hero_image", new TableInfo.Column("hero_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("hero_caption", new TableInfo.Column("hero_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("mobile_widget_ids", new TableInfo.Column("mobile_widget_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("nid", new TableInfo.Column("nid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("tid", new TableInfo.Column("tid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("component", new TableInfo.Column("component", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("string_publish_date", new TableInfo.Column("string_publish_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("programme", new TableInfo.Column("programme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("landing_page", new TableInfo.Column("landing_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("video_program_title", new TableInfo.Column("video_program_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("radio_station", new TableInfo.Column("radio_station", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("audio_info", new TableInfo.Column("audio_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("program_info", new TableInfo.Column("program_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("content_origin", new TableInfo.Column("content_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("content_origin_id", new TableInfo.Column("content_origin_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("schedule_date", new TableInfo.Column("schedule_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("no_ad", new TableInfo.Column("no_ad", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("prgads", new TableInfo.Column("prgads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("author_detail", new TableInfo.Column("author_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("related_story_type", new TableInfo.Column("related_story_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("col_image_by_line_source", new TableInfo.Column("col_image_by_line_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("total_count", new TableInfo.Column("total_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("author_list", new TableInfo.Column("author_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("cms_keywords", new TableInfo.Column("cms_keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("external_author", new TableInfo.Column("external_author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("read_also_ids", new TableInfo.Column("read_also_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("minute", new TableInfo.Column("minute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("minute_url", new TableInfo.Column("minute_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("stand_first", new TableInfo.Column("stand_first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStory.put("static_banner", new TableInfo.Column("static_banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStory = new HashSet<TableInfo.Index>(1);
                _indicesStory.add(new TableInfo.Index("index_story_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoStory = new TableInfo("story", _columnsStory, _foreignKeysStory, _indicesStory);
                final TableInfo _existingStory = TableInfo.read(db, "story");
                if (!_infoStory.equals(_existingStory)) {
                    return new RoomOpenHelper.ValidationResult(false, "story(com.galledex.content.db.entity.StoryEntity).\n"
                            + " Expected:\n" + _infoStory + "\n"
                            + " Found:\n" + _existingStory);
                }
                // related_article expects two indexes. A HashSet holds them, so the add order is
                // irrelevant, but each name and column list must match exactly.
                final HashMap<String, TableInfo.Column> _columnsRelatedArticle = new HashMap<String, TableInfo.Column>(13);
                _columnsRelatedArticle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("site_label", new TableInfo.Column("site_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("content_id", new TableInfo.Column("content_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("click_tracker", new TableInfo.Column("click_tracker", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("publish_date", new TableInfo.Column("publish_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("mobile_widget_id", new TableInfo.Column("mobile_widget_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRelatedArticle.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // type is the only NOT NULL column besides the key, matching the CREATE statement.
                _columnsRelatedArticle.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRelatedArticle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRelatedArticle = new HashSet<TableInfo.Index>(2);
                _indicesRelatedArticle.add(new TableInfo.Index("index_related_article_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                _indicesRelatedArticle.add(new TableInfo.Index("index_related_article_mobile_widget_id", false, Arrays.asList("mobile_widget_id"), Arrays.asList("ASC")));
                final TableInfo _infoRelatedArticle = new TableInfo("related_article", _columnsRelatedArticle, _foreignKeysRelatedArticle, _indicesRelatedArticle);
                final TableInfo _existingRelatedArticle = TableInfo.read(db, "related_article");
                if (!_infoRelatedArticle.equals(_existingRelatedArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "related_article(com.galledex.content.db.entity.RelatedArticleEntity).\n"
                            + " Expected:\n" + _infoRelatedArticle + "\n"
                            + " Found:\n" + _existingRelatedArticle);
                }
                // category: five columns, key id at position 1, no foreign keys and one index.
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
                _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("landing_page", new TableInfo.Column("landing_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
                _indicesCategory.add(new TableInfo.Index("index_category_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableInfo _existingCategory = TableInfo.read(db, "category");
                if (!_infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "category(com.galledex.content.db.entity.CategoryEntity).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                // topic: eight columns. is_selected is expected as a nullable INTEGER, so marking
                // it NOT NULL in the table alone would break validation.
                final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(8);
                _columnsTopic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("landing_page", new TableInfo.Column("landing_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopic.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(1);
                _indicesTopic.add(new TableInfo.Index("index_topic_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoTopic = new TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
                final TableInfo _existingTopic = TableInfo.read(db, "topic");
                if (!_infoTopic.equals(_existingTopic)) {
                    return new RoomOpenHelper.ValidationResult(false, "topic(com.galledex.content.db.entity.TopicEntity).\n"
                            + " Expected:\n" + _infoTopic + "\n"
                            + " Found:\n" + _existingTopic);
                }
                // author carries no foreign keys itself. The cascade to social_account is checked
                // in social_account's expected info.
                final HashMap<String, TableInfo.Column> _columnsAuthor = new HashMap<String, TableInfo.Column>(8);
                _columnsAuthor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAuthor.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAuthor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAuthor = new HashSet<TableInfo.Index>(1);
                _indicesAuthor.add(new TableInfo.Index("index_author_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoAuthor = new TableInfo("author", _columnsAuthor, _foreignKeysAuthor, _indicesAuthor);
                final TableInfo _existingAuthor = TableInfo.read(db, "author");
                if (!_infoAuthor.equals(_existingAuthor)) {
                    return new RoomOpenHelper.ValidationResult(false, "author(com.galledex.content.db.entity.AuthorEntity).\n"
                            + " Expected:\n" + _infoAuthor + "\n"
                            + " Found:\n" + _existingAuthor);
                }
                // social_account expects link at key position 1 and author_id as a NOT NULL column
                // outside the key.
                final HashMap<String, TableInfo.Column> _columnsSocialAccount = new HashMap<String, TableInfo.Column>(3);
                _columnsSocialAccount.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSocialAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSocialAccount.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSocialAccount = new HashSet<TableInfo.ForeignKey>(1);
                // The foreign key from author_id to author.id, with CASCADE on delete and NO
                // ACTION on update, must match the clause in createAllTables. A different or
                // absent action fails the comparison.
                _foreignKeysSocialAccount.add(new TableInfo.ForeignKey("author", "CASCADE", "NO ACTION", Arrays.asList("author_id"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesSocialAccount = new HashSet<TableInfo.Index>(2);
                _indicesSocialAccount.add(new TableInfo.Index("index_social_account_link", false, Arrays.asList("link"), Arrays.asList("ASC")));
                _indicesSocialAccount.add(new TableInfo.Index("index_social_account_author_id", false, Arrays.asList("author_id"), Arrays.asList("ASC")));
                final TableInfo _infoSocialAccount = new TableInfo("social_account", _columnsSocialAccount, _foreignKeysSocialAccount, _indicesSocialAccount);
                final TableInfo _existingSocialAccount = TableInfo.read(db, "social_account");
                if (!_infoSocialAccount.equals(_existingSocialAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "social_account(com.galledex.content.db.entity.SocialAccountEntity).\n"
                            + " Expected:\n" + _infoSocialAccount + "\n"
                            + " Found:\n" + _existingSocialAccount);
                }
                // Composite keys are expressed through positions: landing_id at 1 and component_id
                // at 2, matching PRIMARY KEY(`landing_id`, `component_id`). Swapping the order in
                // the SQL would swap these positions and fail validation.
                final HashMap<String, TableInfo.Column> _columnsLandingComponent = new HashMap<String, TableInfo.Column>(7);
                _columnsLandingComponent.put("landing_id", new TableInfo.Column("landing_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLandingComponent.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLandingComponent.put("field_count", new TableInfo.Column("field_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLandingComponent.put("field_offset", new TableInfo.Column("field_offset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLandingComponent.put("_order", new TableInfo.Column("_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLandingComponent.put("exclude_dedupe", new TableInfo.Column("exclude_dedupe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLandingComponent.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLandingComponent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLandingComponent = new HashSet<TableInfo.Index>(2);
                _indicesLandingComponent.add(new TableInfo.Index("index_landing_component_landing_id", false, Arrays.asList("landing_id"), Arrays.asList("ASC")));
                _indicesLandingComponent.add(new TableInfo.Index("index_landing_component_component_id", false, Arrays.asList("component_id"), Arrays.asList("ASC")));
                final TableInfo _infoLandingComponent = new TableInfo("landing_component", _columnsLandingComponent, _foreignKeysLandingComponent, _indicesLandingComponent);
                final TableInfo _existingLandingComponent = TableInfo.read(db, "landing_component");
                if (!_infoLandingComponent.equals(_existingLandingComponent)) {
                    return new RoomOpenHelper.ValidationResult(false, "landing_component(com.galledex.content.db.entity.LandingComponentJunction).\n"
                            + " Expected:\n" + _infoLandingComponent + "\n"
                            + " Found:\n" + _existingLandingComponent);
                }
                // component_story expects just its two key columns, at positions 1 and 2, and two
                // single-column indexes.
                final HashMap<String, TableInfo.Column> _columnsComponentStory = new HashMap<String, TableInfo.Column>(2);
                _columnsComponentStory.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponentStory.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComponentStory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComponentStory = new HashSet<TableInfo.Index>(2);
                _indicesComponentStory.add(new TableInfo.Index("index_component_story_component_id", false, Arrays.asList("component_id"), Arrays.asList("ASC")));
                _indicesComponentStory.add(new TableInfo.Index("index_component_story_story_id", false, Arrays.asList("story_id"), Arrays.asList("ASC")));
                final TableInfo _infoComponentStory = new TableInfo("component_story", _columnsComponentStory, _foreignKeysComponentStory, _indicesComponentStory);
                final TableInfo _existingComponentStory = TableInfo.read(db, "component_story");
                if (!_infoComponentStory.equals(_existingComponentStory)) {
                    return new RoomOpenHelper.ValidationResult(false, "component_story(com.galledex.content.db.entity.ComponentStoryJunction).\n"
                            + " Expected:\n" + _infoComponentStory + "\n"
                            + " Found:\n" + _existingComponentStory);
                }
                // story_author expects story_id at position 1 and author_id at position 2, both
                // NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsStoryAuthor = new HashMap<String, TableInfo.Column>(2);
                _columnsStoryAuthor.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoryAuthor.put("author_id", new TableInfo.Column("author_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStoryAuthor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStoryAuthor = new HashSet<TableInfo.Index>(2);
                _indicesStoryAuthor.add(new TableInfo.Index("index_story_author_story_id", false, Arrays.asList("story_id"), Arrays.asList("ASC")));
                _indicesStoryAuthor.add(new TableInfo.Index("index_story_author_author_id", false, Arrays.asList("author_id"), Arrays.asList("ASC")));
                final TableInfo _infoStoryAuthor = new TableInfo("story_author", _columnsStoryAuthor, _foreignKeysStoryAuthor, _indicesStoryAuthor);
                final TableInfo _existingStoryAuthor = TableInfo.read(db, "story_author");
                if (!_infoStoryAuthor.equals(_existingStoryAuthor)) {
                    return new RoomOpenHelper.ValidationResult(false, "story_author(com.galledex.content.db.entity.StoryAuthorJunction).\n"
                            + " Expected:\n" + _infoStoryAuthor + "\n"
                            + " Found:\n" + _existingStoryAuthor);
                }
                // story_category mirrors story_author, with category_id at key position 2.
                final HashMap<String, TableInfo.Column> _columnsStoryCategory = new HashMap<String, TableInfo.Column>(2);
                _columnsStoryCategory.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoryCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStoryCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStoryCategory = new HashSet<TableInfo.Index>(2);
                _indicesStoryCategory.add(new TableInfo.Index("index_story_category_story_id", false, Arrays.asList("story_id"), Arrays.asList("ASC")));
                _indicesStoryCategory.add(new TableInfo.Index("index_story_category_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
                final TableInfo _infoStoryCategory = new TableInfo("story_category", _columnsStoryCategory, _foreignKeysStoryCategory, _indicesStoryCategory);
                final TableInfo _existingStoryCategory = TableInfo.read(db, "story_category");
                if (!_infoStoryCategory.equals(_existingStoryCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "story_category(com.galledex.content.db.entity.StoryCategoryJunction).\n"
                            + " Expected:\n" + _infoStoryCategory + "\n"
                            + " Found:\n" + _existingStoryCategory);
                }
                // story_topic mirrors the other story link tables, with topic_id at key position
                // 2.
                final HashMap<String, TableInfo.Column> _columnsStoryTopic = new HashMap<String, TableInfo.Column>(2);
                _columnsStoryTopic.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoryTopic.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStoryTopic = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStoryTopic = new HashSet<TableInfo.Index>(2);
                _indicesStoryTopic.add(new TableInfo.Index("index_story_topic_story_id", false, Arrays.asList("story_id"), Arrays.asList("ASC")));
                _indicesStoryTopic.add(new TableInfo.Index("index_story_topic_topic_id", false, Arrays.asList("topic_id"), Arrays.asList("ASC")));
                final TableInfo _infoStoryTopic = new TableInfo("story_topic", _columnsStoryTopic, _foreignKeysStoryTopic, _indicesStoryTopic);
                final TableInfo _existingStoryTopic = TableInfo.read(db, "story_topic");
                if (!_infoStoryTopic.equals(_existingStoryTopic)) {
                    return new RoomOpenHelper.ValidationResult(false, "story_topic(com.galledex.content.db.entity.StoryTopicJunction).\n"
                            + " Expected:\n" + _infoStoryTopic + "\n"
                            + " Found:\n" + _existingStoryTopic);
                }
                // menu: entity_id sits at key position 1, while id is NOT NULL at position 0. That
                // shows id is an ordinary column, covered only by index_menu_id.
                final HashMap<String, TableInfo.Column> _columnsMenu = new HashMap<String, TableInfo.Column>(14);
                _columnsMenu.put("entity_id", new TableInfo.Column("entity_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("same_as_parent", new TableInfo.Column("same_as_parent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("content_type", new TableInfo.Column("content_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("landing_page_type", new TableInfo.Column("landing_page_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("is_local", new TableInfo.Column("is_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMenu.put("attributes_class", new TableInfo.Column("attributes_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMenu = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMenu = new HashSet<TableInfo.Index>(1);
                _indicesMenu.add(new TableInfo.Index("index_menu_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoMenu = new TableInfo("menu", _columnsMenu, _foreignKeysMenu, _indicesMenu);
                final TableInfo _existingMenu = TableInfo.read(db, "menu");
                if (!_infoMenu.equals(_existingMenu)) {
                    return new RoomOpenHelper.ValidationResult(false, "menu(com.galledex.content.db.entity.MenuEntity).\n"
                            + " Expected:\n" + _infoMenu + "\n"
                            + " Found:\n" + _existingMenu);
                }
                // component_related_article: _order is NOT NULL but outside the key, at position
                // 0.
                final HashMap<String, TableInfo.Column> _columnsComponentRelatedArticle = new HashMap<String, TableInfo.Column>(3);
                _columnsComponentRelatedArticle.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponentRelatedArticle.put("related_article_id", new TableInfo.Column("related_article_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponentRelatedArticle.put("_order", new TableInfo.Column("_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComponentRelatedArticle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComponentRelatedArticle = new HashSet<TableInfo.Index>(2);
                _indicesComponentRelatedArticle.add(new TableInfo.Index("index_component_related_article_component_id", false, Arrays.asList("component_id"), Arrays.asList("ASC")));
                _indicesComponentRelatedArticle.add(new TableInfo.Index("index_component_related_article_related_article_id", false, Arrays.asList("related_article_id"), Arrays.asList("ASC")));
                final TableInfo _infoComponentRelatedArticle = new TableInfo("component_related_article", _columnsComponentRelatedArticle, _foreignKeysComponentRelatedArticle, _indicesComponentRelatedArticle);
                final TableInfo _existingComponentRelatedArticle = TableInfo.read(db, "component_related_article");
                if (!_infoComponentRelatedArticle.equals(_existingComponentRelatedArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "component_related_article(com.galledex.content.db.entity.ComponentRelatedArticleJunction).\n"
                            + " Expected:\n" + _infoComponentRelatedArticle + "\n"
                            + " Found:\n" + _existingComponentRelatedArticle);
                }
                // live_event expects created, source and _order as NOT NULL, and title, url,
                // content and key_point as nullable.
                final HashMap<String, TableInfo.Column> _columnsLiveEvent = new HashMap<String, TableInfo.Column>(8);
                _columnsLiveEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveEvent.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveEvent.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveEvent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveEvent.put("key_point", new TableInfo.Column("key_point", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveEvent.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLiveEvent.put("_order", new TableInfo.Column("_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveEvent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveEvent = new HashSet<TableInfo.Index>(1);
                _indicesLiveEvent.add(new TableInfo.Index("index_live_event_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoLiveEvent = new TableInfo("live_event", _columnsLiveEvent, _foreignKeysLiveEvent, _indicesLiveEvent);
                final TableInfo _existingLiveEvent = TableInfo.read(db, "live_event");
                if (!_infoLiveEvent.equals(_existingLiveEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "live_event(com.galledex.content.db.entity.LiveEventEntity).\n"
                            + " Expected:\n" + _infoLiveEvent + "\n"
                            + " Found:\n" + _existingLiveEvent);
                }
                // The map key and Column name are the bare word order. Backticks appear only in
                // the SQL text, not in TableInfo names.
                final HashMap<String, TableInfo.Column> _columnsStoryCiaWidget = new HashMap<String, TableInfo.Column>(3);
                _columnsStoryCiaWidget.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoryCiaWidget.put("mobile_widget_id", new TableInfo.Column("mobile_widget_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoryCiaWidget.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStoryCiaWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStoryCiaWidget = new HashSet<TableInfo.Index>(2);
                _indicesStoryCiaWidget.add(new TableInfo.Index("index_story_cia_widget_story_id", false, Arrays.asList("story_id"), Arrays.asList("ASC")));
                _indicesStoryCiaWidget.add(new TableInfo.Index("index_story_cia_widget_mobile_widget_id", false, Arrays.asList("mobile_widget_id"), Arrays.asList("ASC")));
                final TableInfo _infoStoryCiaWidget = new TableInfo("story_cia_widget", _columnsStoryCiaWidget, _foreignKeysStoryCiaWidget, _indicesStoryCiaWidget);
                final TableInfo _existingStoryCiaWidget = TableInfo.read(db, "story_cia_widget");
                if (!_infoStoryCiaWidget.equals(_existingStoryCiaWidget)) {
                    return new RoomOpenHelper.ValidationResult(false, "story_cia_widget(com.galledex.content.db.entity.StoryCiaWidgetJunction).\n"
                            + " Expected:\n" + _infoStoryCiaWidget + "\n"
                            + " Found:\n" + _existingStoryCiaWidget);
                }
                // cia_widget expects two columns and one index on its key.
                final HashMap<String, TableInfo.Column> _columnsCiaWidget = new HashMap<String, TableInfo.Column>(2);
                _columnsCiaWidget.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCiaWidget.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCiaWidget = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCiaWidget = new HashSet<TableInfo.Index>(1);
                _indicesCiaWidget.add(new TableInfo.Index("index_cia_widget_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoCiaWidget = new TableInfo("cia_widget", _columnsCiaWidget, _foreignKeysCiaWidget, _indicesCiaWidget);
                final TableInfo _existingCiaWidget = TableInfo.read(db, "cia_widget");
                if (!_infoCiaWidget.equals(_existingCiaWidget)) {
                    return new RoomOpenHelper.ValidationResult(false, "cia_widget(com.galledex.content.db.entity.CiaWidgetEntity).\n"
                            + " Expected:\n" + _infoCiaWidget + "\n"
                            + " Found:\n" + _existingCiaWidget);
                }
                // widget_related_article: mobile_widget_id at position 1, id at position 2, and
                // order NOT NULL outside the key.
                final HashMap<String, TableInfo.Column> _columnsWidgetRelatedArticle = new HashMap<String, TableInfo.Column>(3);
                _columnsWidgetRelatedArticle.put("mobile_widget_id", new TableInfo.Column("mobile_widget_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWidgetRelatedArticle.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWidgetRelatedArticle.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetRelatedArticle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWidgetRelatedArticle = new HashSet<TableInfo.Index>(2);
                _indicesWidgetRelatedArticle.add(new TableInfo.Index("index_widget_related_article_mobile_widget_id", false, Arrays.asList("mobile_widget_id"), Arrays.asList("ASC")));
                _indicesWidgetRelatedArticle.add(new TableInfo.Index("index_widget_related_article_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoWidgetRelatedArticle = new TableInfo("widget_related_article", _columnsWidgetRelatedArticle, _foreignKeysWidgetRelatedArticle, _indicesWidgetRelatedArticle);
                final TableInfo _existingWidgetRelatedArticle = TableInfo.read(db, "widget_related_article");
                if (!_infoWidgetRelatedArticle.equals(_existingWidgetRelatedArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "widget_related_article(com.galledex.content.db.entity.CiaWidgetRelatedArticleJunction).\n"
                            + " Expected:\n" + _infoWidgetRelatedArticle + "\n"
                            + " Found:\n" + _existingWidgetRelatedArticle);
                }
                // out_brain: all seven columns NOT NULL, with url at key position 1. The index set
                // is empty, so adding an index to the table without listing it here fails
                // validation.
                final HashMap<String, TableInfo.Column> _columnsOutBrain = new HashMap<String, TableInfo.Column>(7);
                _columnsOutBrain.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOutBrain.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOutBrain.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOutBrain.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOutBrain.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOutBrain.put("is_paid", new TableInfo.Column("is_paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOutBrain.put("is_video", new TableInfo.Column("is_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOutBrain = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOutBrain = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOutBrain = new TableInfo("out_brain", _columnsOutBrain, _foreignKeysOutBrain, _indicesOutBrain);
                final TableInfo _existingOutBrain = TableInfo.read(db, "out_brain");
                if (!_infoOutBrain.equals(_existingOutBrain)) {
                    return new RoomOpenHelper.ValidationResult(false, "out_brain(com.galledex.content.db.entity.OutBrainEntity).\n"
                            + " Expected:\n" + _infoOutBrain + "\n"
                            + " Found:\n" + _existingOutBrain);
                }
                // story_out_brain expects two key columns and one index per column.
                final HashMap<String, TableInfo.Column> _columnsStoryOutBrain = new HashMap<String, TableInfo.Column>(2);
                _columnsStoryOutBrain.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStoryOutBrain.put("out_brain_url", new TableInfo.Column("out_brain_url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStoryOutBrain = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStoryOutBrain = new HashSet<TableInfo.Index>(2);
                _indicesStoryOutBrain.add(new TableInfo.Index("index_story_out_brain_story_id", false, Arrays.asList("story_id"), Arrays.asList("ASC")));
                _indicesStoryOutBrain.add(new TableInfo.Index("index_story_out_brain_out_brain_url", false, Arrays.asList("out_brain_url"), Arrays.asList("ASC")));
                final TableInfo _infoStoryOutBrain = new TableInfo("story_out_brain", _columnsStoryOutBrain, _foreignKeysStoryOutBrain, _indicesStoryOutBrain);
                final TableInfo _existingStoryOutBrain = TableInfo.read(db, "story_out_brain");
                if (!_infoStoryOutBrain.equals(_existingStoryOutBrain)) {
                    return new RoomOpenHelper.ValidationResult(false, "story_out_brain(com.galledex.content.db.entity.StoryOutBrainJunction).\n"
                            + " Expected:\n" + _infoStoryOutBrain + "\n"
                            + " Found:\n" + _existingStoryOutBrain);
                }
                // topic_order expects both the topic_id index and the index on _order.
                final HashMap<String, TableInfo.Column> _columnsTopicOrder = new HashMap<String, TableInfo.Column>(2);
                _columnsTopicOrder.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopicOrder.put("_order", new TableInfo.Column("_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopicOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopicOrder = new HashSet<TableInfo.Index>(2);
                _indicesTopicOrder.add(new TableInfo.Index("index_topic_order_topic_id", false, Arrays.asList("topic_id"), Arrays.asList("ASC")));
                _indicesTopicOrder.add(new TableInfo.Index("index_topic_order__order", false, Arrays.asList("_order"), Arrays.asList("ASC")));
                final TableInfo _infoTopicOrder = new TableInfo("topic_order", _columnsTopicOrder, _foreignKeysTopicOrder, _indicesTopicOrder);
                final TableInfo _existingTopicOrder = TableInfo.read(db, "topic_order");
                if (!_infoTopicOrder.equals(_existingTopicOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "topic_order(com.galledex.content.db.entity.TopicOrderEntity).\n"
                            + " Expected:\n" + _infoTopicOrder + "\n"
                            + " Found:\n" + _existingTopicOrder);
                }
                // program expects guid as its key and nine nullable TEXT columns. duration is TEXT
                // here, unlike the INTEGER duration in story and related_article.
                final HashMap<String, TableInfo.Column> _columnsProgram = new HashMap<String, TableInfo.Column>(10);
                _columnsProgram.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgram.put("schedule_date", new TableInfo.Column("schedule_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgram.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgram.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgram.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgram.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgram.put("episode", new TableInfo.Column("episode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgram.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgram.put("artistes", new TableInfo.Column("artistes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProgram.put("masterRefKey", new TableInfo.Column("masterRefKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProgram = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProgram = new HashSet<TableInfo.Index>(1);
                _indicesProgram.add(new TableInfo.Index("index_program_guid", false, Arrays.asList("guid"), Arrays.asList("ASC")));
                final TableInfo _infoProgram = new TableInfo("program", _columnsProgram, _foreignKeysProgram, _indicesProgram);
                final TableInfo _existingProgram = TableInfo.read(db, "program");
                if (!_infoProgram.equals(_existingProgram)) {
                    return new RoomOpenHelper.ValidationResult(false, "program(com.galledex.content.db.entity.ProgramEntity).\n"
                            + " Expected:\n" + _infoProgram + "\n"
                            + " Found:\n" + _existingProgram);
                }
                // component_program: the two key columns at positions 1 and 2, plus NOT NULL
                // _order.
                final HashMap<String, TableInfo.Column> _columnsComponentProgram = new HashMap<String, TableInfo.Column>(3);
                _columnsComponentProgram.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponentProgram.put("program_id", new TableInfo.Column("program_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponentProgram.put("_order", new TableInfo.Column("_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComponentProgram = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComponentProgram = new HashSet<TableInfo.Index>(2);
                _indicesComponentProgram.add(new TableInfo.Index("index_component_program_component_id", false, Arrays.asList("component_id"), Arrays.asList("ASC")));
                _indicesComponentProgram.add(new TableInfo.Index("index_component_program_program_id", false, Arrays.asList("program_id"), Arrays.asList("ASC")));
                final TableInfo _infoComponentProgram = new TableInfo("component_program", _columnsComponentProgram, _foreignKeysComponentProgram, _indicesComponentProgram);
                final TableInfo _existingComponentProgram = TableInfo.read(db, "component_program");
                if (!_infoComponentProgram.equals(_existingComponentProgram)) {
                    return new RoomOpenHelper.ValidationResult(false, "component_program(com.galledex.content.db.entity.ComponentProgramJunction).\n"
                            + " Expected:\n" + _infoComponentProgram + "\n"
                            + " Found:\n" + _existingComponentProgram);
                }
                // radio_schedule: program_file at key position 1 and four nullable text columns.
                final HashMap<String, TableInfo.Column> _columnsRadioSchedule = new HashMap<String, TableInfo.Column>(5);
                _columnsRadioSchedule.put("program_file", new TableInfo.Column("program_file", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadioSchedule.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadioSchedule.put("weekdays", new TableInfo.Column("weekdays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadioSchedule.put("saturday", new TableInfo.Column("saturday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRadioSchedule.put("sunday", new TableInfo.Column("sunday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRadioSchedule = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRadioSchedule = new HashSet<TableInfo.Index>(1);
                _indicesRadioSchedule.add(new TableInfo.Index("index_radio_schedule_program_file", false, Arrays.asList("program_file"), Arrays.asList("ASC")));
                final TableInfo _infoRadioSchedule = new TableInfo("radio_schedule", _columnsRadioSchedule, _foreignKeysRadioSchedule, _indicesRadioSchedule);
                final TableInfo _existingRadioSchedule = TableInfo.read(db, "radio_schedule");
                if (!_infoRadioSchedule.equals(_existingRadioSchedule)) {
                    return new RoomOpenHelper.ValidationResult(false, "radio_schedule(com.galledex.content.db.entity.RadioScheduleEntity).\n"
                            + " Expected:\n" + _infoRadioSchedule + "\n"
                            + " Found:\n" + _existingRadioSchedule);
                }
                // season: three key columns at positions 1, 2 and 3 in the order id, program_id,
                // season_id. Reordering them in PRIMARY KEY changes the positions read back from
                // SQLite.
                final HashMap<String, TableInfo.Column> _columnsSeason = new HashMap<String, TableInfo.Column>(8);
                _columnsSeason.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeason.put("program_id", new TableInfo.Column("program_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeason.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeason.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeason.put("episode_count", new TableInfo.Column("episode_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeason.put("results", new TableInfo.Column("results", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeason.put("pager", new TableInfo.Column("pager", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSeason.put("master_id", new TableInfo.Column("master_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeason = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSeason = new HashSet<TableInfo.Index>(1);
                _indicesSeason.add(new TableInfo.Index("index_season_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoSeason = new TableInfo("season", _columnsSeason, _foreignKeysSeason, _indicesSeason);
                final TableInfo _existingSeason = TableInfo.read(db, "season");
                if (!_infoSeason.equals(_existingSeason)) {
                    return new RoomOpenHelper.ValidationResult(false, "season(com.galledex.content.db.entity.SeasonEntity).\n"
                            + " Expected:\n" + _infoSeason + "\n"
                            + " Found:\n" + _existingSeason);
                }
                final HashMap<String, TableInfo.Column> _columnsComponentSeason = new HashMap<String, TableInfo.Column>(4);
                _columnsComponentSeason.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // season_id has position 0: it is NOT NULL but outside component_season's key,
                // while master_id below holds key position 2.
                _columnsComponentSeason.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponentSeason.put("_order", new TableInfo.Column("_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponentSeason.put("master_id", new TableInfo.Column("master_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComponentSeason = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComponentSeason = new HashSet<TableInfo.Index>(2);
                _indicesComponentSeason.add(new TableInfo.Index("index_component_season_component_id", false, Arrays.asList("component_id"), Arrays.asList("ASC")));
                _indicesComponentSeason.add(new TableInfo.Index("index_component_season_master_id", false, Arrays.asList("master_id"), Arrays.asList("ASC")));
                final TableInfo _infoComponentSeason = new TableInfo("component_season", _columnsComponentSeason, _foreignKeysComponentSeason, _indicesComponentSeason);
                final TableInfo _existingComponentSeason = TableInfo.read(db, "component_season");
                if (!_infoComponentSeason.equals(_existingComponentSeason)) {
                    return new RoomOpenHelper.ValidationResult(false, "component_season(com.galledex.content.db.entity.ComponentSeasonJunction).\n"
                            + " Expected:\n" + _infoComponentSeason + "\n"
                            + " Found:\n" + _existingComponentSeason);
                }
                // more_topics_category: id as the key, with one nullable text column and one
                // nullable integer column.
                final HashMap<String, TableInfo.Column> _columnsMoreTopicsCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsMoreTopicsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoreTopicsCategory.put("topics_category", new TableInfo.Column("topics_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoreTopicsCategory.put("topics_group", new TableInfo.Column("topics_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMoreTopicsCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMoreTopicsCategory = new HashSet<TableInfo.Index>(1);
                _indicesMoreTopicsCategory.add(new TableInfo.Index("index_more_topics_category_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoMoreTopicsCategory = new TableInfo("more_topics_category", _columnsMoreTopicsCategory, _foreignKeysMoreTopicsCategory, _indicesMoreTopicsCategory);
                final TableInfo _existingMoreTopicsCategory = TableInfo.read(db, "more_topics_category");
                if (!_infoMoreTopicsCategory.equals(_existingMoreTopicsCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "more_topics_category(com.galledex.content.db.entity.MoreTopicsCategoryEntity).\n"
                            + " Expected:\n" + _infoMoreTopicsCategory + "\n"
                            + " Found:\n" + _existingMoreTopicsCategory);
                }
                // more_topics_category_topics: the category id and topic id as the key, plus NOT
                // NULL order.
                final HashMap<String, TableInfo.Column> _columnsMoreTopicsCategoryTopics = new HashMap<String, TableInfo.Column>(3);
                _columnsMoreTopicsCategoryTopics.put("more_topics_category_id", new TableInfo.Column("more_topics_category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoreTopicsCategoryTopics.put("topics_id", new TableInfo.Column("topics_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMoreTopicsCategoryTopics.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMoreTopicsCategoryTopics = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMoreTopicsCategoryTopics = new HashSet<TableInfo.Index>(2);
                _indicesMoreTopicsCategoryTopics.add(new TableInfo.Index("index_more_topics_category_topics_more_topics_category_id", false, Arrays.asList("more_topics_category_id"), Arrays.asList("ASC")));
                _indicesMoreTopicsCategoryTopics.add(new TableInfo.Index("index_more_topics_category_topics_topics_id", false, Arrays.asList("topics_id"), Arrays.asList("ASC")));
                final TableInfo _infoMoreTopicsCategoryTopics = new TableInfo("more_topics_category_topics", _columnsMoreTopicsCategoryTopics, _foreignKeysMoreTopicsCategoryTopics, _indicesMoreTopicsCategoryTopics);
                final TableInfo _existingMoreTopicsCategoryTopics = TableInfo.read(db, "more_topics_category_topics");
                if (!_infoMoreTopicsCategoryTopics.equals(_existingMoreTopicsCategoryTopics)) {
                    return new RoomOpenHelper.ValidationResult(false, "more_topics_category_topics(com.galledex.content.db.entity.MoreTopicsCategoryTopicsJunction).\n"
                            + " Expected:\n" + _infoMoreTopicsCategoryTopics + "\n"
                            + " Found:\n" + _existingMoreTopicsCategoryTopics);
                }
                // inbox expects id as an INTEGER at key position 1. Its failure message names an
                // entity class from a different package than the other tables.
                final HashMap<String, TableInfo.Column> _columnsInbox = new HashMap<String, TableInfo.Column>(9);
                _columnsInbox.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInbox.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInbox.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInbox.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInbox.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInbox.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInbox.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInbox.put("read_status", new TableInfo.Column("read_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInbox.put("created_datetime", new TableInfo.Column("created_datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInbox = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInbox = new HashSet<TableInfo.Index>(1);
                _indicesInbox.add(new TableInfo.Index("index_inbox_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoInbox = new TableInfo("inbox", _columnsInbox, _foreignKeysInbox, _indicesInbox);
                final TableInfo _existingInbox = TableInfo.read(db, "inbox");
                if (!_infoInbox.equals(_existingInbox)) {
                    return new RoomOpenHelper.ValidationResult(false, "inbox(com.galledex.inbox.entities.InboxEntity).\n"
                            + " Expected:\n" + _infoInbox + "\n"
                            + " Found:\n" + _existingInbox);
                }
                // minutecard: 37 columns with no indexes and no foreign keys, and total_count
                // expected as TEXT.
                final HashMap<String, TableInfo.Column> _columnsMinutecard = new HashMap<String, TableInfo.Column>(37);
                _columnsMinutecard.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("prev_id", new TableInfo.Column("prev_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("next_id", new TableInfo.Column("next_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("brief", new TableInfo.Column("brief", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("tldr", new TableInfo.Column("tldr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("sponsor_text", new TableInfo.Column("sponsor_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("hero_video", new TableInfo.Column("hero_video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("hero_gallery", new TableInfo.Column("hero_gallery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("hero_image", new TableInfo.Column("hero_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("hero_caption", new TableInfo.Column("hero_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("nid", new TableInfo.Column("nid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("tid", new TableInfo.Column("tid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("landing_page", new TableInfo.Column("landing_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("video_program_title", new TableInfo.Column("video_program_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("content_origin", new TableInfo.Column("content_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("content_origin_id", new TableInfo.Column("content_origin_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("schedule_date", new TableInfo.Column("schedule_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("no_ad", new TableInfo.Column("no_ad", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("prgads", new TableInfo.Column("prgads", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("related_story_type", new TableInfo.Column("related_story_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("col_image_by_line_source", new TableInfo.Column("col_image_by_line_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("total_count", new TableInfo.Column("total_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("external_author", new TableInfo.Column("external_author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("read_also_ids", new TableInfo.Column("read_also_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("minute", new TableInfo.Column("minute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("minute_url", new TableInfo.Column("minute_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMinutecard.put("stand_first", new TableInfo.Column("stand_first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMinutecard = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMinutecard = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMinutecard = new TableInfo("minutecard", _columnsMinutecard, _foreignKeysMinutecard, _indicesMinutecard);
                final TableInfo _existingMinutecard = TableInfo.read(db, "minutecard");
                if (!_infoMinutecard.equals(_existingMinutecard)) {
                    return new RoomOpenHelper.ValidationResult(false, "minutecard(com.galledex.content.db.entity.MinuteCardEntity).\n"
                            + " Expected:\n" + _infoMinutecard + "\n"
                            + " Found:\n" + _existingMinutecard);
                }
                // quote_detail: seven columns with id as the only NOT NULL one, and a single
                // index.
                final HashMap<String, TableInfo.Column> _columnsQuoteDetail = new HashMap<String, TableInfo.Column>(7);
                _columnsQuoteDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteDetail.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteDetail.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteDetail.put("article_url", new TableInfo.Column("article_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteDetail.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteDetail.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteDetail.put("article_nid", new TableInfo.Column("article_nid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuoteDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuoteDetail = new HashSet<TableInfo.Index>(1);
                _indicesQuoteDetail.add(new TableInfo.Index("index_quote_detail_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoQuoteDetail = new TableInfo("quote_detail", _columnsQuoteDetail, _foreignKeysQuoteDetail, _indicesQuoteDetail);
                final TableInfo _existingQuoteDetail = TableInfo.read(db, "quote_detail");
                if (!_infoQuoteDetail.equals(_existingQuoteDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "quote_detail(com.galledex.content.db.entity.QuoteDetailEntity).\n"
                            + " Expected:\n" + _infoQuoteDetail + "\n"
                            + " Found:\n" + _existingQuoteDetail);
                }
                // component_quote_detail: two key columns and one index on each.
                final HashMap<String, TableInfo.Column> _columnsComponentQuoteDetail = new HashMap<String, TableInfo.Column>(2);
                _columnsComponentQuoteDetail.put("component_id", new TableInfo.Column("component_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsComponentQuoteDetail.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysComponentQuoteDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesComponentQuoteDetail = new HashSet<TableInfo.Index>(2);
                _indicesComponentQuoteDetail.add(new TableInfo.Index("index_component_quote_detail_component_id", false, Arrays.asList("component_id"), Arrays.asList("ASC")));
                _indicesComponentQuoteDetail.add(new TableInfo.Index("index_component_quote_detail_story_id", false, Arrays.asList("story_id"), Arrays.asList("ASC")));
                final TableInfo _infoComponentQuoteDetail = new TableInfo("component_quote_detail", _columnsComponentQuoteDetail, _foreignKeysComponentQuoteDetail, _indicesComponentQuoteDetail);
                final TableInfo _existingComponentQuoteDetail = TableInfo.read(db, "component_quote_detail");
                if (!_infoComponentQuoteDetail.equals(_existingComponentQuoteDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "component_quote_detail(com.galledex.content.db.entity.ComponentQuoteDetailJunction).\n"
                            + " Expected:\n" + _infoComponentQuoteDetail + "\n"
                            + " Found:\n" + _existingComponentQuoteDetail);
                }
                // Reached only when all 34 tables match. The message is null because success
                // carries no explanation.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ef691178bf22e20eace90ff4f9b6c758", "0e05a740eb60df7d1a3037de2bce7864");
        // Passes the context, the configured file name and the RoomOpenHelper callback to the
        // helper factory chosen on the builder. The callback is how the factory's helper reaches
        // createAllTables, migrations and validation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory decides which helper class is used. This method only returns it, and the
        // base class opens it later.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the 34 tables the tracker watches. An observer can only subscribe to names in this
     * list, so a new table must be added here as well as in createAllTables. The two empty maps
     * mean there are no FTS shadow tables and no views.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "breaking_news","last_close","component","story","related_article","category","topic","author","social_account","landing_component","component_story","story_author","story_category","story_topic","menu","component_related_article","live_event","story_cia_widget","cia_widget","widget_related_article","out_brain","story_out_brain","topic_order","program","component_program","radio_schedule","season","component_season","more_topics_category","more_topics_category_topics","inbox","minutecard","quote_detail","component_quote_detail");
    }

    /**
     * Deletes every row from the 34 content tables in one transaction, keeping the schema and the
     * identity row, then compacts the file. Callers must be off the main thread. An exception
     * during the deletes rolls the whole batch back, so no table is left half cleared.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // Getting the writable database may first run creation or migration, if the helper has not
        // opened the file yet.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Goes through the base class's transaction rather than the raw handle, so the
            // invalidation tracker is kept in step with the deletes.
            super.beginTransaction();
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // Deleting breaking_news also removes matching last_close rows through the cascade.
            // The separate delete of last_close that follows clears any rows that remain.
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `breaking_news`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `breaking_news`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `last_close`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `last_close`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `component`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `component`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `story`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `story`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `related_article`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `related_article`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `category`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `category`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `topic`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `topic`");
            }
            // Deleting author cascades into social_account, which is then cleared on its own a few
            // statements later.
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `author`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `author`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `social_account`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `social_account`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `landing_component`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `landing_component`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `component_story`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `component_story`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `story_author`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `story_author`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `story_category`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `story_category`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `story_topic`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `story_topic`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `menu`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `menu`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `component_related_article`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `component_related_article`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `live_event`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `live_event`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `story_cia_widget`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `story_cia_widget`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `cia_widget`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `cia_widget`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `widget_related_article`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `widget_related_article`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `out_brain`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `out_brain`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `story_out_brain`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `story_out_brain`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `topic_order`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `topic_order`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `program`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `program`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `component_program`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `component_program`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `radio_schedule`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `radio_schedule`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `season`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `season`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `component_season`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `component_season`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `more_topics_category`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `more_topics_category`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `more_topics_category_topics`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `more_topics_category_topics`");
            }
            // inbox is wiped together with the content tables. This method deletes from all 34
            // tables and has no parameter to skip one.
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `inbox`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `inbox`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `minutecard`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `minutecard`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `quote_detail`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `quote_detail`");
            }
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `component_quote_detail`");
            } else {
                ((SQLiteDatabase) (Object) _db).execSQL("DELETE FROM `component_quote_detail`");
            }
            // Marks success only after all 34 deletes. An exception before this point leaves the
            // flag unset, so endTransaction rolls back.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction in every case. It commits or rolls back depending on whether
            // setTransactionSuccessful ran.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main database file. The returned
            // cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer transaction. In that case the file keeps its size after this call.
            if (!_db.inTransaction()) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("VACUUM");
                } else {
                    ((SQLiteDatabase) (Object) _db).execSQL("VACUUM");
                }
            }
        }
    }

    /**
     * No auto-migrations are declared. The empty list means upgrades rely on migrations added on
     * the builder or on a destructive reset.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    /**
     * Empty because no auto-migration needs a spec class. The base class therefore requires no
     * spec instances from the builder.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation declares. The base class
     * uses this map to match converter instances supplied on the builder to the DAOs that need
     * them. All fifteen DAOs returned by this class are listed.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BreakingNewsDao.class, BreakingNewsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ComponentDao.class, ComponentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AuthorDao.class, AuthorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LiveEventDao.class, LiveEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CiaWidgetDao.class, CiaWidgetDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RelatedArticleDao.class, RelatedArticleDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RadioScheduleDao.class, RadioScheduleDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SeasonDao.class, SeasonDao_Impl.getRequiredConverters());
        // InboxDao is implemented by InboxDaoImpl from another package, but it registers its
        // converters the same way.
        _typeConvertersMap.put(InboxDao.class, InboxDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MoreTopicsCategoryDao.class, MoreTopicsCategoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MinuteCardDao.class, MinuteCardDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation. The unlocked read returns the cached DAO once it is set.
     * Otherwise the lock on this database is taken and the field is checked again, so racing
     * threads still create only one BreakingNewsDao_Impl. Example: threads A and B both read null;
     * A enters the lock, builds the DAO and stores it. B then enters, sees the field set, and
     * returns A's instance.
     */
    @Override
    public BreakingNewsDao breakingNewsDao() {
        if (_breakingNewsDao != null) {
            return _breakingNewsDao;
        } else {
            synchronized(this) {
                // Second check inside the lock. Without it, the thread that lost the race would
                // build a second DAO and overwrite the first.
                if(_breakingNewsDao == null) {
                    // The implementation is given this database as its only constructor argument.
                    _breakingNewsDao = new BreakingNewsDao_Impl(this);
                }
                return _breakingNewsDao;
            }
        }
    }

    /**
     * Same double-checked pattern as breakingNewsDao(): a volatile fast path, then a locked
     * recheck before building ComponentDao_Impl.
     */
    @Override
    public ComponentDao componentDao() {
        if (_componentDao != null) {
            return _componentDao;
        } else {
            synchronized(this) {
                // Recheck under the lock, so only the first thread through builds the component
                // DAO.
                if(_componentDao == null) {
                    _componentDao = new ComponentDao_Impl(this);
                }
                return _componentDao;
            }
        }
    }

    /**
     * Returns the shared StoryDao, building StoryDao_Impl on the first call under the database
     * lock.
     */
    @Override
    public StoryDao storyDao() {
        if (_storyDao != null) {
            return _storyDao;
        } else {
            synchronized(this) {
                // A null here means no thread has stored a StoryDao yet, so this thread creates
                // it.
                if(_storyDao == null) {
                    _storyDao = new StoryDao_Impl(this);
                }
                return _storyDao;
            }
        }
    }

    /**
     * Returns the single TopicDao, creating it once under the lock when the volatile field is
     * still null.
     */
    @Override
    public TopicDao topicDao() {
        if (_topicDao != null) {
            return _topicDao;
        } else {
            synchronized(this) {
                if(_topicDao == null) {
                    _topicDao = new TopicDao_Impl(this);
                }
                return _topicDao;
            }
        }
    }

    /**
     * Returns the single CategoryDao. Later calls take the unlocked fast path and never touch the
     * lock.
     */
    @Override
    public CategoryDao categoryDao() {
        if (_categoryDao != null) {
            return _categoryDao;
        } else {
            synchronized(this) {
                if(_categoryDao == null) {
                    _categoryDao = new CategoryDao_Impl(this);
                }
                return _categoryDao;
            }
        }
    }

    /**
     * Returns the single AuthorDao, created lazily under the lock on this database.
     */
    @Override
    public AuthorDao authorDao() {
        if (_authorDao != null) {
            return _authorDao;
        } else {
            synchronized(this) {
                if(_authorDao == null) {
                    _authorDao = new AuthorDao_Impl(this);
                }
                return _authorDao;
            }
        }
    }

    /**
     * Returns the single MenuDao. The second null check inside the lock prevents a duplicate when
     * two threads arrive together.
     */
    @Override
    public MenuDao menuDao() {
        if (_menuDao != null) {
            return _menuDao;
        } else {
            synchronized(this) {
                if(_menuDao == null) {
                    _menuDao = new MenuDao_Impl(this);
                }
                return _menuDao;
            }
        }
    }

    /**
     * Returns the single LiveEventDao, built at most once and published through the volatile
     * field.
     */
    @Override
    public LiveEventDao liveEventDao() {
        if (_liveEventDao != null) {
            return _liveEventDao;
        } else {
            synchronized(this) {
                if(_liveEventDao == null) {
                    _liveEventDao = new LiveEventDao_Impl(this);
                }
                return _liveEventDao;
            }
        }
    }

    /**
     * Returns the single CiaWidgetDao, following the same lazy, locked creation as the other
     * accessors.
     */
    @Override
    public CiaWidgetDao ciaWidgetDao() {
        if (_ciaWidgetDao != null) {
            return _ciaWidgetDao;
        } else {
            synchronized(this) {
                if(_ciaWidgetDao == null) {
                    _ciaWidgetDao = new CiaWidgetDao_Impl(this);
                }
                return _ciaWidgetDao;
            }
        }
    }

    /**
     * Returns the single RelatedArticleDao, built at most once under the lock.
     */
    @Override
    public RelatedArticleDao relatedArticleDao() {
        if (_relatedArticleDao != null) {
            return _relatedArticleDao;
        } else {
            synchronized(this) {
                if(_relatedArticleDao == null) {
                    _relatedArticleDao = new RelatedArticleDao_Impl(this);
                }
                return _relatedArticleDao;
            }
        }
    }

    /**
     * Returns the single RadioScheduleDao, built at most once under the lock.
     */
    @Override
    public RadioScheduleDao radioScheduleDao() {
        if (_radioScheduleDao != null) {
            return _radioScheduleDao;
        } else {
            synchronized(this) {
                if(_radioScheduleDao == null) {
                    _radioScheduleDao = new RadioScheduleDao_Impl(this);
                }
                return _radioScheduleDao;
            }
        }
    }

    /**
     * Returns the single SeasonDao, built at most once under the lock.
     */
    @Override
    public SeasonDao seasonDao() {
        if (_seasonDao != null) {
            return _seasonDao;
        } else {
            synchronized(this) {
                if(_seasonDao == null) {
                    _seasonDao = new SeasonDao_Impl(this);
                }
                return _seasonDao;
            }
        }
    }

    /**
     * Returns the single InboxDao, built as InboxDaoImpl, with the same locking as the content
     * DAOs.
     */
    @Override
    public InboxDao inboxDao() {
        if (_inboxDao != null) {
            return _inboxDao;
        } else {
            synchronized(this) {
                if(_inboxDao == null) {
                    _inboxDao = new InboxDaoImpl(this);
                }
                return _inboxDao;
            }
        }
    }

    /**
     * Returns the single MoreTopicsCategoryDao, built at most once under the lock.
     */
    @Override
    public MoreTopicsCategoryDao moreTopicsCategoryDao() {
        if (_moreTopicsCategoryDao != null) {
            return _moreTopicsCategoryDao;
        } else {
            synchronized(this) {
                if(_moreTopicsCategoryDao == null) {
                    _moreTopicsCategoryDao = new MoreTopicsCategoryDao_Impl(this);
                }
                return _moreTopicsCategoryDao;
            }
        }
    }

    /**
     * Returns the single MinuteCardDao, the last of the fifteen accessors, built at most once
     * under the lock.
     */
    @Override
    public MinuteCardDao minuteCardDao() {
        if (_minuteCardDao != null) {
            return _minuteCardDao;
        } else {
            synchronized(this) {
                if(_minuteCardDao == null) {
                    _minuteCardDao = new MinuteCardDao_Impl(this);
                }
                return _minuteCardDao;
            }
        }
    }
}
