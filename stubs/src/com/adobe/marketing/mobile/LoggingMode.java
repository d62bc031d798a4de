// Stand-in for Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core): LoggingMode.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    DEBUG
}
