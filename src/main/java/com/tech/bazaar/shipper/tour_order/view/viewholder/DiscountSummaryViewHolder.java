package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;
import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.ProductItemBinding;

import functions.ComposeScope;
import functions.TwoArgFunction;

import kotlin.Unit;

/**
 * Row holder backed by ProductItemBinding. It stores the ImageSequentialLoader passed in, not a
 * new one.
 */
public final class DiscountSummaryViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    /**
     * Neither callback is set by the constructor, so both stay null until assigned.
     */
    public ComposeScope<? super View, ? super ViewType, ? super Integer, Unit> onItemClick;
    public TwoArgFunction<? super ViewType, ? super Integer, Unit> onItemAction;

    public final ProductItemBinding binding;
    public final ImageSequentialLoader imageLoader;

    public DiscountSummaryViewHolder(ProductItemBinding itemBinding,
            ImageSequentialLoader imageLoader
    ) {
        // The item view comes from the binding's f member and must be non-null for RecyclerView.
        super(itemBinding.f);
        this.binding = itemBinding;
        this.imageLoader = imageLoader;
    }
}
