/*
 * Creates a new IndexSettingsEndpoint per call; @JvmStatic makes create a static method for Java
 * callers.
 */
package algolia.endpoints

import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import z3.f_2

internal object IndexSettingsEndpointFactory {

    @JvmStatic
    fun create(transport: Transport, indexName: IndexName): f_2 =
        IndexSettingsEndpoint(transport, indexName)
}
