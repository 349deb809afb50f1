package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;
import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.DiscountItemBinding;

import functions.ComposeScope;

import kotlin.Unit;

/**
 * Header row holding a DiscountItemBinding and the given ImageSequentialLoader. It has only a
 * click callback, no action callback.
 */
public final class DiscountHeaderViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    /**
     * Null until assigned outside this class.
     */
    public ComposeScope<? super View, ? super ViewType, ? super Integer, Unit> onItemClick;

    public final DiscountItemBinding binding;
    public final ImageSequentialLoader imageLoader;

    public DiscountHeaderViewHolder(DiscountItemBinding itemBinding,
            ImageSequentialLoader imageLoader
    ) {
        // RecyclerView needs a non-null item view, supplied by the binding's f member.
        super(itemBinding.f);
        this.binding = itemBinding;
        this.imageLoader = imageLoader;
    }
}
