/*
 * Remote config access as seen from Java: each Continuation parameter marks a Kotlin suspend
 * function whose result is a Retrofit Response, while location config and tags are read and saved
 * synchronously.
 */
package com.tech.bazaar.shipper.config.repo;

import com.tech.bazaar.shipper.config.model.ConfigEntity;
import com.tech.bazaar.shipper.config.model.FeatureTaggingResponse;
import com.tech.bazaar.shipper.config.model.FetchConfigResponse;
import com.tech.bazaar.shipper.config.model.LocationConfigModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface ConfigRemoteDataSource {


  /**
   * All requested keys are passed together as one string.
   */
  Object fetchConfig(String keys, Continuation<? super Response<FetchConfigResponse>> $completion);

  Object fetchFeatureTags(Continuation<? super Response<List<FeatureTaggingResponse>>> $completion);

  LocationConfigModel getLocationConfig();

  /**
   * Takes the id of a ConfigType, not a shipper.
   */
  ArrayList<String> getTags(int shipperId);

  void saveLocationConfig(LocationConfigModel config);

  void saveTags(List<ConfigEntity> tags);

}
