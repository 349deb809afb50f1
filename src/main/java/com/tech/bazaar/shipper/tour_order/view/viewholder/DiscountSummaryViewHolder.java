package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;
import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.DiscountItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Row holder backed by DiscountItemBinding. It stores the ImageSequentialLoader passed in, not a
 * new one.
 */
public final class DiscountSummaryViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    /**
     * Neither callback is set by the constructor, so both stay null until assigned.
     */
    public Function3<? super View, ? super ViewType, ? super Integer, Unit> onItemClick;
    public Function2<? super ViewType, ? super Integer, Unit> onItemAction;

    public final DiscountItemBinding binding;
    public final ImageSequentialLoader imageLoader;

    public DiscountSummaryViewHolder(DiscountItemBinding itemBinding,
            ImageSequentialLoader imageLoader
    ) {
        // The item view comes from the binding's root and must be non-null for RecyclerView.
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.imageLoader = imageLoader;
    }
}
