/*
 * Creates a new IndexEndpoint per call and returns it as b_2; Java can call create statically.
 */
package algolia.endpoints

import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import z3.b_2

internal object IndexEndpointFactory {

    @JvmStatic
    fun create(transport: Transport, indexName: IndexName): b_2 =
        IndexEndpoint(transport, indexName)
}
