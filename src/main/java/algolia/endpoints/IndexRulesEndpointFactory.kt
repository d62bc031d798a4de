/*
 * Returns a newly built IndexRulesEndpoint as i_2; nothing is cached between create calls.
 */
package algolia.endpoints

import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import z3.i_2

internal object IndexRulesEndpointFactory {

    @JvmStatic
    fun create(transport: Transport, indexName: IndexName): i_2 =
        IndexRulesEndpoint(transport, indexName)
}
