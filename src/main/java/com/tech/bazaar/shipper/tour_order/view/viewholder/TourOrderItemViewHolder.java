package com.tech.bazaar.shipper.tour_order.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.shipper.recyclerview.ViewType;

import app.databinding2.ChannelDetailBinding;

import functions.ComposeScope;
import functions.TwoArgFunction;

import kotlin.Unit;

/**
 * Holds one ChannelDetailBinding row. The binding's f member becomes the item view, and
 * RecyclerView rejects a null item view.
 */
public final class TourOrderItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both callbacks are public and null until assigned outside this class.
     */
    public ComposeScope<? super View, ? super ViewType, ? super Integer, Unit> onViewClick;
    public TwoArgFunction<? super ViewType, ? super Integer, Unit> onItemAction;
    public final ChannelDetailBinding binding;


    public TourOrderItemViewHolder(ChannelDetailBinding itemBinding) {
        super(itemBinding.f);
        this.binding = itemBinding;
    }

}
