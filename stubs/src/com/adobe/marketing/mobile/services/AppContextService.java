// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): AppContextService,
// which follows the activities of the application that MobileCore was given.
package com.adobe.marketing.mobile.services;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the last resumed activity of the application it is given, holding it weakly and dropping
 * it when that activity is destroyed; a null or repeated application is ignored.
 */
public final class AppContextService {

    private Application application;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    AppContextService() {
    }

    public void setApplication(Application app) {
        if (app == null || app == application) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /** The activity resumed last, or null when there is none (yet). */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }
}
