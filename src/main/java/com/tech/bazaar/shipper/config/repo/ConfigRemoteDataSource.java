package com.tech.bazaar.shipper.config.repo;

import com.tech.bazaar.shipper.config.model.ConfigEntity;
import com.tech.bazaar.shipper.config.model.FeatureTaggingResponse;
import com.tech.bazaar.shipper.config.model.FetchConfigResponse;
import com.tech.bazaar.shipper.config.model.LocationConfigModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * fetchConfig and fetchFeatureTags are suspend functions. Their Object return can be the coroutine
 * suspension marker instead of a response.
 */
public interface ConfigRemoteDataSource {


  Object fetchConfig(String shipperId, Continuation<? super Response<FetchConfigResponse>> $completion);

  Object fetchFeatureTags(Continuation<? super Response<List<FeatureTaggingResponse>>> $completion);

  LocationConfigModel getLocationConfig();

  /**
   * The shipper id is a long here, while fetchConfig takes it as a String.
   */
  ArrayList<String> getTags(int shipperId);

  void saveLocationConfig(LocationConfigModel config);

  void saveTags(List<ConfigEntity> tags);

}
