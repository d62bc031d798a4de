/*
 * Holds a Transport and an IndexName in public JVM fields, implementing f_2.
 */
package algolia.endpoints

import com.algolia.search.model.IndexName
import com.algolia.search.transport.internal.Transport
import z3.f_2

internal class IndexSettingsEndpoint(
    @JvmField val transport: Transport,
    @JvmField val indexName: IndexName
) : f_2
