/*
 * Maps the `inbox` table to `InboxItem` objects and runs the queries and cleanup deletes that the
 * `InboxDao` interface declares. Each suspend method wraps its SQL in a `Callable` and hands it to
 * `CoroutinesRoom.execute`, together with the caller's `Continuation`. `getInbox` and
 * `getCategories` instead return a `Flow` that re-runs its query when Room reports a change to the
 * `inbox` table. Writes share one pattern: acquire a cached statement, begin a transaction,
 * execute, mark success, end the transaction, and release the statement. Rows read from a cursor
 * are turned into items by `__readItem`, which tolerates missing columns.
 */
package app.inbox2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import com.galledex.inbox.entities.InboxItem;

/**
 * Every database call goes through `__db`, and each cached statement below is compiled lazily by
 * Room on first `acquire` and reused afterwards, so the class holds no per-call state of its own.
 */
public final class InboxDaoImpl implements InboxDao {
    /**
     * Source of every cursor, compiled statement and transaction used here; all methods depend on
     * it being the same database passed to the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Writes whole `InboxItem` rows with INSERT OR IGNORE; shared by both `insert` overloads.
     */
    public final EntityInsertionAdapter<InboxItem> __insertionAdapterOfInboxItem;
    /**
     * Rewrites whole `InboxItem` rows matched by id; shared by both `update` overloads.
     */
    public final EntityDeletionOrUpdateAdapter<InboxItem> __updateAdapterOfInboxItem;
    /**
     * Each of these fields wraps one fixed SQL string that Room compiles once and reuses; a holder
     * must call `release` with the statement it acquired, or later callers will compile a fresh
     * copy each time.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAuthorsStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteCategoriesStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteCiaWidgetsStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteOlderStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteOutBrainsStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteReadStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteRelatedArticlesStatement;
    public final SharedSQLiteStatement __preparedStmtOfDeleteTopicsStatement;

    /**
     * No column in the queries here needs a custom type converter, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Only builds the adapters and statement wrappers; no SQL is compiled or run until a method
     * first acquires one.
     */
    public InboxDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfInboxItem = new EntityInsertionAdapter<InboxItem>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE skips a row that hits a constraint, such as a duplicate id, without
                // failing the whole batch; Android's executeInsert then yields -1 for that row.
                return "INSERT OR IGNORE INTO `inbox` (`id`,`title`,`tag`,`category`,`url`,`description`,`image_url`,`read_status`,`created_datetime`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, InboxItem inboxItem) {
                // Placeholders are 1-based and follow the column list in the INSERT string, so
                // reordering either side without the other puts values in the wrong columns.
                supportSQLiteStatement.bindLong(1, inboxItem.getId());
                // Each nullable text field is bound as SQL NULL when absent, because a null cannot
                // be passed to `bindString`.
                if (inboxItem.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, inboxItem.getTitle());
                }
                if (inboxItem.getTag() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, inboxItem.getTag());
                }
                if (inboxItem.getCategory() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, inboxItem.getCategory());
                }
                if (inboxItem.getUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, inboxItem.getUrl());
                }
                if (inboxItem.getDescription() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, inboxItem.getDescription());
                }
                if (inboxItem.getImageUrl() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, inboxItem.getImageUrl());
                }
                // SQLite has no boolean type, so the read flag is stored as 1 or 0; `__readItem`
                // turns any nonzero value back into true.
                supportSQLiteStatement.bindLong(8, inboxItem.isReadStatus() ? 1L : 0L);
                supportSQLiteStatement.bindLong(9, inboxItem.getCreatedDatetime());
            }
        };
        this.__updateAdapterOfInboxItem = new EntityDeletionOrUpdateAdapter<InboxItem>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR IGNORE makes an update that would break a constraint leave that row as it was
                // and count as zero changed rows instead of throwing.
                return "UPDATE OR IGNORE `inbox` SET `id` = ?,`title` = ?,`tag` = ?,`category` = ?,`url` = ?,`description` = ?,`image_url` = ?,`read_status` = ?,`created_datetime` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, InboxItem inboxItem) {
                supportSQLiteStatement.bindLong(1, inboxItem.getId());
                if (inboxItem.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, inboxItem.getTitle());
                }
                if (inboxItem.getTag() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, inboxItem.getTag());
                }
                if (inboxItem.getCategory() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, inboxItem.getCategory());
                }
                if (inboxItem.getUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, inboxItem.getUrl());
                }
                if (inboxItem.getDescription() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, inboxItem.getDescription());
                }
                if (inboxItem.getImageUrl() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, inboxItem.getImageUrl());
                }
                supportSQLiteStatement.bindLong(8, inboxItem.isReadStatus() ? 1L : 0L);
                supportSQLiteStatement.bindLong(9, inboxItem.getCreatedDatetime());
                // The tenth placeholder fills the WHERE clause with the same id as the first, so
                // an update can only rewrite an existing row's fields and never move it to another
                // id.
                supportSQLiteStatement.bindLong(10, inboxItem.getId());
            }
        };
        this.__preparedStmtOfDeleteAuthorsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes authors whose id no story_author row references; if any author_id there
                // is NULL, `NOT IN` is never true and nothing is deleted.
                return "\n        DELETE FROM author\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(author_id)\n            FROM story_author\n        )\n    ";
            }
        };
        this.__preparedStmtOfDeleteCategoriesStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes categories that no story_category row points to, with the same NULL rule
                // for `NOT IN` as the author delete.
                return "\n        DELETE FROM category\n        WHERE id\n        NOT IN (\n            SELECT DISTINCT(category_id)\n            FROM story_category\n        )\n    ";
            }
        };
        this.__preparedStmtOfDeleteTopicsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A topic is kept while either story_topic or topic_order still references it; it
                // is deleted only when both subqueries lack its id.
                return "\n        DELETE FROM topic\n        WHERE \n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM story_topic\n        )\n        AND\n        id NOT IN (\n            SELECT DISTINCT(topic_id)\n            FROM topic_order\n        )\n    ";
            }
        };
        this.__preparedStmtOfDeleteCiaWidgetsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Deletes cia_widget rows whose id does not appear as mobile_widget_id in
                // story_cia_widget.
                return "\n        DELETE FROM cia_widget\n        WHERE id NOT IN (\n            SELECT DISTINCT(mobile_widget_id)\n            FROM story_cia_widget\n        )\n        ";
            }
        };
        this.__preparedStmtOfDeleteRelatedArticlesStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // A related_article survives if component_related_article or
                // widget_related_article still refers to it; only rows absent from both are
                // removed.
                return "\n        DELETE FROM related_article\n        WHERE id NOT IN (\n            SELECT DISTINCT(related_article_id)\n            FROM component_related_article\n        ) AND id NOT IN (\n            SELECT DISTINCT(id)\n            FROM widget_related_article\n        )\n        ";
            }
        };
        this.__preparedStmtOfDeleteOutBrainsStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // out_brain rows are matched by url, not id, against the out_brain_url values of
                // story_out_brain.
                return "\n            DELETE FROM out_brain\n            WHERE url\n            NOT IN (\n            SELECT DISTINCT(out_brain_url)\n            FROM story_out_brain\n            )\n        ";
            }
        };
        this.__preparedStmtOfDeleteReadStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The single placeholder takes the read_status value to purge, 1 for read rows or
                // 0 for unread ones.
                return "\n        DELETE FROM inbox\n        WHERE read_status = ?\n        ";
            }
        };
        this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Has no WHERE clause, so executing it empties the inbox table entirely.
                return "\n            DELETE FROM  inbox\n        ";
            }
        };
        this.__preparedStmtOfDeleteOlderStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The comparison is inclusive: with a bound value of 1000, rows stamped 999 and
                // 1000 are deleted and a row stamped 1001 is kept.
                return "\n            DELETE FROM inbox WHERE created_datetime <= ?\n        ";
            }
        };
    }

    @Override // app.inbox2.InboxDao
    public Object getCount(Continuation<? super Integer> continuation) {
        // Uses a pooled `RoomSQLiteQuery` with zero bind arguments; it is returned to the pool in
        // the `finally` below once the count has been read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT COUNT(*) FROM inbox\n        ", 0);
        // A read-only call runs outside a transaction, and the cancellation signal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(InboxDaoImpl.this.__db, acquire, false, null);
                try {
                    // COUNT(*) always yields one row, so null comes back only if the cursor has no
                    // first row or its value reads as NULL.
                    return (query.moveToFirst() && !query.isNull(0)) ? Integer.valueOf(query.getInt(0)) : null;
                } finally {
                    query.close();
                    // Released only after the cursor is closed, because the pooled query object
                    // may be handed to another caller as soon as it is released.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Object checkUnreadMessageBefore30Days(final long timestamp, Continuation<? super Integer> continuation) {
        // Passing true for `inTransaction` runs the work on Room's transaction executor, keeping
        // it apart from concurrent writes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // Binding must follow `acquire`, since the cached statement may still carry a
                // value from its previous use.
                SupportSQLiteStatement acquire = InboxDaoImpl.this.__preparedStmtOfDeleteOlderStatement.acquire();
                acquire.bindLong(1, timestamp);
                try {
                    InboxDaoImpl.this.__db.beginTransaction();
                    try {
                        // Returns how many inbox rows the delete removed.
                        Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                        InboxDaoImpl.this.__db.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        // Commits if `setTransactionSuccessful` ran; if the delete threw first,
                        // the transaction rolls back here.
                        InboxDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    // Releasing in the outer `finally` returns the statement even when the
                    // transaction fails, so the next caller can reuse it.
                    InboxDaoImpl.this.__preparedStmtOfDeleteOlderStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Flow<List<InboxItem>> getInbox(final SupportSQLiteQuery supportSQLiteQuery) {
        // The flow re-queries only when Room sees a change in `inbox`; a caller's query that reads
        // other tables will not re-emit on their changes.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"inbox"}, new Callable<List<InboxItem>>() {
            @Override // java.util.concurrent.Callable
            public List<InboxItem> call() throws Exception {
                Cursor query = DBUtil.query(InboxDaoImpl.this.__db, supportSQLiteQuery, false, null);
                try {
                    // Sizing the list to the cursor's row count avoids regrowth while rows are
                    // copied.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Any column set is accepted here, since `__readItem` fills defaults for
                        // columns the caller's query leaves out.
                        arrayList.add(InboxDaoImpl.this.__readItem(query));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override // app.inbox2.InboxDao
    public Object clearObsoleteAuthors(Continuation<? super Unit> continuation) {
        // Runs the orphan-author delete in its own transaction and discards the row count,
        // completing with `Unit`.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = InboxDaoImpl.this.__preparedStmtOfDeleteAuthorsStatement.acquire();
                try {
                    InboxDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        InboxDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        InboxDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    InboxDaoImpl.this.__preparedStmtOfDeleteAuthorsStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Object clearObsoleteCategories(Continuation<? super Unit> continuation) {
        // Same acquire, transaction and release sequence as the author cleanup, applied to the
        // category delete.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = InboxDaoImpl.this.__preparedStmtOfDeleteCategoriesStatement.acquire();
                try {
                    InboxDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        InboxDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        InboxDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    InboxDaoImpl.this.__preparedStmtOfDeleteCategoriesStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Object clearObsoleteCiaWidgets(Continuation<? super Unit> continuation) {
        // Same cleanup pattern, here for the cia_widget delete.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = InboxDaoImpl.this.__preparedStmtOfDeleteCiaWidgetsStatement.acquire();
                try {
                    InboxDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        InboxDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        InboxDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    InboxDaoImpl.this.__preparedStmtOfDeleteCiaWidgetsStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Object clearObsoleteOutBrains(Continuation<? super Unit> continuation) {
        // Same cleanup pattern, here for the url-based out_brain delete.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = InboxDaoImpl.this.__preparedStmtOfDeleteOutBrainsStatement.acquire();
                try {
                    InboxDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        InboxDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        InboxDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    InboxDaoImpl.this.__preparedStmtOfDeleteOutBrainsStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Object clearObsoleteRelatedArticles(Continuation<? super Unit> continuation) {
        // Same cleanup pattern, here for the two-source related_article delete.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = InboxDaoImpl.this.__preparedStmtOfDeleteRelatedArticlesStatement.acquire();
                try {
                    InboxDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        InboxDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        InboxDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    InboxDaoImpl.this.__preparedStmtOfDeleteRelatedArticlesStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Object clearObsoleteTopics(Continuation<? super Unit> continuation) {
        // Same cleanup pattern, here for the topic delete that checks both story_topic and
        // topic_order.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = InboxDaoImpl.this.__preparedStmtOfDeleteTopicsStatement.acquire();
                try {
                    InboxDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        InboxDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        InboxDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    InboxDaoImpl.this.__preparedStmtOfDeleteTopicsStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Flow<List<String>> getCategories() {
        // `IS NOT NULL` drops uncategorised rows, and DISTINCT with GROUP BY gives each category
        // name once.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT DISTINCT category FROM inbox \n        WHERE category IS NOT NULL \n        GROUP BY category\n        ", 0);
        // This flow's query runs inside a transaction, which is why each run calls begin and end
        // transaction around the cursor.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"inbox"}, new Callable<List<String>>() {
            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                List<String> list;
                InboxDaoImpl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(InboxDaoImpl.this.__db, acquire, false, null);
                    try {
                        ArrayList arrayList = new ArrayList(query.getCount());
                        while (true) {
                            if (!query.moveToNext()) {
                                break;
                            }
                            // The NULL check is kept although the WHERE clause already excludes
                            // NULL categories.
                            arrayList.add(query.isNull(0) ? null : query.getString(0));
                        }
                        // Marked successful only after every row is copied; if reading throws, the
                        // transaction ends without committing.
                        InboxDaoImpl.this.__db.setTransactionSuccessful();
                        list = arrayList;
                    } finally {
                        query.close();
                    }
                }  finally {
                    InboxDaoImpl.this.__db.endTransaction();
                }
                return list;
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override // app.inbox2.InboxDao
    public Object deleteInboxByIds(final List<Integer> list, Continuation<? super Unit> continuation) {
        // The placeholder count changes with the list size, so this statement is built and
        // compiled on every call instead of being cached in a field.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                StringBuilder newStringBuilder = StringUtil.newStringBuilder();
                newStringBuilder.append("\n");
                newStringBuilder.append("        DELETE FROM inbox WHERE id IN (");
                // Adds one `?` per element; a list of 3 ids yields `IN (?,?,?)`.
                StringUtil.appendPlaceholders(newStringBuilder, list.size());
                newStringBuilder.append(")");
                newStringBuilder.append("\n");
                newStringBuilder.append("        ");
                // Compiled outside the transaction; binding happens before `beginTransaction`, and
                // only the execution runs inside it.
                SupportSQLiteStatement compileStatement = InboxDaoImpl.this.__db.compileStatement(newStringBuilder.toString());
                int i = 1;
                // Binds each id in list order, from index 1 up; for [4, 9], 4 goes to the first
                // placeholder and 9 to the second. A null element is bound as NULL, which `IN`
                // never matches.
                for (Integer num : list) {
                    if (num == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindLong(i, num.intValue());
                    }
                    i++;
                }
                // Wraps the single delete so it commits or rolls back as one unit.
                InboxDaoImpl.this.__db.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    InboxDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    InboxDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Builds one item from the cursor's current row, looking up each column by name rather than
     * position, so a query with any column order or subset works.
     */
    public final InboxItem __readItem(Cursor cursor) {
        // `getColumnIndex` returns -1 for a column the cursor lacks, which selects the defaults
        // below.
        int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
        int columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
        int columnIndex3 = CursorUtil.getColumnIndex(cursor, "tag");
        int columnIndex4 = CursorUtil.getColumnIndex(cursor, "category");
        int columnIndex5 = CursorUtil.getColumnIndex(cursor, "url");
        int columnIndex6 = CursorUtil.getColumnIndex(cursor, "description");
        int columnIndex7 = CursorUtil.getColumnIndex(cursor, "image_url");
        int columnIndex8 = CursorUtil.getColumnIndex(cursor, "read_status");
        int columnIndex9 = CursorUtil.getColumnIndex(cursor, "created_datetime");
        // Arguments follow the constructor order id, title, tag, category, url, description,
        // image_url, read_status, created_datetime; missing columns give 0, null, false or 0L, and
        // a NULL text value also gives null.
        return new InboxItem(columnIndex == -1 ? 0 : cursor.getInt(columnIndex), (columnIndex2 == -1 || cursor.isNull(columnIndex2)) ? null : cursor.getString(columnIndex2), (columnIndex3 == -1 || cursor.isNull(columnIndex3)) ? null : cursor.getString(columnIndex3), (columnIndex4 == -1 || cursor.isNull(columnIndex4)) ? null : cursor.getString(columnIndex4), (columnIndex5 == -1 || cursor.isNull(columnIndex5)) ? null : cursor.getString(columnIndex5), (columnIndex6 == -1 || cursor.isNull(columnIndex6)) ? null : cursor.getString(columnIndex6), (columnIndex7 == -1 || cursor.isNull(columnIndex7)) ? null : cursor.getString(columnIndex7), columnIndex8 != -1 && cursor.getInt(columnIndex8) != 0, columnIndex9 == -1 ? 0L : cursor.getLong(columnIndex9));
    }

    @Override // app.inbox2.InboxDao
    public Object insert(final InboxItem[] inboxItemArr, Continuation<? super List<Long>> continuation) {
        // Inserts the whole array in one transaction, so either every non-ignored row is written
        // or none are.
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                InboxDaoImpl.this.__db.beginTransaction();
                try {
                    // Returns one row id per input item in input order, with an ignored item
                    // reported as -1.
                    List<Long> insertAndReturnIdsList = InboxDaoImpl.this.__insertionAdapterOfInboxItem.insertAndReturnIdsList(inboxItemArr);
                    InboxDaoImpl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    InboxDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Object update(final InboxItem[] inboxItemArr, Continuation<? super Integer> continuation) {
        // Updates the whole array in one transaction, so a failure midway rolls back earlier rows
        // in the same call.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                InboxDaoImpl.this.__db.beginTransaction();
                try {
                    // `handleMultiple` adds up the changed-row counts, so items whose id matches
                    // no row, or whose update is ignored, add nothing to the total.
                    int handleMultiple = InboxDaoImpl.this.__updateAdapterOfInboxItem.handleMultiple(inboxItemArr);
                    InboxDaoImpl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handleMultiple);
                } finally {
                    InboxDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Object insert(final List<? extends InboxItem> list, Continuation<? super List<Long>> continuation) {
        // List form of the array insert; it uses the same adapter and transaction handling and
        // returns ids in list order.
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                InboxDaoImpl.this.__db.beginTransaction();
                try {
                    List<Long> insertAndReturnIdsList = InboxDaoImpl.this.__insertionAdapterOfInboxItem.insertAndReturnIdsList(list);
                    InboxDaoImpl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    InboxDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.inbox2.InboxDao
    public Object update(final List<? extends InboxItem> list, Continuation<? super Integer> continuation) {
        // List form of the array update; its result is the summed count of rows changed.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                InboxDaoImpl.this.__db.beginTransaction();
                try {
                    int handleMultiple = InboxDaoImpl.this.__updateAdapterOfInboxItem.handleMultiple(list);
                    InboxDaoImpl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handleMultiple);
                } finally {
                    InboxDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
