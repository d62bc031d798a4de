package app.util4

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontUtils {
    /** The font resource as a typeface; null when it cannot be loaded. */
    fun getFontCompat(context: Context, @FontRes fontRes: Int): Typeface? = try {
        ResourcesCompat.getFont(context, fontRes)
    } catch (e: Exception) {
        null
    }
}
