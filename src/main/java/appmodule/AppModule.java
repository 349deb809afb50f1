package appmodule;

/**
 * The app module instance the components pass to the providers.AppModuleProviders,
 * RepositoryProviders, DispatcherProviders and ServiceProviders methods that build its bindings.
 * It carries no state of its own.
 */
public final class AppModule {
}
