/*
 * Declares read access to four per-wallet amounts. Each is looked up by a wallet id and returned
 * as a double.
 */
package com.tech.bazaar.shipper.payment.repo;

public interface WalletAmountReader {
    public abstract double getAvailableAmount(java.lang.String walletId);
    
    public abstract double getHoldAmount(java.lang.String walletId);
    
    public abstract double getPendingAmount(java.lang.String walletId);
    
    public abstract double getSettledAmount(java.lang.String walletId);
}
