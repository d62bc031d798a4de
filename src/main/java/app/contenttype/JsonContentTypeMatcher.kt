package app.contenttype

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

class JsonContentTypeMatcher : ContentTypeMatcher {

    override fun contains(contentType: ContentType): Boolean {
        if (ContentType.Application.Json.match(contentType)) return true

        // match wildcard +json subtype.
        val cts = contentType.withoutParameters().toString()
        // Parameters are removed first, so "application/ld+json; charset=utf-8" still ends with
        // "+json".
        return cts.startsWith("application/") && cts.endsWith("+json")
    }
}
