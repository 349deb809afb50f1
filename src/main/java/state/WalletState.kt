package state

/**
 * The wallet fetch's state: Loaded once the wallets are stored, Error when the fetch fails.
 */
sealed class WalletState {
    object Idle : WalletState()
    object Loading : WalletState()
    object Loaded : WalletState()
    object Error : WalletState()
}
