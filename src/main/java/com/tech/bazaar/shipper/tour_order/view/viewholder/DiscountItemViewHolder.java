/*
 * Holds the views of one discount-price row with the image loader it is given and two assignable
 * callbacks: one for clicks taking a View, ViewType and Integer, one for actions taking a ViewType
 * and Integer.
 */
package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;
import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.ItemDiscountPricesBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DiscountItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public Function3<? super View, ? super ViewType, ? super Integer, Unit> onItemClick;

    /**
     * The constructor leaves this null, so a caller must assign it before it is invoked.
     */
    public Function2<? super ViewType, ? super Integer, Unit> onItemAction;

    public final ItemDiscountPricesBinding binding;
    public final ImageSequentialLoader imageLoader;

    public DiscountItemViewHolder(
            ItemDiscountPricesBinding binding,
            ImageSequentialLoader imageLoader
    ) {
        // RecyclerView requires a non-null item view, taken here from the binding's root.
        super(binding.getRoot());
        this.binding = binding;
        this.imageLoader = imageLoader;
    }
}
