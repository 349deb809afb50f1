/*
 * Declares the wallet operations callers use: ten amount getters that each return a double for one
 * id, plus an asynchronous fetch of wallet models for a list of ids. It covers every amount
 * declared by WalletAmountReader and WalletLocalDataSource, and adds commission, payout and tip
 * amounts.
 */
package com.tech.bazaar.shipper.payment.repo;

import com.tech.bazaar.shipper.tour_order.model.WalletModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface WalletRepository {
    
    public abstract double getAvailableAmount(java.lang.String walletId);
    
    public abstract double getCommissionAmount(java.lang.String walletId);
    
    /**
     * Takes a client id, where every other getter here takes a wallet id.
     */
    public abstract double getCreditAmount(java.lang.String clientId);
    
    public abstract double getHoldAmount(java.lang.String walletId);
    
    public abstract double getPayoutAmount(java.lang.String walletId);
    
    public abstract double getPendingAmount(java.lang.String walletId);
    
    public abstract double getRefundAmount(java.lang.String walletId);
    
    public abstract double getSettledAmount(java.lang.String walletId);
    
    public abstract double getTipAmount(java.lang.String walletId);
    
    public abstract double getWalletBalance(java.lang.String walletId);
    
    /**
     * Kotlin suspend form: the result is delivered through the continuation, and the Object return
     * type lets the call report suspension instead of a value.
     */
    public abstract java.lang.Object fetchWallets(List<java.lang.String> walletIds,
            Continuation<? super Response<List<WalletModel>>> continuation);
}
