/*
 * Opens a URL in the activity currently shown, which it looks up through the ServiceProvider app
 * context service, by starting an ACTION_VIEW intent. Each failure path logs a debug message and
 * returns false instead of throwing.
 */
package ralbedor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.services.AppContextService;
import com.adobe.marketing.mobile.services.ServiceProvider;

public class RalbeDor implements RalbeDorContract {

  private static final String TAG = "a";

  protected ServiceProvider helper;

  public RalbeDor() {
    helper = ServiceProvider.getInstance();
  }

  @Override
  public boolean openUrl(final String url) {
    final AppContextService activityService = helper.getAppContextService();
    Activity activity = activityService.getCurrentActivity();
    if (activity == null) {
      MobileCore.log(LoggingMode.DEBUG, TAG, String.format("%s (current activity), could not open URL %s", "Unexpected Null Value", url));
      return false;
    }
    if (isBlank(url)) {
      MobileCore.log(LoggingMode.DEBUG, TAG, "Could not open URL - URL was not provided");
      return false;
    }
    try {
      activity.startActivity(createIntent(url));
    } catch (Exception e) {
      MobileCore.log(LoggingMode.DEBUG, TAG, "Could not open an Intent with URL");
      return false;
    }
    return true;
  }

  /**
   * Creates an intent to start an Activity which will open a link url
   *
   * @param link a {@link String} containing a url
   * @return {@link Intent} instance
   */
  protected Intent createIntent(final String link) {
    final Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(link));
    return intent;
  }

  /**
   * Null, "" and "   " all count as blank; " a " does not, since trim only removes surrounding
   * whitespace.
   */
  protected static boolean isBlank(final String value) {
    return value == null || value.trim().isEmpty();
  }
}
