/*
 * Wraps a width and height in a Size and stores its longer and shorter sides once, so callers can
 * compare sizes without regard to orientation.
 */
package com.tech.bazaar.shipper.camera.common;

import android.util.Size;

/**
 * Helper class used to pre-compute shortest and longest sides of a [Size]
 */
public final class SmartSize {
    public final Size size;
    public final int maxSide;
    public final int minSide;

    public SmartSize(int width, int height) {
        size = new Size(width, height);
        maxSide = Math.max(size.getWidth(), size.getHeight());
        minSide = Math.min(size.getWidth(), size.getHeight());
    }

    @Override
    public final String toString() {
        // Prints the long side first whatever the orientation, so new SmartSize(720, 1280) prints
        // SmartSize(1280x720).
        StringBuilder sb = new StringBuilder("SmartSize(");
        sb.append(maxSide);
        sb.append('x');
        sb.append(minSide);
        sb.append(')');
        return sb.toString();
    }
}
