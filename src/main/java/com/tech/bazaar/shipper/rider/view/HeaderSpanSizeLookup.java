/*
 * Makes adapter position 0 take two grid spans and every other position one, so the first item
 * gets a wider cell.
 */
package com.tech.bazaar.shipper.rider.view;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        if (position == 0) {
            return 2;
        }
        return 1;
    }
}
