package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;
import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.DiscountBaseBinding;

import functions.ComposeScope;
import functions.TwoArgFunction;

import kotlin.Unit;

/**
 * Row holder backed by DiscountBaseBinding. It reuses the ImageSequentialLoader handed to it.
 */
public final class ProductItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both callbacks start null and are assigned from outside.
     */
    public ComposeScope<? super View, ? super ViewType, ? super Integer, Unit> onItemClick;
    public TwoArgFunction<? super ViewType, ? super Integer, Unit> onItemAction;

    public final DiscountBaseBinding binding;
    public final ImageSequentialLoader imageLoader;

    public ProductItemViewHolder(DiscountBaseBinding itemBinding,
            ImageSequentialLoader imageLoader
    ) {
        // The binding's f member is the item view; RecyclerView throws if it is null.
        super(itemBinding.f);
        this.binding = itemBinding;
        this.imageLoader = imageLoader;
    }
}
