/*
 * Maps each CustomerChannel to the shop-type name shown to the user, built once in the constructor
 * from nine fixed pairs. Keys are enum constants, while ChannelDrawables keys the same channels by
 * their string names, so a lookup across both tables must convert between the two. CONSUMER has a
 * label here but no drawable there.
 */
package com.tech.bazaar.signup.verification.domain;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ChannelLabels {

    public final ChannelDrawables channelDrawables;
    public final HashMap<CustomerChannel, String> channelLabels;

    public ChannelLabels(ChannelDrawables channelDrawables) {
        this.channelDrawables = channelDrawables;

        // A channel missing from these pairs reads back as null from HashMap.get.
        channelLabels = MapsKt.hashMapOf(
                new Pair<CustomerChannel, String>(CustomerChannel.GENERAL_TRADE, "Kiryana Store"),
                new Pair<CustomerChannel, String>(CustomerChannel.STATIONERY, "Stationery Store"),
                new Pair<CustomerChannel, String>(CustomerChannel.CORPORATE, " Restaurants & Bakeries"),
                new Pair<CustomerChannel, String>(CustomerChannel.ELECTRONICS, "Electronics Store"),
                new Pair<CustomerChannel, String>(CustomerChannel.SELF_SERVICE_STORE, "Self Service Store"),
                new Pair<CustomerChannel, String>(CustomerChannel.OFFICES_INSTITUTIONS, "Office & Institutions"),
                new Pair<CustomerChannel, String>(CustomerChannel.WHOLE_SELLER, "Wholeseller"),
                new Pair<CustomerChannel, String>(CustomerChannel.STREET, "Dhaabas & Pakwaans"),
                new Pair<CustomerChannel, String>(CustomerChannel.CONSUMER, "Ghar")
        );
    }
}
