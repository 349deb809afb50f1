package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.helper.ImageSequentialLoader;
import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.ProductItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Row holder backed by ProductItemBinding. It reuses the ImageSequentialLoader handed to it.
 */
public final class ProductItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both callbacks start null and are assigned from outside.
     */
    public Function3<? super View, ? super ViewType, ? super Integer, Unit> onItemClick;
    public Function2<? super ViewType, ? super Integer, Unit> onItemAction;

    public final ProductItemBinding binding;
    public final ImageSequentialLoader imageLoader;

    public ProductItemViewHolder(ProductItemBinding itemBinding,
            ImageSequentialLoader imageLoader
    ) {
        // The binding's root is the item view; RecyclerView throws if it is null.
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.imageLoader = imageLoader;
    }
}
