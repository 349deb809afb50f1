/*
 * Session contract for the current user, token, login state and a mock-provider flag, with the
 * same methods as RiderSessionStore.
 */
package com.tech.bazaar.shipper.rider.repo;

import com.tech.bazaar.shipper.rider.model.BazaarUser;

/**
 * Reads and writes session user data.
 */
public interface RiderSessionCache {
    BazaarUser getUser();

    void setUser(BazaarUser user);

    String getToken();

    boolean isLoggedIn();

    boolean isFromMockProvider();

    void setFromMockProvider(boolean isFromMockProvider);

    void clear();

    void logout();
}
