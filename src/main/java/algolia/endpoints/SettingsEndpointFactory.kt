/*
 * Wraps a transport and index in a new EndpointSettingsImpl, returned as EndpointSettings.
 */
package algolia.endpoints

import com.algolia.search.endpoint.internal.EndpointSettingsImpl
import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import com.algolia.search.endpoint.EndpointSettings

internal object SettingsEndpointFactory {

    /**
     * JvmStatic lets Java call create without going through the INSTANCE field.
     */
    @JvmStatic
    fun create(transport: Transport, indexName: IndexName): EndpointSettings =
        EndpointSettingsImpl(transport, indexName)
}
