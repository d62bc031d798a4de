/*
 * Returns a new EndpointSearchImpl for the given transport and index, typed as EndpointSearch.
 */
package algolia.endpoints

import com.algolia.search.endpoint.internal.EndpointSearchImpl
import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import com.algolia.search.endpoint.EndpointSearch

internal object SearchEndpointFactory {

    /**
     * JvmStatic exposes create as a static Java method.
     */
    @JvmStatic
    fun create(transport: Transport, indexName: IndexName): EndpointSearch =
        EndpointSearchImpl(transport, indexName)
}
