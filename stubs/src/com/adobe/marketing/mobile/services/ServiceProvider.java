// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): ServiceProvider,
// the holder of the SDK's platform services.
package com.adobe.marketing.mobile.services;

public final class ServiceProvider {

    private static final ServiceProvider INSTANCE = new ServiceProvider();

    private final AppContextService appContextService = new AppContextService();

    private ServiceProvider() {
    }

    public static ServiceProvider getInstance() {
        return INSTANCE;
    }

    public AppContextService getAppContextService() {
        return appContextService;
    }
}
