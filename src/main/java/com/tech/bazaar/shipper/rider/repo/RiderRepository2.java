/*
 * Offers much the same rider operations as RiderApi, but with results unwrapped. Suspend functions
 * complete with the model itself, or with a Boolean for saveDevice and markAttendance, instead of
 * a Response. It adds getSummaryPairs and getLiveMetrics and drops the count getters and the video
 * walkthrough call. getWarehouses is the only method that does not suspend.
 */
package com.tech.bazaar.shipper.rider.repo;

import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity;
import com.tech.bazaar.shipper.rider.model.DeviceSaveAndVerifyDto;
import com.tech.bazaar.shipper.rider.model.LiveRiderMetrics;
import com.tech.bazaar.shipper.rider.model.MarkRiderAttendanceModel;
import com.tech.bazaar.shipper.rider.model.PayrollResponseModel;
import com.tech.bazaar.shipper.rider.model.RiderAttendanceResponseModel;
import com.tech.bazaar.shipper.rider.model.RiderMetricsDto;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * Rider data: metrics, device, attendance, payroll and warehouses.
 */
public interface RiderRepository2 {
    Object fetchRiderMetrics(String date, Continuation<? super RiderMetricsDto> $completion);
    Object saveDevice(DeviceSaveAndVerifyDto deviceInfo, Continuation<? super Boolean> $completion);
    Object getAttendance(Continuation<? super RiderAttendanceResponseModel> $completion);
    Object markAttendance(MarkRiderAttendanceModel markRiderAttendanceModel, Continuation<? super Boolean> $completion);
    Object getPayroll(Continuation<? super PayrollResponseModel> $completion);
    /**
     * Completes with a list of string pairs; what each pair holds is left to the implementation.
     */
    Object getSummaryPairs(Continuation<? super List<Pair<String, String>>> $completion);
    /**
     * Completes with a LiveRiderMetrics holding the three metric ints.
     */
    Object getLiveMetrics(Continuation<? super LiveRiderMetrics> $completion);

    List<WarehouseEntity> getWarehouses();
}
