/*
 * Models the home navigation entries: each subclass fixes a title and a drawable and exposes one
 * shared INSTANCE.
 */
package com.tech.bazaar.shipper.home.view;

import com.tech.bazaar.shipper.R;

/**
 * equals is not overridden, so a separately constructed item is not equal to INSTANCE; compare
 * against INSTANCE or by type.
 */
public abstract class HomeNavItem {

    public final String title;
    /**
     * A drawable resource id from R, e.g. R.drawable.ic_store_nav_bar for Stores.
     */
    public final int iconResId;

    public HomeNavItem(String title, int iconResId){
        super();
        this.title = title;
        this.iconResId = iconResId;
    }

    public static final class AccountNavItem extends HomeNavItem {
        public static final HomeNavItem.AccountNavItem INSTANCE = new HomeNavItem.AccountNavItem();

        public AccountNavItem() {
            super("Account", R.drawable.ic_account_nav_bar);
        }
    }

    public static final class SamaanNavItem extends HomeNavItem {
        public static final HomeNavItem.SamaanNavItem INSTANCE = new HomeNavItem.SamaanNavItem();

        public SamaanNavItem() {
            super("Samaan", R.drawable.ic_inventory_nav_bar);
        }
    }

    public static final class StoresNavItem extends HomeNavItem {
        public static final HomeNavItem.StoresNavItem INSTANCE = new HomeNavItem.StoresNavItem();

        public StoresNavItem() {
            super("Stores", R.drawable.ic_store_nav_bar);
        }
    }
}
