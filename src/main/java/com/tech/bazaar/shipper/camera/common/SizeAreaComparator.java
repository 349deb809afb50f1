package com.tech.bazaar.shipper.camera.common;

import android.util.Size;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Helper class used to sort [Size]s by count of pixels
 * Compare two [Size]s based on their area
 */
public final class SizeAreaComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Orders by pixel count as an int product of height and width; 1920x1080 gives 2073600.
        return ComparisonsKt.compareValues((((Size) first).getHeight() * ((Size) first).getWidth()), (((Size) second).getHeight() * ((Size) second).getWidth()));
    }
}
