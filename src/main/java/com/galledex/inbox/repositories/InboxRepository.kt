/*
 * Stores and queries inbox messages through the DAO, running writes inside the transaction
 * executor and one-off reads on the IO dispatcher, while list and category reads stay as Flows.
 * Saving a message also counts the messages the DAO finds before a thirty-day cutoff and adds that
 * count to the config's auto-delete counter. The list query is built as raw SQL so the category
 * filter and sort order can change per call.
 */
package com.galledex.inbox.repositories

import androidx.sqlite.db.SimpleSQLiteQuery
import com.galledex.app_config.AppConfig
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.insertOrUpdate
import com.galledex.content.di.Core
import com.galledex.inbox.OrderBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import app.inbox2.InboxDao
import com.galledex.inbox.models.toInbox
import com.galledex.inbox.models.Inbox
import com.galledex.inbox.models.toEntity

class InboxRepository(
    private val inboxDao: InboxDao,
    @Core private val transactionExecutor: RoomTransactionExecutor,
    private val appConfig: AppConfig,
) {

    suspend fun saveInbox(inbox: Inbox) {
        transactionExecutor.execute {
            inboxDao.insertOrUpdate(listOf(inbox.toEntity()))
            clearUnreadMessages30Days()
        }
    }

    suspend fun getInboxCount(): Int = withContext(Dispatchers.IO) {
        inboxDao.getCount()
    }

    fun getInboxList(
        category: String? = null,
        orderByColumn: String = "created_datetime",
        orderBy: OrderBy = OrderBy.DESC
    ): Flow<List<Inbox>> {
        val args = mutableListOf<Any?>()
        val sql = buildString {
            append("SELECT * FROM inbox WHERE read_status = 0 ")
            // A placeholder and its argument are added together, so args always match the number
            // of ? marks; a null category leaves args empty.
            if (category != null) {
                append("AND category = ? ")
                args.add(category)
            }
            // The column and direction go into the SQL text because placeholders bind only values;
            // orderBy contributes its toString().
            append("ORDER BY $orderByColumn $orderBy")
        }

        return inboxDao.getInbox(SimpleSQLiteQuery(sql, args.toTypedArray()))
            .map { list -> list.map { it.toInbox() } }
    }

    private suspend fun clearUnreadMessages30Days() {
        // The cutoff is thirty days, or 2,592,000 seconds, before now; at epoch second 2,592,000
        // it is 0, and it is passed to the DAO in seconds.
        val cutoffDate = Instant.ofEpochMilli(System.currentTimeMillis()).minus(30, ChronoUnit.DAYS)
        transactionExecutor.execute {
            val unreadMessageCountAfter30Days = inboxDao.checkUnreadMessageBefore30Days(cutoffDate.epochSecond)

            appConfig.incrementInboxAutoDeleteCount(unreadMessageCountAfter30Days.toLong())
        }
    }

    suspend fun deleteByIds(inboxIds: List<Int>) {
        withContext(Dispatchers.IO) {
            inboxDao.deleteInboxByIds(inboxIds)
        }
    }

    fun getCategories(): Flow<List<String>> = inboxDao.getCategories()
}
