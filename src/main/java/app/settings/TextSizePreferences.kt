/*
 * Keeps an observable copy of the stored text size: the flow is seeded from SharedPreferences at
 * construction. setTextSize writes back to storage, and the change listener then reloads the value
 * into the flow.
 */
package app.settings

import android.content.SharedPreferences
import com.galledex.settings.model.TextSize
import app.util4.TextSizeHelper
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class TextSizePreferences(private val sharedPrefs: SharedPreferences) {

    private val textSizeState = MutableStateFlow(loadTextSize())
    val textSizeFlow: StateFlow<TextSize> = textSizeState

    @JvmName("textSizeFlowOf")
    fun getTextSizeFlow(): StateFlow<TextSize> = textSizeFlow

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener(this::onPreferenceChanged)

    init {
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun onPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        when (key) {
            TEXT_SIZE_KEY -> {
                textSizeState.value = loadTextSize()
            }
        }
    }

    private fun loadTextSize(): TextSize {
        // With nothing stored, the raw value 3 is handed to TextSizeHelper for conversion.
        val textSizeInt = sharedPrefs.getInt(TEXT_SIZE_KEY, 3)
        return TextSizeHelper.toTextSize(textSizeInt)
    }

    fun setTextSize(textSize: TextSize) {
        val textSizeInt = TextSizeHelper.toInt(textSize)
        sharedPrefs.edit().putInt(TEXT_SIZE_KEY, textSizeInt).apply()
    }

    companion object {
        private const val TEXT_SIZE_KEY = "text_size"
    }
}
