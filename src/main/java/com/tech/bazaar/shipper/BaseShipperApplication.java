package com.tech.bazaar.shipper;

import android.app.Application;


import dagger.hilt.android.internal.modules.ApplicationContextModule;
import appmodule.AppModule;

import com.google.android.gms.internal.measurement.z0_2;

import core.CoreModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Owns the application-wide ShipperComponent, which is created through componentManager and
 * reached via generatedComponent().
 */
public abstract class BaseShipperApplication extends Application implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
         new ComponentSupplier() {
               // Eleven module instances go into one component, and the constructor takes them by
               // position. coreModule comes first even though contextModule is created first. The
               // three t_2 slots and the z0_2 slot take those helper objects' one instance; the utility and
               // UI modules are distinct instances, each bound to its own slot.
               public final ShipperComponent get() {
                  ApplicationContextModule contextModule = new ApplicationContextModule(BaseShipperApplication.this);
                  CoreModule coreModule = new CoreModule();
                  ApplicationModule applicationModule = new ApplicationModule();
                  io.grpc.t_2 eventsModule = io.grpc.t_2.INSTANCE;
                  AppModule appModule = new AppModule();
                  FactoryModule factoryModule = new FactoryModule();
                  io.grpc.t_2 sessionModule = io.grpc.t_2.INSTANCE;
                  androidx.compose.foundation.text.selection.c_2 utilityModule = new androidx.compose.foundation.text.selection.c_2();
                  io.grpc.t_2 featureModule = io.grpc.t_2.INSTANCE;
                  z0_2 bundleModule = z0_2.INSTANCE;
                  androidx.compose.foundation.text.selection.c_2 uiModule = new androidx.compose.foundation.text.selection.c_2();
                  return new ShipperComponent(coreModule, contextModule, applicationModule, eventsModule, appModule, factoryModule, sessionModule, utilityModule, featureModule, bundleModule, uiModule);
               }
         }
         );

   @Override
   public final ApplicationComponentManager componentManager() {
      return componentManager;
   }

   @Override
   public final Object generatedComponent() {
      // Callers cast the returned Object; onCreate expects it to be an ApplicationInjector.
      return componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      // Inject the application only once, before the framework callback runs.
      if (!injected) {
         // The flag is set before inject runs. If inject throws, a later onCreate call does not
         // retry it.
         injected = true;
         ((ApplicationInjector) generatedComponent()).inject((AppApplication) this);
      }

      super.onCreate();
   }
}
