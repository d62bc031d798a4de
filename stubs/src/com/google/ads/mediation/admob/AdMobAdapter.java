// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): the AdMob mediation
// adapter, used only as the key of an ad request's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
