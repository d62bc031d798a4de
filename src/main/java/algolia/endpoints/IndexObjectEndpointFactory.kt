/*
 * Each create call builds a separate IndexObjectEndpoint and hands it back typed as l_2.
 */
package algolia.endpoints

import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import z3.l_2

internal object IndexObjectEndpointFactory {

    @JvmStatic
    fun create(transport: Transport, indexName: IndexName): l_2 =
        IndexObjectEndpoint(transport, indexName)
}
