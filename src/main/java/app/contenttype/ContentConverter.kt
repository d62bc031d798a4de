/*
 * Converts reader input into a value using a ReadContext, and turns a value into outgoing content
 * for a given ContentType.
 */
package app.contenttype

import io.ktor.http.content.OutgoingContent
import app.context.ReadContext
import io.ktor.http.ContentType
import app.reader.ContentReader

interface ContentConverter {
    fun read(reader: ContentReader, context: ReadContext): Any?

    fun convert(value: Any, contentType: ContentType): OutgoingContent
}
