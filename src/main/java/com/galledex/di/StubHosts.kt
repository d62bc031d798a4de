package com.galledex.di

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The one setting that points every API host the code names at the stand-in servers of
 * stubs/server: the system property "stub.hosts", a base URL such as http://127.0.0.1:8080. It is
 * read on every call, so it may be set after start-up. Unset, each request keeps its own host.
 */
object StubHosts {
    private val base: String?
        get() = System.getProperty("stub.hosts")?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** Sends each request to the stand-in servers, keeping its path and query. */
    @JvmField
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val stub = base?.toHttpUrl() ?: return@Interceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(stub.scheme).host(stub.host).port(stub.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }

    /** The stand-in servers' base URL when the setting is set, else [host] (a scheme and host). */
    @JvmStatic
    fun host(host: String): String = base ?: host

    /** The Algolia client's engine: OkHttp through [interceptor]. */
    @JvmStatic
    fun engine(): HttpClientEngine = OkHttp.create { addInterceptor(interceptor) }
}
