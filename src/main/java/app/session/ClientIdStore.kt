/*
 * Reads client ids from the private Settings preferences, and loadOrCreateId creates and saves one
 * on first use.
 */
package app.session

import android.content.Context
import app.ui.binding.NavToolbarBinding

class ClientIdStore {
    companion object IdStore {
        fun loadOrCreateId(context: Context): String {
            val sharedPrefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            var clientId = sharedPrefs.getString("sui_ac_id", "") ?: ""
            // A missing key and a stored empty string both lead here, so the new id is written
            // with apply for later calls.
            if (clientId.isEmpty()) {
                clientId = NavToolbarBinding.generateID()
                sharedPrefs.edit().putString("sui_ac_id", clientId).apply()
            }
            return clientId
        }

        /**
         * Reads a different key, creates nothing, and gives null when suiId is not stored.
         */
        fun loadStoredId(context: Context): String? {
            val sharedPrefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            return sharedPrefs.getString("suiId", null)
        }
    }
}
