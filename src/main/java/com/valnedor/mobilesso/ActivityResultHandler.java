package com.valnedor.mobilesso;

import android.content.Intent;

/**
 * Lets managers that start activities for a result receive that result. The host activity must
 * pass its own onActivityResult calls through.
 */
public interface ActivityResultHandler {
	
    /**
     * Handles a result forwarded from an activity's onActivityResult.
     *
     * @param requestCode  The request code the activity was started with.
     * @param resultCode   Result code.
     * @param data         Intent data.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
