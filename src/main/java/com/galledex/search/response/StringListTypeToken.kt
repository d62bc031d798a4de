/*
 * Keeps the generic List<String> type, so Gson can decode string arrays.
 */
package com.galledex.search.response

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String?>?>()
