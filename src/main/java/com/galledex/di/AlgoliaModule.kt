/*
 * Builds a search client from fixed credentials and opens three indices on it, telling them apart
 * by qualifier because all share the type Index. None of the providers is scoped, so each
 * injection of an index calls providesClientSearch again and receives an index on a fresh client.
 */
package com.galledex.di

import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.configuration.ConfigurationSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.galledex.content.di.DataIndex
import com.galledex.content.di.DataReplicaIndex
import com.galledex.content.di.SuggestionIndex
import dagger.Module
import dagger.Provides

@Module
object AlgoliaModule {

    @Provides
    fun providesClientSearch() = ClientSearch(ConfigurationSearch(
        ApplicationID(ALGOLIA_APP_ID),
        APIKey(SEARCH_API_KEY), engine = StubHosts.engine()
    ))

    /**
     * A request for an Index that lacks one of these three qualifiers finds no binding in this
     * module.
     */
    @SuggestionIndex
    @Provides
    fun providesSuggestionIndex(clientSearch: ClientSearch): Index =
        clientSearch.initIndex(IndexName(SUGGESTION_INDEX_NAME))

    @DataIndex
    @Provides
    fun providesDataIndex(clientSearch: ClientSearch): Index =
        clientSearch.initIndex(IndexName(DATA_INDEX_NAME))

    @DataReplicaIndex
    @Provides
    fun providesDataReplicaIndex(clientSearch: ClientSearch): Index =
        clientSearch.initIndex(IndexName(DATA_REPLICA_INDEX_NAME))

    private const val ALGOLIA_APP_ID = "YOUR_ALGOLIA_APP_ID"
    private const val SUGGESTION_INDEX_NAME = "todayrevamp-qs-ezrqv5hx"
    private const val DATA_INDEX_NAME = "todayrevamp-ezrqv5hx"
    private const val DATA_REPLICA_INDEX_NAME = "todayrevamp-ezrqv5hx-replica"
    private const val SEARCH_API_KEY = "YOUR_ALGOLIA_SEARCH_API_KEY"
}
