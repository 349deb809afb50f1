package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.ChannelDetailBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Holds one ChannelDetailBinding row. The binding's root becomes the item view, and
 * RecyclerView rejects a null item view.
 */
public final class TourOrderItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both callbacks are public and null until assigned outside this class.
     */
    public Function3<? super View, ? super ViewType, ? super Integer, Unit> onViewClick;
    public Function2<? super ViewType, ? super Integer, Unit> onItemAction;
    public final ChannelDetailBinding binding;


    public TourOrderItemViewHolder(ChannelDetailBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

}
