/*
 * Local config store: cache clearing and checking are suspend calls yielding Boolean; feature
 * names and location config are read synchronously.
 */
package com.tech.bazaar.shipper.config.repo;

import com.tech.bazaar.shipper.config.model.LocationConfigModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ConfigLocalDataSource {
  Object clearCache(Continuation<? super Boolean> var1);

  List<String> getFeatureNames(int var1);

  LocationConfigModel getLocationConfig();

  Object hasCachedConfig(Continuation<? super Boolean> var1);
}
