package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;
import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.ItemDiscountPricesBinding;

import functions.ComposeScope;
import functions.TwoArgFunction;

import kotlin.Unit;

/**
 * Row holder for ItemDiscountPricesBinding. It keeps the ImageSequentialLoader it is given rather
 * than creating its own.
 */
public final class DiscountItemViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    /**
     * Public and mutable, and null until set outside this class.
     */
    public ComposeScope<? super View, ? super ViewType, ? super Integer, Unit> onItemClick;

    public TwoArgFunction<? super ViewType, ? super Integer, Unit> onItemAction;

    public final ItemDiscountPricesBinding binding;
    public final ImageSequentialLoader imageLoader;

    public DiscountItemViewHolder(
            ItemDiscountPricesBinding binding,
            ImageSequentialLoader imageLoader
    ) {
        // RecyclerView requires a non-null item view, taken here from the binding's f member.
        super(binding.f);
        this.binding = binding;
        this.imageLoader = imageLoader;
    }
}
