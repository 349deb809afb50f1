package com.tech.bazaar.shipper;

import bazaar.tech.bazaarchat.sdk.message.view.activity.ChatFragmentInjector;
import com.tech.bazaar.shipper.base.view.ChildNavInjector;
import com.tech.bazaar.shipper.base.view.DeviceIdInjector;
import com.tech.bazaar.shipper.base.view.FragmentInjector;
import com.tech.bazaar.shipper.base.view.PagerInjector;
import com.tech.bazaar.shipper.billing.view.OrderCollectionBillingInjector;
import com.tech.bazaar.shipper.billing.view.PrintPreviewInjector;
import com.tech.bazaar.shipper.dropship.view.DropShipBottomSheetInjector;
import com.tech.bazaar.shipper.dropship.view.DropShipPickupInjector;
import com.tech.bazaar.shipper.home.view.HomeFragmentInjector;
import com.tech.bazaar.shipper.location.view.LocationPermissionFragmentInjector;
import com.tech.bazaar.shipper.login.view.LoginFragmentInjector;
import com.tech.bazaar.shipper.order_item.view.sheet.CollectPaymentSheetInjector;
import com.tech.bazaar.shipper.order_item.view.sheet.OtpSheetInjector;
import com.tech.bazaar.shipper.order_item.view.sheet.PinCodeSheetInjector;
import com.tech.bazaar.shipper.pickup.summary.PickupItemsSummaryInjector;
import com.tech.bazaar.shipper.pickup.task_list.ui.PickupTaskListInjector;
import com.tech.bazaar.shipper.pickup.tasks.ui.PickupTasksInjector;
import com.tech.bazaar.shipper.plan_tour.view.Injectable;
import com.tech.bazaar.shipper.plan_tour.view.TourInventoryInjector;
import com.tech.bazaar.shipper.plan_tour.view.TourItemBreakdownValidationInjector;
import com.tech.bazaar.shipper.plan_tour.view.TourReconciliationInjector;
import com.tech.bazaar.shipper.plan_tour.view.TourValidationInjector;
import com.tech.bazaar.shipper.reasons.view.ReasonsBottomSheetInjector;
import com.tech.bazaar.shipper.reasons.view.ReasonsDialogInjector;
import com.tech.bazaar.shipper.rider.view.MetricsFragmentInjector;
import com.tech.bazaar.shipper.rider.view.PayrollFragmentInjector;
import com.tech.bazaar.shipper.rider.view.ProfileFragmentInjector;
import com.tech.bazaar.shipper.rider.view.VideoWalkthroughFragmentInjector;
import com.tech.bazaar.shipper.tour_collection.view.CollectionDetailInjector;
import com.tech.bazaar.shipper.tour_order.view.CustomerSignupVerificationFragmentInjector;
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTaskCompletedAnimationInjector;
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTaskVerifyInjector;
import com.tech.bazaar.shipper.tour_order.view.OrderAndCollectionTasksDeliveryInjector;
import com.tech.bazaar.shipper.tour_order.view.RiderAttendanceInjector;
import com.tech.bazaar.shipper.tour_order.view.SpotOrderInjector;
import com.tech.bazaar.shipper.tour_order.view.StoreDeliveryProofInjector;
import com.tech.bazaar.shipper.tour_order.view.StoreEmptyInjector;
import com.tech.bazaar.shipper.tour_order.view.StoreItemListInjector;
import com.tech.bazaar.shipper.tour_order.view.StoreSummaryInjector;
import com.tech.bazaar.shipper.tour_order.view.TourVisitGoToFragmentInjector;
import com.tech.bazaar.shipper.tour_order.view.TourVisitListFragmentInjector;
import com.tech.bazaar.shipper.tour_order.view.TourVisitMapFragmentInjector;
import com.tech.bazaar.shipper.tour_order.view.TourVisitOnTheWayFragmentInjector;
import com.tech.bazaar.shipper.tour_order.view.VehicleTaggingFragmentInjector;
import com.tech.bazaar.shipper.visit.ui.VisitFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import ui.ShipperUiInjector;

/**
 * Declares no fields or methods. It only gathers contracts. Any concrete subclass must implement
 * every method of every listed interface, most of them one inject method per screen, sheet or
 * dialog. Adding an interface here forces every concrete subclass to implement it before it
 * compiles. Removing one drops that contract for every subclass at once, so screens that depend on
 * it lose their injection path. The order of the implements list has no effect on behaviour. Two
 * interfaces that declare methods with the same signature must agree on the return type, or the
 * class will not compile. With this many interfaces, a new method name can collide with one that
 * already exists. FragmentComponentImpl, which ActivityComponentImpl.fragmentComponentBuilder returns,
 * builds this class; it does not extend it.
 */
public abstract class BaseFragment2 implements ChatFragmentInjector, ChildNavInjector, DeviceIdInjector, FragmentInjector, PagerInjector, OrderCollectionBillingInjector, PrintPreviewInjector, ShipperUiInjector, DropShipBottomSheetInjector, DropShipPickupInjector, HomeFragmentInjector, LocationPermissionFragmentInjector, LoginFragmentInjector, CollectPaymentSheetInjector, OtpSheetInjector, PinCodeSheetInjector, PickupItemsSummaryInjector, PickupTaskListInjector, PickupTasksInjector, Injectable, TourInventoryInjector, TourItemBreakdownValidationInjector, TourReconciliationInjector, TourValidationInjector, com.tech.bazaar.shipper.plan_tour.view.FragmentInjector, ReasonsBottomSheetInjector, ReasonsDialogInjector, MetricsFragmentInjector, PayrollFragmentInjector, ProfileFragmentInjector, VideoWalkthroughFragmentInjector, CollectionDetailInjector, CustomerSignupVerificationFragmentInjector, OrderAndCollectionTaskCompletedAnimationInjector, OrderAndCollectionTaskVerifyInjector, OrderAndCollectionTasksDeliveryInjector, RiderAttendanceInjector, SpotOrderInjector, StoreDeliveryProofInjector, StoreEmptyInjector, StoreItemListInjector, StoreSummaryInjector, TourVisitGoToFragmentInjector, TourVisitListFragmentInjector, TourVisitMapFragmentInjector, TourVisitOnTheWayFragmentInjector, VehicleTaggingFragmentInjector, VisitFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
}
