package app.settings

import com.galledex.settings.model.TextSize
import kotlinx.coroutines.flow.Flow

/**
 * The text size the minute screens read: the one the text size setting keeps.
 */
class TextSizeRepository(private val textSizePreferences: TextSizePreferences) {
    fun textSizeFlow(): Flow<TextSize> = textSizePreferences.textSizeFlow
}
