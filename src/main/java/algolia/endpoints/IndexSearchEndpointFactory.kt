/*
 * Builds a fresh IndexSearchEndpoint from the arguments on every call, typed as e_2.
 */
package algolia.endpoints

import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import z3.e_2

internal object IndexSearchEndpointFactory {

    @JvmStatic
    fun create(transport: Transport, indexName: IndexName): e_2 =
        IndexSearchEndpoint(transport, indexName)
}
