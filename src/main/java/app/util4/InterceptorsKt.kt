/*
 * Adds each interceptor to an OkHttp builder: StethoInterceptor goes in as a network interceptor
 * and the rest as application interceptors.
 */
package app.util4

import com.facebook.stetho.okhttp3.StethoInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal fun OkHttpClient.Builder.addInterceptors(interceptorSet: MutableSet<out Interceptor>): OkHttpClient.Builder {
    interceptorSet.forEach {
        if (it is StethoInterceptor) {
            addNetworkInterceptor(it)
        } else {
            addInterceptor(it)
        }
    }
    // Returns the same builder so calls can be chained.
    return this
}
