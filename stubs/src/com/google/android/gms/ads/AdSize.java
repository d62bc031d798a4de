// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): AdSize.
package com.google.android.gms.ads;

public final class AdSize {

    /** Fluid size: the ad takes the width of its container and sizes its own height. */
    public static final AdSize FLUID = new AdSize(-3, -4);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
