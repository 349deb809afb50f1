/*
 * Declares rider network calls as Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns Object, which is either the result or the coroutine suspension marker.
 * The suspending calls yield a retrofit2 Response, so callers check the status and body
 * themselves. The count getters and getWarehouses return plain values without suspending.
 */
package com.tech.bazaar.shipper.rider.repo;

import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity;
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto;
import com.tech.bazaar.shipper.rider.model.MarkRiderAttendanceModel;
import com.tech.bazaar.shipper.rider.model.PayrollResponseModel;
import com.tech.bazaar.shipper.rider.model.RiderAttendanceResponseModel;
import com.tech.bazaar.shipper.rider.model.RiderMetricsDto;
import com.tech.bazaar.shipper.rider.model.VideoWalkThroughResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * Rider data source returning raw responses.
 */
public interface RiderApi {
    Object fetchRiderMetrics(String date, Continuation<? super Response<RiderMetricsDto>> $completion);
    Object getAttendance(Continuation<? super Response<RiderAttendanceResponseModel>> $completion);
    /**
     * Response<Void> carries status and headers but no body, so success has to be judged from the
     * response code.
     */
    Object saveDevice(DeviceSaveAndVerifyDto deviceInfo, Continuation<? super Response<Void>> $completion);
    Object markAttendance(MarkRiderAttendanceModel markRiderAttendanceModel, Continuation<? super Response<Void>> $completion);
    Object getPayroll(Continuation<? super Response<PayrollResponseModel>> $completion);
    /**
     * These three and getWarehouses take no Continuation, so callers get a value directly rather
     * than a possible suspension.
     */
    int getAttemptCount();
    int getG2nCount();
    int getOnTimeCount();

    List<WarehouseEntity> getWarehouses();

    Object fetchVideoWalkThrough(String lastCursor, Continuation<? super Response<VideoWalkThroughResponse>> $completion);
}
