/*
 * Game categories that Gson reads from the JSON values "main" and "other".
 */
package com.galledex.ui.main.tab.games

import com.google.gson.annotations.SerializedName

enum class GameType {
    @SerializedName("main")
    MAIN,

    @SerializedName("other")
    OTHER,
}
