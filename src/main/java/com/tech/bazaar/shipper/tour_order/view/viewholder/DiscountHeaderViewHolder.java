package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;
import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.DiscountBaseBinding;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Header row holding a DiscountBaseBinding and the given ImageSequentialLoader. It has only a
 * click callback, no action callback.
 */
public final class DiscountHeaderViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    /**
     * Null until assigned outside this class.
     */
    public Function3<? super View, ? super ViewType, ? super Integer, Unit> onItemClick;

    public final DiscountBaseBinding binding;
    public final ImageSequentialLoader imageLoader;

    public DiscountHeaderViewHolder(DiscountBaseBinding itemBinding,
            ImageSequentialLoader imageLoader
    ) {
        // RecyclerView needs a non-null item view, supplied by the binding's root.
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.imageLoader = imageLoader;
    }
}
