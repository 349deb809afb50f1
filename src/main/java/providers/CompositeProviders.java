package providers;

import android.content.Context;

import auth.TokenService;

import chat.ChatClient;

import com.tech.bazaar.shipper.chatwoot.RepoAuthTokenProvider;
import com.tech.bazaar.shipper.chatwoot.RoutingParamsProvider;
import com.tech.bazaar.shipper.store.repo.StoreVerificationRepository;
import com.tech.bazaar.shipper.store.repo.TourVisitRepository2;
import com.tech.bazaar.shipper.store.repo.TourVisitRepositoryOld;
import com.tech.bazaar.shipper.store.repo.VisitDao;
import com.tech.bazaar.shipper.tour_collection.repo.CollectionDao;
import com.tech.bazaar.shipper.tour_collection.repo.CollectionRepositoryAdapter;
import com.tech.bazaar.shipper.tour_collection.repo.CollectionSyncDao;

/**
 * Bindings built over other bindings: the tour-visit repository over the visit store and the
 * ongoing-visit store, the collection repository over the collection service, the chat client over
 * the app's token and routing providers.
 */
public final class CompositeProviders {
    private CompositeProviders() {
    }

    public static TourVisitRepository2 provideBaseStoreRepository(StoreVerificationRepository tourVisitService, VisitDao onGoingStoreService) {
        return new TourVisitRepositoryOld(tourVisitService, onGoingStoreService);
    }

    public static CollectionDao provideCollectionDao(CollectionSyncDao collectionService) {
        return new CollectionRepositoryAdapter(collectionService);
    }

    /**
     * The chat reads the rider's token from the repository and its routing values from the store.
     */
    public static ChatClient provideChatSdkConfig(Context context, TokenService tokenService, RoutingParamsProvider paramsProvider, RepoAuthTokenProvider tokenProvider) {
        return new ChatClient(tokenProvider, paramsProvider);
    }
}
