/*
 * Creates a fresh IndexBrowseEndpoint per call and returns it only through the c_2 type.
 */
package algolia.endpoints

import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import z3.c_2

internal object IndexBrowseEndpointFactory {

    @JvmStatic
    fun create(transport: Transport, indexName: IndexName): c_2 =
        IndexBrowseEndpoint(transport, indexName)
}
