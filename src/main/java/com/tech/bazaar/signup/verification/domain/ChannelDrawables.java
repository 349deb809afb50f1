/*
 * Builds a fixed lookup from shop-channel names, given as strings, to Android drawable resource
 * ids. The map is filled once in the constructor, and both the public field and getDrawables hand
 * out that same map. Nine channels are listed, so a name outside them, such as CONSUMER, gets null
 * from HashMap.get.
 */
package com.tech.bazaar.signup.verification.domain;

import com.tech.bazaar.shipper.R;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ChannelDrawables {

    /**
     * Mutable and shared, so a put or remove by any holder is also seen through getDrawables.
     */
    public final HashMap<String, Integer> channelDrawables;

    public ChannelDrawables() {
        channelDrawables = MapsKt.hashMapOf(
                new Pair<String, Integer>("GENERAL_TRADE", R.drawable.kiryana),
                new Pair<String, Integer>("STATIONERY", R.drawable.stattionery),
                new Pair<String, Integer>("CORPORATE", R.drawable.restaurants),
                new Pair<String, Integer>("ELECTRONICS", R.drawable.electronics),
                new Pair<String, Integer>("WHOLE_SELLER", R.drawable.wholesellers),
                new Pair<String, Integer>("SELF_SERVICE_STORE", R.drawable.sss),
                new Pair<String, Integer>("OFFICES_INSTITUTIONS", R.drawable.offices),
                new Pair<String, Integer>("PHARMA", R.drawable.medical_store),
                new Pair<String, Integer>("STREET", R.drawable.dhaabas)
        );
    }

    /**
     * The table under the name the shop-type step reads it by.
     */
    public HashMap<String, Integer> getDrawables() {
        return channelDrawables;
    }
}
