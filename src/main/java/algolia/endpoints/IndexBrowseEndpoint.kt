/*
 * Holds a Transport and an IndexName, exposed as public fields, to implement c_2.
 */
package algolia.endpoints

import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import z3.c_2

internal class IndexBrowseEndpoint(
    @JvmField val transport: Transport,
    @JvmField val indexName: IndexName
) : c_2
