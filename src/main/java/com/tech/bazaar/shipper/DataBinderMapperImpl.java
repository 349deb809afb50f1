/*
 * Maps this module's data-binding layouts to their binding classes, so the androidx data-binding
 * runtime can build a binding for an inflated view. A static table turns each R.layout id into a
 * dense index from 1 to 90. getDataBinder switches on that index, checks the root view's tag
 * against the expected "layout/<name>_0" string, and constructs the matching binding, throwing
 * when the tag differs. getLayoutId runs the reverse path from a tag string back to an R.layout
 * id, and convertBrIdToString names two binding variable ids. collectDependencies gives the
 * runtime the mappers of other modules, so layouts unknown here get null or 0 and are looked up
 * there; the index table, the switch cases and the tag strings must stay in step.
 */
package com.tech.bazaar.shipper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.AlertDialogBinding;
import app.databinding2.AnimationBinding;
import app.databinding2.AttendanceBindingImpl;
import app.databinding2.BillingBindingImpl;
import app.databinding2.BottomButtonBindingImpl;
import app.databinding2.CameraCaptureBindingImpl;
import app.databinding2.ConfirmDropOrderBinding;
import app.databinding2.DialogMessageBinding;
import app.databinding2.DropOrderBinding;
import app.databinding2.DropOrderBinding2;
import app.databinding2.EmptyListBindingImpl;
import app.databinding2.EmptyListPayrollBinding;
import app.databinding2.ItemListBindingImpl;
import app.databinding2.LoaderBinding;
import app.databinding2.LoginActivityBindingImpl;
import app.databinding2.LoginBinding3;
import app.databinding2.MainContainerBinding;
import app.databinding2.MainToolbarBindingImpl;
import app.databinding2.MapLoaderBindingImpl;
import app.databinding2.MetricsBindingImpl;
import app.databinding2.NoTourAssignedBinding;
import app.databinding2.OrderApprovalBinding;
import app.databinding2.OrderBillingBinding;
import app.databinding2.OrderCancelBinding;
import app.databinding2.OrderSummaryBinding;
import app.databinding2.OtpBindingImpl;
import app.databinding2.PagerComposeBinding;
import app.databinding2.PaymentBinding2;
import app.databinding2.PrinterStatusBinding;
import app.databinding2.ProductQuantityBinding;
import app.databinding2.QuantitySelectorBinding;
import app.databinding2.ReconciliationBindingImpl;
import app.databinding2.RejectViewBinding;
import app.databinding2.ReportingValidationBindingImpl;
import app.databinding2.ReturnReasonBinding2;
import app.databinding2.ReturnedProductsBinding;
import app.databinding2.RiderDetailBindingImpl;
import app.databinding2.RootLayoutBindingImpl;
import app.databinding2.ShopImageBinding;
import app.databinding2.ShopImageBinding2;
import app.databinding2.SpotItemsBinding;
import app.databinding2.StoreBinding;
import app.databinding2.StoreDetailsBinding;
import app.databinding2.StoreOrderDetailsBinding;
import app.databinding2.ToolbarScreenBinding;
import app.databinding2.VehicleNumberBinding;
import app.databinding2.VehicleTagBindingImpl;
import app.databinding2.ComposeContainerBinding2;
import app.databinding2.BillingDetailsBinding;
import app.databinding2.DeliveryInfoBindingImpl;
import databinding.VhOrderAndCollectionBinding;
import app.databinding2.ChannelDetailBindingImpl;
import app.databinding2.DiscountPricesBinding;
import app.databinding2.DiscountItemBindingImpl;
import app.databinding2.ProductItemBindingImpl;
import app.databinding2.DiscountBinding;
import app.databinding2.DifferentialPricesBinding;
import databinding.VhPickedItemBinding;
import app.databinding2.ReturnReasonBinding;
import app.databinding2.ReturnItemBinding;
import app.databinding2.MetricCountBinding;
import app.databinding2.ShimmerProductBinding;
import app.databinding2.StoreItemBindingImpl;
import app.databinding2.OrderNumberBindingImpl;
import app.databinding2.VideoListBindingImpl;
import app.databinding2.ImageTextBindingImpl;
import app.databinding2.PaymentButtonBinding;
import app.databinding2.SpotCartBindingImpl;
import app.databinding2.ValidationDepositBindingImpl;
import app.databinding2.PriceBinding;
import app.databinding2.PriceCutBinding;
import app.databinding2.EmptyTextBinding;
import app.databinding2.HandshakeStateBinding;
import app.databinding2.LiveMetricsBinding;
import app.databinding2.GreenBottomButtonBinding;
import app.databinding2.MapMarkerBinding;
import app.databinding2.ImageTitleBindingImpl;
import app.databinding2.PinEntryBindingImpl;
import app.databinding2.HeaderBindingImpl;
import app.databinding2.StepCounterBinding;
import app.databinding2.ValidationCardsBindingImpl;
import app.databinding2.OrderDetailBinding;
import app.databinding2.VehicleNumberBinding2;
import app.databinding2.ToolbarBinding;
import app.databinding2.OrderCountsBinding;
import app.databinding2.NumberTitleBinding;
import app.databinding2.NumberTitleBinding2;
import app.databinding2.WebViewBindingImpl;
import app.databinding2.YoutubePlayerBinding;

/**
 * Every override is final and the class has no instance fields, so all instances behave the same
 * and share only the static layoutIdMap below. The runtime calls these methods; nothing here calls
 * back into its own public methods.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  
  /**
   * Keyed by R.layout resource id, valued by the local case index used in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, which is why the indices start at 1: 0 stays
   * free to mean "not a layout of this module". The initial capacity of 90 equals the number of
   * entries put below, so filling the table never grows its arrays.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(90);
  
  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted by resource id value and finds them by binary search,
    // so the alphabetical order of these lines does not matter to lookup. Each number, however,
    // must equal the case label of the same layout in getDataBinder; for example
    // R.layout.activity_chat_web maps to 1, so case 1 expects "layout/activity_chat_web_0".
    layoutIdMap.put(R.layout.activity_chat_web, 1);
    layoutIdMap.put(R.layout.activity_home, 2);
    layoutIdMap.put(R.layout.camera2_image_capture, 3);
    layoutIdMap.put(R.layout.fragment_account_nav_host, 4);
    layoutIdMap.put(R.layout.fragment_billing, 5);
    layoutIdMap.put(R.layout.fragment_breakdown_item_validation_list, 6);
    layoutIdMap.put(R.layout.fragment_collect_payment, 7);
    layoutIdMap.put(R.layout.fragment_collection_cancelation_bottom_sheet, 8);
    layoutIdMap.put(R.layout.fragment_customer_verification, 9);
    layoutIdMap.put(R.layout.fragment_delivery_proof, 10);
    layoutIdMap.put(R.layout.fragment_dialog_return, 11);
    layoutIdMap.put(R.layout.fragment_dropship_item_list, 12);
    layoutIdMap.put(R.layout.fragment_home, 13);
    layoutIdMap.put(R.layout.fragment_initialization, 14);
    layoutIdMap.put(R.layout.fragment_inventory_nav_host, 15);
    layoutIdMap.put(R.layout.fragment_item_list_bottom_sheet, 16);
    layoutIdMap.put(R.layout.fragment_location_permission, 17);
    // fragment_login gets index 18, so getDataBinder(component, view, R.layout.fragment_login)
    // reaches case 18. It builds LoginActivityBindingImpl only when the view's tag is
    // "layout/fragment_login_0".
    layoutIdMap.put(R.layout.fragment_login, 18);
    layoutIdMap.put(R.layout.fragment_login_enter_otp, 19);
    layoutIdMap.put(R.layout.fragment_login_phone, 20);
    layoutIdMap.put(R.layout.fragment_order_completed, 21);
    layoutIdMap.put(R.layout.fragment_order_summary, 22);
    layoutIdMap.put(R.layout.fragment_order_verify, 23);
    layoutIdMap.put(R.layout.fragment_pin_code_verification_bottom_sheet, 24);
    layoutIdMap.put(R.layout.fragment_print_preview, 25);
    layoutIdMap.put(R.layout.fragment_quantity_bottom_sheet, 26);
    layoutIdMap.put(R.layout.fragment_return_validation_list, 27);
    layoutIdMap.put(R.layout.fragment_rider_attendance, 28);
    layoutIdMap.put(R.layout.fragment_rider_metrics, 29);
    layoutIdMap.put(R.layout.fragment_rider_payroll, 30);
    layoutIdMap.put(R.layout.fragment_rider_profile, 31);
    layoutIdMap.put(R.layout.fragment_rider_video_walkthrough, 32);
    layoutIdMap.put(R.layout.fragment_spot_order, 33);
    layoutIdMap.put(R.layout.fragment_store_details, 34);
    layoutIdMap.put(R.layout.fragment_store_empty, 35);
    layoutIdMap.put(R.layout.fragment_store_item_list, 36);
    layoutIdMap.put(R.layout.fragment_store_list, 37);
    layoutIdMap.put(R.layout.fragment_store_location_map, 38);
    layoutIdMap.put(R.layout.fragment_store_nav_host, 39);
    layoutIdMap.put(R.layout.fragment_tour_inventory, 40);
    layoutIdMap.put(R.layout.fragment_tour_reconciliation, 41);
    layoutIdMap.put(R.layout.fragment_vehicle_tagging, 42);
    layoutIdMap.put(R.layout.fragment_vehicle_tagging_bottom_sheet, 43);
    // From index 44 the names no longer start with fragment_, but the numbering runs on without a
    // gap. A layout placed in the middle of this list would need its own unused index and matching
    // case, or every later index and case renumbered together.
    layoutIdMap.put(R.layout.green_bottom_button, 44);
    layoutIdMap.put(R.layout.layout_bazaar_dialog, 45);
    layoutIdMap.put(R.layout.layout_image_preview, 46);
    layoutIdMap.put(R.layout.layout_video_dialog, 47);
    layoutIdMap.put(R.layout.map_loader_layout, 48);
    layoutIdMap.put(R.layout.pickup_quantity_bottom_sheet, 49);
    // The vh_ layouts take the block of indices from 50 to 67. Like every other entry, each one is
    // matched by a case in getDataBinder and a tag line in getLayoutId.
    layoutIdMap.put(R.layout.vh_billing_details, 50);
    layoutIdMap.put(R.layout.vh_bundle_item, 51);
    layoutIdMap.put(R.layout.vh_collection_billing_details, 52);
    layoutIdMap.put(R.layout.vh_collection_summary, 53);
    layoutIdMap.put(R.layout.vh_order_and_collection, 54);
    layoutIdMap.put(R.layout.vh_order_header, 55);
    layoutIdMap.put(R.layout.vh_order_item_list, 56);
    layoutIdMap.put(R.layout.vh_order_item_return, 57);
    layoutIdMap.put(R.layout.vh_order_summary, 58);
    layoutIdMap.put(R.layout.vh_order_total, 59);
    layoutIdMap.put(R.layout.vh_order_verify, 60);
    layoutIdMap.put(R.layout.vh_picked_item, 61);
    layoutIdMap.put(R.layout.vh_return_reason_list, 62);
    layoutIdMap.put(R.layout.vh_return_validation, 63);
    layoutIdMap.put(R.layout.vh_rider_metric, 64);
    layoutIdMap.put(R.layout.vh_spot_order_item, 65);
    layoutIdMap.put(R.layout.vh_store_list, 66);
    layoutIdMap.put(R.layout.vh_wallet_code_validation, 67);
    layoutIdMap.put(R.layout.view_ajdustment_error, 68);
    layoutIdMap.put(R.layout.view_bottom_bar, 69);
    layoutIdMap.put(R.layout.view_button, 70);
    layoutIdMap.put(R.layout.view_cash_validation_card, 71);
    layoutIdMap.put(R.layout.view_differential_prices, 72);
    layoutIdMap.put(R.layout.view_discount_prices, 73);
    layoutIdMap.put(R.layout.view_empty_list, 74);
    layoutIdMap.put(R.layout.view_handshake, 75);
    layoutIdMap.put(R.layout.view_live_rider_metrics, 76);
    layoutIdMap.put(R.layout.view_mark_attendance, 77);
    layoutIdMap.put(R.layout.view_marker, 78);
    layoutIdMap.put(R.layout.view_no_tour_assigned, 79);
    layoutIdMap.put(R.layout.view_otp, 80);
    layoutIdMap.put(R.layout.view_payroll_cash_card, 81);
    layoutIdMap.put(R.layout.view_reconciliation_states, 82);
    // Indices 83 and 84 are separate keys in this table. getDataBinder builds the same class for
    // both, yet still tells the two layouts apart by the tag it checks.
    layoutIdMap.put(R.layout.view_reporting_locking_card, 83);
    layoutIdMap.put(R.layout.view_reporting_validation_card, 84);
    layoutIdMap.put(R.layout.view_shop_details, 85);
    layoutIdMap.put(R.layout.view_tag_vehicle_number, 86);
    layoutIdMap.put(R.layout.view_toolbar, 87);
    layoutIdMap.put(R.layout.view_tour_status_bar, 88);
    layoutIdMap.put(R.layout.view_validation_card_bottom, 89);
    // The highest index and the last entry, matching the capacity of 90 given above. A 91st put
    // would still work; the arrays would grow on insertion.
    layoutIdMap.put(R.layout.view_validation_card_deposit, 90);
  }
  
  /**
   * Merges other mappers with this one. A layout id or tag that this class answers with null or 0
   * is looked up in those mappers instead. The list holds the androidx base-adapters mapper and
   * the generated mappers of two other modules, all created fresh on each call. Without an entry,
   * that module's layouts would no longer be reached through this mapper.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds that follow, so the list never resizes while it is filled.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new bazaar.tech.bazaarchat.sdk.DataBinderMapperImpl());
    result.add(new com.tech.bazaar.common.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Builds the binding for a single-root layout. An id absent from layoutIdMap gives 0, and the
   * method returns null without touching the view, which tells the caller this mapper does not own
   * the layout. For an owned layout the root view's tag decides the result: it must equal that
   * layout's tag string, or an exception is thrown rather than null returned. Example:
   * R.layout.fragment_login_enter_otp gives 19, and a view tagged
   * "layout/fragment_login_enter_otp_0" yields a new OtpBindingImpl built from component and view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an unknown key, so this is 0 for foreign
    // layouts and between 1 and 90 for this module's layouts.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only values from 1 to 90 are ever stored, so testing > 0 here is the same as testing != 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's. A foreign layout whose
      // root has no tag therefore gets null, not the exception below.
      final Object tag = view.getTag();
      // A missing tag on an owned layout is a hard failure with a RuntimeException. No binding is
      // constructed, and the exception escapes to whoever asked for the binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a String literal to the tag with equals, so a tag that is not a String
      // never matches and reaches the throw. Every case either returns a new binding or throws, so
      // no case falls through into the next. An index with no case would skip the switch and end
      // at the null return below.
      switch(localizedLayoutId) {
        // Index 1, from R.layout.activity_chat_web. stringPlus appends the received tag to the
        // message. For example, a view tagged "layout/activity_home_0" here gives "The tag for
        // activity_chat_web is invalid. Received: layout/activity_home_0".
        case  1: {
          if ("layout/activity_chat_web_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          // The throw is an IllegalArgumentException, not a null return. A view inflated from one
          // layout but bound under another layout's id stops here instead of being handed to the
          // wrong binding class or passed on to the dependency mappers.
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for activity_chat_web is invalid. Received: ", tag));
        }
        // The class built is fixed by this return line alone and is not derived from the layout
        // name. Index 2, activity_home, builds MapLoaderBindingImpl.
        case  2: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MapLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for activity_home is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/camera2_image_capture_0".equals(tag)) {
            return new CameraCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for camera2_image_capture is invalid. Received: ", tag));
        }
        // Index 4, fragment_account_nav_host, builds ToolbarScreenBinding. Changing which class a
        // layout gets means editing only the return of its case; the table and the tag stay as
        // they are.
        case  4: {
          if ("layout/fragment_account_nav_host_0".equals(tag)) {
            return new ToolbarScreenBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_account_nav_host is invalid. Received: ", tag));
        }
        // Reached when layoutIdMap gives 5 for R.layout.fragment_billing. Only
        // "layout/fragment_billing_0" builds BillingBindingImpl; any other tag throws with that
        // tag in the message.
        case  5: {
          if ("layout/fragment_billing_0".equals(tag)) {
            return new BillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_billing is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_breakdown_item_validation_list_0".equals(tag)) {
            return new ReturnedProductsBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_breakdown_item_validation_list is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_collect_payment_0".equals(tag)) {
            return new PaymentBinding2(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_collect_payment is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/fragment_collection_cancelation_bottom_sheet_0".equals(tag)) {
            return new OrderCancelBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_collection_cancelation_bottom_sheet is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_customer_verification_0".equals(tag)) {
            return new RejectViewBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_customer_verification is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_delivery_proof_0".equals(tag)) {
            return new ShopImageBinding2(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_delivery_proof is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_dialog_return_0".equals(tag)) {
            return new ReturnReasonBinding2(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_dialog_return is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_dropship_item_list_0".equals(tag)) {
            return new ConfirmDropOrderBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_dropship_item_list is invalid. Received: ", tag));
        }
        // Index 13, fragment_home, builds PagerComposeBinding. The tag for activity_home belongs
        // to index 2 and throws here, because each case accepts exactly one string.
        case  13: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new PagerComposeBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_home is invalid. Received: ", tag));
        }
        // The comparison is exact and case-sensitive. A tag whose prefix names a qualified
        // resource folder instead of plain "layout" would not equal the literal and would throw.
        case  14: {
          if ("layout/fragment_initialization_0".equals(tag)) {
            return new RootLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_initialization is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_inventory_nav_host_0".equals(tag)) {
            return new MainToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_inventory_nav_host is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_item_list_bottom_sheet_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_item_list_bottom_sheet is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_location_permission_0".equals(tag)) {
            return new DialogMessageBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_location_permission is invalid. Received: ", tag));
        }
        // Index 18 accepts only "layout/fragment_login_0". A tag such as
        // "layout/fragment_login_phone_0" is valid in this module but belongs to index 20, so it
        // throws here.
        case  18: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_login_enter_otp_0".equals(tag)) {
            return new OtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_login_enter_otp is invalid. Received: ", tag));
        }
        // Index 20, fragment_login_phone, builds LoginBinding3, a different class from the
        // LoginActivityBindingImpl of index 18.
        case  20: {
          if ("layout/fragment_login_phone_0".equals(tag)) {
            return new LoginBinding3(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_login_phone is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/fragment_order_completed_0".equals(tag)) {
            return new AnimationBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_order_completed is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_order_summary_0".equals(tag)) {
            return new OrderSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_order_summary is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_order_verify_0".equals(tag)) {
            return new DropOrderBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_order_verify is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_pin_code_verification_bottom_sheet_0".equals(tag)) {
            return new OrderApprovalBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_pin_code_verification_bottom_sheet is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_print_preview_0".equals(tag)) {
            return new PrinterStatusBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_print_preview is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_quantity_bottom_sheet_0".equals(tag)) {
            return new QuantitySelectorBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_quantity_bottom_sheet is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_return_validation_list_0".equals(tag)) {
            return new ReportingValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_return_validation_list is invalid. Received: ", tag));
        }
        // Index 28 builds AttendanceBindingImpl for fragment_rider_attendance. The same two
        // arguments are passed to every constructor, in the order component, view.
        case  28: {
          if ("layout/fragment_rider_attendance_0".equals(tag)) {
            return new AttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_rider_attendance is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_rider_metrics_0".equals(tag)) {
            return new MetricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_rider_metrics is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_rider_payroll_0".equals(tag)) {
            return new EmptyListPayrollBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_rider_payroll is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_rider_profile_0".equals(tag)) {
            return new RiderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_rider_profile is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_rider_video_walkthrough_0".equals(tag)) {
            return new VideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_rider_video_walkthrough is invalid. Received: ", tag));
        }
        // Every successful call constructs a new binding and the mapper keeps no cache, so two
        // requests for the same view return two distinct objects.
        case  33: {
          if ("layout/fragment_spot_order_0".equals(tag)) {
            return new SpotItemsBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_spot_order is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_store_details_0".equals(tag)) {
            return new StoreOrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_store_details is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_store_empty_0".equals(tag)) {
            return new NoTourAssignedBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_store_empty is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_store_item_list_0".equals(tag)) {
            return new DropOrderBinding2(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_store_item_list is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/fragment_store_list_0".equals(tag)) {
            return new StoreBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_store_list is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_store_location_map_0".equals(tag)) {
            return new StoreDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_store_location_map is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_store_nav_host_0".equals(tag)) {
            return new MainContainerBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_store_nav_host is invalid. Received: ", tag));
        }
        // Index 40 builds EmptyListBindingImpl for fragment_tour_inventory. The component argument
        // is passed straight through without a check, so a null component reaches the constructor
        // unchanged.
        case  40: {
          if ("layout/fragment_tour_inventory_0".equals(tag)) {
            return new EmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_tour_inventory is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/fragment_tour_reconciliation_0".equals(tag)) {
            return new ReconciliationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_tour_reconciliation is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/fragment_vehicle_tagging_0".equals(tag)) {
            return new VehicleTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_vehicle_tagging is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/fragment_vehicle_tagging_bottom_sheet_0".equals(tag)) {
            return new VehicleNumberBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for fragment_vehicle_tagging_bottom_sheet is invalid. Received: ", tag));
        }
        // Index 44, green_bottom_button, builds BottomButtonBindingImpl. Java accepts switch cases
        // in any order, so the numeric order of the cases is only for reading.
        case  44: {
          if ("layout/green_bottom_button_0".equals(tag)) {
            return new BottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for green_bottom_button is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/layout_bazaar_dialog_0".equals(tag)) {
            return new AlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for layout_bazaar_dialog is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/layout_image_preview_0".equals(tag)) {
            return new ShopImageBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for layout_image_preview is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/layout_video_dialog_0".equals(tag)) {
            return new YoutubePlayerBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for layout_video_dialog is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/map_loader_layout_0".equals(tag)) {
            return new LoaderBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for map_loader_layout is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/pickup_quantity_bottom_sheet_0".equals(tag)) {
            return new ProductQuantityBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for pickup_quantity_bottom_sheet is invalid. Received: ", tag));
        }
        // Index 50 is the first of the vh_ layouts; it builds OrderBillingBinding for
        // vh_billing_details.
        case  50: {
          if ("layout/vh_billing_details_0".equals(tag)) {
            return new OrderBillingBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_billing_details is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/vh_bundle_item_0".equals(tag)) {
            return new ComposeContainerBinding2(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_bundle_item is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/vh_collection_billing_details_0".equals(tag)) {
            return new BillingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_collection_billing_details is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/vh_collection_summary_0".equals(tag)) {
            return new DeliveryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_collection_summary is invalid. Received: ", tag));
        }
        // VhOrderAndCollectionBinding is imported from the databinding package, not
        // app.databinding2. The import list is the only place that decides which class this name
        // refers to.
        case  54: {
          if ("layout/vh_order_and_collection_0".equals(tag)) {
            return new VhOrderAndCollectionBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_order_and_collection is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/vh_order_header_0".equals(tag)) {
            return new ChannelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_order_header is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/vh_order_item_list_0".equals(tag)) {
            return new DiscountPricesBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_order_item_list is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/vh_order_item_return_0".equals(tag)) {
            return new DiscountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_order_item_return is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/vh_order_summary_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_order_summary is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/vh_order_total_0".equals(tag)) {
            return new DiscountBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_order_total is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/vh_order_verify_0".equals(tag)) {
            return new DifferentialPricesBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_order_verify is invalid. Received: ", tag));
        }
        // Like index 54, index 61 constructs a class imported from the databinding package:
        // VhPickedItemBinding for vh_picked_item.
        case  61: {
          if ("layout/vh_picked_item_0".equals(tag)) {
            return new VhPickedItemBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_picked_item is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/vh_return_reason_list_0".equals(tag)) {
            return new ReturnReasonBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_return_reason_list is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/vh_return_validation_0".equals(tag)) {
            return new ReturnItemBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_return_validation is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/vh_rider_metric_0".equals(tag)) {
            return new MetricCountBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_rider_metric is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/vh_spot_order_item_0".equals(tag)) {
            return new ShimmerProductBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_spot_order_item is invalid. Received: ", tag));
        }
        case  66: {
          if ("layout/vh_store_list_0".equals(tag)) {
            return new StoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_store_list is invalid. Received: ", tag));
        }
        case  67: {
          if ("layout/vh_wallet_code_validation_0".equals(tag)) {
            return new OrderNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for vh_wallet_code_validation is invalid. Received: ", tag));
        }
        // The tag literal, the message text and the R.layout name must stay identical. Renaming
        // the layout means changing all three here, the put in the static block, and the line in
        // getLayoutId.
        case  68: {
          if ("layout/view_ajdustment_error_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_ajdustment_error is invalid. Received: ", tag));
        }
        case  69: {
          if ("layout/view_bottom_bar_0".equals(tag)) {
            return new PaymentButtonBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_bottom_bar is invalid. Received: ", tag));
        }
        case  70: {
          if ("layout/view_button_0".equals(tag)) {
            return new SpotCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_button is invalid. Received: ", tag));
        }
        case  71: {
          if ("layout/view_cash_validation_card_0".equals(tag)) {
            return new ValidationDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_cash_validation_card is invalid. Received: ", tag));
        }
        case  72: {
          if ("layout/view_differential_prices_0".equals(tag)) {
            return new PriceBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_differential_prices is invalid. Received: ", tag));
        }
        case  73: {
          if ("layout/view_discount_prices_0".equals(tag)) {
            return new PriceCutBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_discount_prices is invalid. Received: ", tag));
        }
        // Index 74, view_empty_list, builds EmptyTextBinding. Index 40, fragment_tour_inventory,
        // builds the differently named EmptyListBindingImpl.
        case  74: {
          if ("layout/view_empty_list_0".equals(tag)) {
            return new EmptyTextBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_empty_list is invalid. Received: ", tag));
        }
        case  75: {
          if ("layout/view_handshake_0".equals(tag)) {
            return new HandshakeStateBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_handshake is invalid. Received: ", tag));
        }
        case  76: {
          if ("layout/view_live_rider_metrics_0".equals(tag)) {
            return new LiveMetricsBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_live_rider_metrics is invalid. Received: ", tag));
        }
        case  77: {
          if ("layout/view_mark_attendance_0".equals(tag)) {
            return new GreenBottomButtonBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_mark_attendance is invalid. Received: ", tag));
        }
        case  78: {
          if ("layout/view_marker_0".equals(tag)) {
            return new MapMarkerBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_marker is invalid. Received: ", tag));
        }
        case  79: {
          if ("layout/view_no_tour_assigned_0".equals(tag)) {
            return new ImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_no_tour_assigned is invalid. Received: ", tag));
        }
        case  80: {
          if ("layout/view_otp_0".equals(tag)) {
            return new PinEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_otp is invalid. Received: ", tag));
        }
        case  81: {
          if ("layout/view_payroll_cash_card_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_payroll_cash_card is invalid. Received: ", tag));
        }
        case  82: {
          if ("layout/view_reconciliation_states_0".equals(tag)) {
            return new StepCounterBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_reconciliation_states is invalid. Received: ", tag));
        }
        // Indices 83 and 84 both construct ValidationCardsBindingImpl. A view tagged for
        // view_reporting_validation_card but passed with the id of view_reporting_locking_card
        // still throws, because only the tag is compared.
        case  83: {
          if ("layout/view_reporting_locking_card_0".equals(tag)) {
            return new ValidationCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_reporting_locking_card is invalid. Received: ", tag));
        }
        case  84: {
          if ("layout/view_reporting_validation_card_0".equals(tag)) {
            return new ValidationCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_reporting_validation_card is invalid. Received: ", tag));
        }
        case  85: {
          if ("layout/view_shop_details_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_shop_details is invalid. Received: ", tag));
        }
        case  86: {
          if ("layout/view_tag_vehicle_number_0".equals(tag)) {
            return new VehicleNumberBinding2(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_tag_vehicle_number is invalid. Received: ", tag));
        }
        case  87: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_toolbar is invalid. Received: ", tag));
        }
        case  88: {
          if ("layout/view_tour_status_bar_0".equals(tag)) {
            return new OrderCountsBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_tour_status_bar is invalid. Received: ", tag));
        }
        case  89: {
          if ("layout/view_validation_card_bottom_0".equals(tag)) {
            return new NumberTitleBinding(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_validation_card_bottom is invalid. Received: ", tag));
        }
        // The last case, matching index 90, the highest in the table. A new layout needs index 91
        // in the static block, a case 91 here, and a tag line in getLayoutId.
        case  90: {
          if ("layout/view_validation_card_deposit_0".equals(tag)) {
            return new NumberTitleBinding2(component, view);
          }
          throw new IllegalArgumentException(kotlin.jvm.internal.Intrinsics.stringPlus("The tag for view_validation_card_deposit is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when localizedLayoutId is 0 or matches no case above. Null lets the merged
    // lookup go on to the dependency mappers.
    return null;
  }
  
  /**
   * Multi-root variant. When the array is non-empty and the layout belongs to this module, the
   * first root must carry a tag, or a RuntimeException is thrown. No binding is ever constructed,
   * and every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The length check comes first, so an empty array never reaches view[0]. An unknown layout
    // skips the tag check entirely.
    if(view.length != 0 && layoutIdMap.get(layoutId) > 0) {
      // Only the first root is inspected; tags on any later roots are not read.
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout a binding tag ("layout/<name>_0") names, or 0 for a tag of another module.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning 0 before the switch is needed because a switch on a null String throws a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Each tag returns the R.layout constant whose index the same name has in layoutIdMap. So
    // getDataBinder(component, view, getLayoutId(tag)) builds the binding for a view carrying one
    // of the tags listed here. Matching is on the whole string, prefix and "_0" suffix included,
    // so "layout/view_otp" without the suffix gives 0.
    switch (tag) {
      case "layout/activity_chat_web_0": return R.layout.activity_chat_web;
      case "layout/activity_home_0": return R.layout.activity_home;
      case "layout/camera2_image_capture_0": return R.layout.camera2_image_capture;
      case "layout/fragment_account_nav_host_0": return R.layout.fragment_account_nav_host;
      case "layout/fragment_billing_0": return R.layout.fragment_billing;
      case "layout/fragment_breakdown_item_validation_list_0": return R.layout.fragment_breakdown_item_validation_list;
      case "layout/fragment_collect_payment_0": return R.layout.fragment_collect_payment;
      case "layout/fragment_collection_cancelation_bottom_sheet_0": return R.layout.fragment_collection_cancelation_bottom_sheet;
      case "layout/fragment_customer_verification_0": return R.layout.fragment_customer_verification;
      case "layout/fragment_delivery_proof_0": return R.layout.fragment_delivery_proof;
      case "layout/fragment_dialog_return_0": return R.layout.fragment_dialog_return;
      case "layout/fragment_dropship_item_list_0": return R.layout.fragment_dropship_item_list;
      case "layout/fragment_home_0": return R.layout.fragment_home;
      case "layout/fragment_initialization_0": return R.layout.fragment_initialization;
      case "layout/fragment_inventory_nav_host_0": return R.layout.fragment_inventory_nav_host;
      case "layout/fragment_item_list_bottom_sheet_0": return R.layout.fragment_item_list_bottom_sheet;
      case "layout/fragment_location_permission_0": return R.layout.fragment_location_permission;
      // Example: "layout/fragment_login_0" returns R.layout.fragment_login. layoutIdMap turns that
      // into 18, the case that builds LoginActivityBindingImpl.
      case "layout/fragment_login_0": return R.layout.fragment_login;
      case "layout/fragment_login_enter_otp_0": return R.layout.fragment_login_enter_otp;
      case "layout/fragment_login_phone_0": return R.layout.fragment_login_phone;
      case "layout/fragment_order_completed_0": return R.layout.fragment_order_completed;
      case "layout/fragment_order_summary_0": return R.layout.fragment_order_summary;
      case "layout/fragment_order_verify_0": return R.layout.fragment_order_verify;
      case "layout/fragment_pin_code_verification_bottom_sheet_0": return R.layout.fragment_pin_code_verification_bottom_sheet;
      case "layout/fragment_print_preview_0": return R.layout.fragment_print_preview;
      case "layout/fragment_quantity_bottom_sheet_0": return R.layout.fragment_quantity_bottom_sheet;
      case "layout/fragment_return_validation_list_0": return R.layout.fragment_return_validation_list;
      case "layout/fragment_rider_attendance_0": return R.layout.fragment_rider_attendance;
      case "layout/fragment_rider_metrics_0": return R.layout.fragment_rider_metrics;
      case "layout/fragment_rider_payroll_0": return R.layout.fragment_rider_payroll;
      case "layout/fragment_rider_profile_0": return R.layout.fragment_rider_profile;
      case "layout/fragment_rider_video_walkthrough_0": return R.layout.fragment_rider_video_walkthrough;
      case "layout/fragment_spot_order_0": return R.layout.fragment_spot_order;
      case "layout/fragment_store_details_0": return R.layout.fragment_store_details;
      case "layout/fragment_store_empty_0": return R.layout.fragment_store_empty;
      case "layout/fragment_store_item_list_0": return R.layout.fragment_store_item_list;
      case "layout/fragment_store_list_0": return R.layout.fragment_store_list;
      case "layout/fragment_store_location_map_0": return R.layout.fragment_store_location_map;
      case "layout/fragment_store_nav_host_0": return R.layout.fragment_store_nav_host;
      case "layout/fragment_tour_inventory_0": return R.layout.fragment_tour_inventory;
      case "layout/fragment_tour_reconciliation_0": return R.layout.fragment_tour_reconciliation;
      case "layout/fragment_vehicle_tagging_0": return R.layout.fragment_vehicle_tagging;
      case "layout/fragment_vehicle_tagging_bottom_sheet_0": return R.layout.fragment_vehicle_tagging_bottom_sheet;
      case "layout/green_bottom_button_0": return R.layout.green_bottom_button;
      case "layout/layout_bazaar_dialog_0": return R.layout.layout_bazaar_dialog;
      case "layout/layout_image_preview_0": return R.layout.layout_image_preview;
      case "layout/layout_video_dialog_0": return R.layout.layout_video_dialog;
      case "layout/map_loader_layout_0": return R.layout.map_loader_layout;
      case "layout/pickup_quantity_bottom_sheet_0": return R.layout.pickup_quantity_bottom_sheet;
      case "layout/vh_billing_details_0": return R.layout.vh_billing_details;
      case "layout/vh_bundle_item_0": return R.layout.vh_bundle_item;
      case "layout/vh_collection_billing_details_0": return R.layout.vh_collection_billing_details;
      case "layout/vh_collection_summary_0": return R.layout.vh_collection_summary;
      case "layout/vh_order_and_collection_0": return R.layout.vh_order_and_collection;
      case "layout/vh_order_header_0": return R.layout.vh_order_header;
      case "layout/vh_order_item_list_0": return R.layout.vh_order_item_list;
      case "layout/vh_order_item_return_0": return R.layout.vh_order_item_return;
      case "layout/vh_order_summary_0": return R.layout.vh_order_summary;
      case "layout/vh_order_total_0": return R.layout.vh_order_total;
      case "layout/vh_order_verify_0": return R.layout.vh_order_verify;
      case "layout/vh_picked_item_0": return R.layout.vh_picked_item;
      case "layout/vh_return_reason_list_0": return R.layout.vh_return_reason_list;
      case "layout/vh_return_validation_0": return R.layout.vh_return_validation;
      case "layout/vh_rider_metric_0": return R.layout.vh_rider_metric;
      case "layout/vh_spot_order_item_0": return R.layout.vh_spot_order_item;
      case "layout/vh_store_list_0": return R.layout.vh_store_list;
      case "layout/vh_wallet_code_validation_0": return R.layout.vh_wallet_code_validation;
      case "layout/view_ajdustment_error_0": return R.layout.view_ajdustment_error;
      case "layout/view_bottom_bar_0": return R.layout.view_bottom_bar;
      case "layout/view_button_0": return R.layout.view_button;
      case "layout/view_cash_validation_card_0": return R.layout.view_cash_validation_card;
      case "layout/view_differential_prices_0": return R.layout.view_differential_prices;
      case "layout/view_discount_prices_0": return R.layout.view_discount_prices;
      case "layout/view_empty_list_0": return R.layout.view_empty_list;
      case "layout/view_handshake_0": return R.layout.view_handshake;
      case "layout/view_live_rider_metrics_0": return R.layout.view_live_rider_metrics;
      case "layout/view_mark_attendance_0": return R.layout.view_mark_attendance;
      case "layout/view_marker_0": return R.layout.view_marker;
      case "layout/view_no_tour_assigned_0": return R.layout.view_no_tour_assigned;
      case "layout/view_otp_0": return R.layout.view_otp;
      case "layout/view_payroll_cash_card_0": return R.layout.view_payroll_cash_card;
      case "layout/view_reconciliation_states_0": return R.layout.view_reconciliation_states;
      // These two tags give different layout ids, though getDataBinder builds the same class for
      // both. The id, not the class, keeps the two layouts apart.
      case "layout/view_reporting_locking_card_0": return R.layout.view_reporting_locking_card;
      case "layout/view_reporting_validation_card_0": return R.layout.view_reporting_validation_card;
      case "layout/view_shop_details_0": return R.layout.view_shop_details;
      case "layout/view_tag_vehicle_number_0": return R.layout.view_tag_vehicle_number;
      case "layout/view_toolbar_0": return R.layout.view_toolbar;
      case "layout/view_tour_status_bar_0": return R.layout.view_tour_status_bar;
      case "layout/view_validation_card_bottom_0": return R.layout.view_validation_card_bottom;
      case "layout/view_validation_card_deposit_0": return R.layout.view_validation_card_deposit;
      // Any other string gives 0, including tags of layouts handled by the dependency mappers.
      // That is the same value SparseIntArray returns for a missing key, and an Android resource
      // id is never 0.
      default: return 0;
    }
  }

  /**
   * The variable names of this module's layouts: 0 is "_all" and 1 the login screens' viewModel.
   */
  @Override
  public final String convertBrIdToString(int brId) {
    // Only ids 0 and 1 are named. Any other id falls to default, so naming a further id needs its
    // own case here.
    switch (brId) {
      case 0: return "_all";
      case 1: return "viewModel";
      // Null, not a string, marks an id this module does not name. A caller can then tell it apart
      // from the two names above.
      default: return null;
    }
  }
}
