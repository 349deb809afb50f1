package providers;

import com.squareup.moshi.Moshi;
import com.tech.bazaar.shipper.payment.repo.PaymentGatewayAdapter;
import com.tech.bazaar.shipper.payment.repo.WalletLocalDataSource;
import com.tech.bazaar.shipper.payment.repo.WalletRepository;
import com.tech.bazaar.shipper.utils.MoshiProvider;

/**
 * The serialization module's bindings as the components call them.
 */
public final class SerializationProviders {
    private SerializationProviders() {
    }

    /**
     * The app's one Moshi instance, shared by every Retrofit converter.
     */
    public static Moshi provideMoshi() {
        return MoshiProvider.moshi;
    }

    public static WalletLocalDataSource provideWalletLocalDataSource(WalletRepository paymentService) {
        return new PaymentGatewayAdapter(paymentService);
    }
}
