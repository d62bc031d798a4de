/*
 * Loads an author along with every social account whose author-id column matches that author's id,
 * as one Room query result.
 */
package com.galledex.content.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class AuthorWithDetails(
    @Embedded
    val author: AuthorEntity,
    @Relation(
        parentColumn = AuthorEntity.COLUMN_ID,
        entityColumn = SocialAccountEntity.COL_AUTHOR_ID
    )
    val socialAccounts: List<SocialAccountEntity> = emptyList()
)
