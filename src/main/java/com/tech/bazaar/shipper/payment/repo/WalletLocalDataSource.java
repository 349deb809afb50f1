/*
 * Declares local wallet storage with three per-wallet amounts read as doubles, a bulk save of
 * wallet models together with tour orders, and a fetch of wallets for a list of ids.
 */
package com.tech.bazaar.shipper.payment.repo;

import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity;
import com.tech.bazaar.shipper.tour_order.model.WalletModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface WalletLocalDataSource {
    
    public abstract double getCreditAmount(java.lang.String walletId);
    
    public abstract double getRefundAmount(java.lang.String walletId);
    
    public abstract double getWalletBalance(java.lang.String walletId);
    
    public abstract void saveWalletsAndOrders(List<WalletModel> walletModels, List<TourOrderEntity> tourOrders);
    
    /**
     * Follows the Kotlin suspend calling convention: the Response comes back through the
     * continuation or as the returned Object.
     */
    public abstract java.lang.Object fetchWallets(List<java.lang.String> walletIds,
            Continuation<? super Response<List<WalletModel>>> continuation);
}
