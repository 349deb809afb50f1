package com.tech.bazaar.shipper;

import com.tech.bazaar.shipper.config.model.ConfigEntity_;
import com.tech.bazaar.shipper.database.entity.AvailableBatchEntity_;
import com.tech.bazaar.shipper.database.entity.PickupItemBatchEntity_;
import com.tech.bazaar.shipper.database.entity.PickupItemEntity_;
import com.tech.bazaar.shipper.database.entity.PickupTaskEntity_;
import com.tech.bazaar.shipper.database.entity.TourVisitEventEntity_;
import com.tech.bazaar.shipper.dropship.model.DropshipPickupTaskEntity_;
import com.tech.bazaar.shipper.dropship.model.UomDetailsEntity_;
import com.tech.bazaar.shipper.location.model.LocationEntity_;
import com.tech.bazaar.shipper.order_item.model.OrderItemEntity_;
import com.tech.bazaar.shipper.plan_tour.model.BreakdownEntity_;
import com.tech.bazaar.shipper.plan_tour.model.PlanTourEntity_;
import com.tech.bazaar.shipper.plan_tour.model.WarehouseEntity_;
import com.tech.bazaar.shipper.promo.model.BundleEntity_;
import com.tech.bazaar.shipper.promo.model.BundleProductsEntity_;
import com.tech.bazaar.shipper.promo.model.PromoEntity_;
import com.tech.bazaar.shipper.promo.model.PromoSlabLevelDetailsEntity_;
import com.tech.bazaar.shipper.reasons.model.ReasonEntity_;
import com.tech.bazaar.shipper.rider.model.LedgerEntity_;
import com.tech.bazaar.shipper.rider.model.PayrollEntity_;
import com.tech.bazaar.shipper.serviceprovider.model.ServiceProviderEntity_;
import com.tech.bazaar.shipper.store.db.StoreDeliveryProofEntity_;
import com.tech.bazaar.shipper.store.model.TourVisitEntity_;
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity_;
import com.tech.bazaar.shipper.tour_order.model.OrderDiscountDetailEntity_;
import com.tech.bazaar.shipper.tour_order.model.StoreVerificationEntity_;
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity_;

/**
 * Holds only static builders. Each entity declared here also needs one matching registration at
 * the end of buildModel.
 */
public final class ShipperEntityModel
{

	/**
	 * Declares all 27 entities on one ii.c_2, takes its bytes, and registers each entity's
	 * __INSTANCE on the resulting ii.b. Each block runs new a_2(name), e(...), f(...), an optional
	 * d(), one g(...) per property, and then c(). Properties are identified by their c(number,
	 * long) pair, not by where they appear, so declaration order need not follow the numbers.
	 */
	public static ii.b buildModel()
	{
		final ii.c_2 timerBuilder = new ii.c_2();
		// c and d repeat the highest entity pair declared in this file, PickupTaskEntity's e(32,
		// 6559022264150222434L). Entity numbers run from 1 to 32, with 3, 8, 11, 13 and 23 unused,
		// which leaves 27 entities.
		timerBuilder.c = 32;
		timerBuilder.d = 6559022264150222434L;
		// e and f repeat the highest pair passed to any property's d(...), which is
		// PickupItemEntity's d(24, 6221725077143633276L). The d numbers form their own model-wide
		// sequence, separate from entity and property numbers.
		timerBuilder.e = 24;
		timerBuilder.f = 6221725077143633276L;
		timerBuilder.g = 3;
		timerBuilder.h = 31328494455286858L;

		//region Entities
		ii.c_2.a_2 entityBuilder;
		// Used only where a property needs calls beyond c(...). Properties with just c(...) are
		// chained directly off g.
		ii.c_2.b property;

        /* region AvailableBatchEntity(AvailableBatchEntity_) */

		entityBuilder = timerBuilder.new a_2("AvailableBatchEntity");
		// e takes this entity's number and long, and neither value recurs in another entity's e. f
		// repeats the pair of the entity's highest-numbered property, here pickupItemEntityId's
		// c(8, 699305945518345451L).
		entityBuilder.e(29, 8126737659129601753L);
			entityBuilder.f(8, 699305945518345451L);
			// d() is called only on entities that declare a type-11 property, and every such
			// entity calls it. Entities without a relation, including TourVisitEntity itself, skip
			// it.
			entityBuilder.d();
				// Every entity starts with a number-1 property of type 6 followed by b(1), and no
				// other property in this file gets b(1). The others get b(2) or no b call at all.
				property = entityBuilder.g("id", null, null, 6);
				property.c(1, 4799380445244706113L);
				property.b(1);

				entityBuilder.g("batchId", null, null, 9)
						.c(2, 8745304473669802109L);

				entityBuilder.g("systemBatchCode", null, null, 9)
						.c(3, 909483882031773329L);

				entityBuilder.g("mrp", null, null, 9)
						.c(4, 6562167385900121107L);

				entityBuilder.g("expiryDate", null, null, 9)
						.c(5, 5648169298649021196L);

				entityBuilder.g("quantity", null, null, 5)
						.c(6, 1634015704239375019L);

				// This is the relation shape. The field name ends in "Id", then come the target
				// entity's name exactly as passed to new a_2(...), the target field name, and type
				// 11, followed by c, a(), f = 1544 and d(...). The target is named only by string,
				// so PickupItemEntity can be declared further down. Renaming an entity means
				// updating every string that names it.
				property = entityBuilder.g("pickupItemEntityId", "PickupItemEntity", "pickupItemEntity", 11);
				property.c(8, 699305945518345451L);
				property.a();
						// Every type-11 property in this file gets 1544. The only other value set
						// this way is 34848, on the two type-9 tourVisitId fields.
						property.f = 1544;
                        // The d(...) pair comes from the model-wide sequence. The values used in
                        // this file are 3, 4, 6, 10, 11, 12, 13, 16, 21, 22, 23 and 24, each used
                        // only once.
                        property.d(22, 3057351084898873424L);
		entityBuilder.c();
        //endregion

		/* region BreakdownEntity(BreakdownEntity_) */
		entityBuilder = timerBuilder.new a_2("BreakdownEntity");
		entityBuilder.e(9, 3926646227514058332L);
			// f(13, ...) matches spotQuantity, the highest number. Number 12 is unused in this
			// entity.
			entityBuilder.f(13, 3341774185015149623L);
				property = entityBuilder.g("dbId", null, null, 6);
				property.c(1, 7993819657374785886L);
				property.b(1);

				entityBuilder.g("id", null, null, 9)
						.c(2, 8362712714829165796L);

				entityBuilder.g("breakdownId", null, null, 9)
						.c(3, 843456045932341061L);

				entityBuilder.g("breakdownName", null, null, 9)
						.c(4, 2116950093235727168L);

				// imageUrl takes 7 although it is declared before 5 and 6. Numbers, not positions,
				// tie each property to its stored pair.
				entityBuilder.g("imageUrl", null, null, 9)
						.c(7, 6675138952859379273L);

				entityBuilder.g("quantityOrdered", null, null, 5)
						.c(5, 395933295891461020L);

				entityBuilder.g("quantityLoaded", null, null, 5)
						.c(6, 4966309455116482537L);

				entityBuilder.g("quantityDelivered", null, null, 5)
						.c(8, 8011784459596901271L);

				entityBuilder.g("quantityReturned", null, null, 5)
						.c(9, 7134820893162466007L);

				property = entityBuilder.g("unitPrice", null, null, 8);
				property.c(11, 1434914928449662124L);
				property.b(2);

				entityBuilder.g("isFallback", null, null, 1)
						.c(10, 8935100093598847944L);

				property = entityBuilder.g("spotQuantity", null, null, 5);
				property.c(13, 3341774185015149623L);
				property.b(2);

		entityBuilder.c();
        //endregion

		/* region BundleEntity(BundleEntity_) */
		entityBuilder = timerBuilder.new a_2("BundleEntity");
		entityBuilder.e(17, 8650576591887303643L);
			entityBuilder.f(5, 6889817283806262536L);
				property = entityBuilder.g("dbId", null, null, 6);
				property.c(1, 3236518583538567997L);
				property.b(1);
				entityBuilder.g("bundleId", null, null, 9)
						.c(2, 6239076617345371540L);
				entityBuilder.g("title", null, null, 9)
						.c(3, 7961765776441819289L);
				entityBuilder.g("image", null, null, 9)
						.c(4, 4650472078951070792L);
				entityBuilder.g("isItemSelected", null, null, 1)
						.c(5, 6889817283806262536L);
		entityBuilder.c();
        //endregion

		/* region BundleProductsEntity(BundleProductsEntity_) */
		entityBuilder = timerBuilder.new a_2("BundleProductsEntity");
		entityBuilder.e(18, 3867890251594895936L);
		entityBuilder.f(8, 3497794981781745884L);
		entityBuilder.d();
		property = entityBuilder.g("dbId", null, null, 6);
		property.c(1, 6381086430482937457L);
		property.b(1);
				entityBuilder.g("bundleId", null, null, 9)
						.c(2, 7509327673503434204L);
				entityBuilder.g("productId", null, null, 9)
						.c(3, 8887330510614128156L);
				entityBuilder.g("variantId", null, null, 9)
						.c(4, 603091795723072799L);
				entityBuilder.g("quantityInBundle", null, null, 6)
						.c(5, 1496689107251727428L);
				entityBuilder.g("unitDiscount", null, null, 8)
						.c(6, 540329238106747364L);
				entityBuilder.g("type", null, null, 9)
						.c(7, 1460337065323950416L);
				property = entityBuilder.g("bundleEntityId", "BundleEntity", "bundleEntity", 11);
				property.c(8, 3497794981781745884L);
				property.a();
		property.f = 1544;
		property.d(3, 6170323707756218811L);

		entityBuilder.c();
		//endregion

		/* region CollectionEntity(CollectionEntity_) */
		entityBuilder = timerBuilder.new a_2("CollectionEntity");
		entityBuilder.e(12, 3972291831671092694L);
			// The highest number here, 32, belongs to the relation. Twelve numbers below it are
			// unused: 2, 4 to 7, 9, 11, 16, 18 and 23 to 25.
			entityBuilder.f(32, 5108611325432049251L);
			entityBuilder.d();
				property = entityBuilder.g("dbId", null, null, 6);
				property.c(1, 6314311174861822905L);
				property.b(1);
				entityBuilder.g("tourVisitId", null, null, 9)
						.c(17, 9052509487556961207L);
				entityBuilder.g("taskId", null, null, 9)
						.c(26, 2568001163067552811L);
				entityBuilder.g("transactionId", null, null, 9)
						.c(10, 8254434520925683876L);
				entityBuilder.g("deliveryDate", null, null, 9)
						.c(3, 4385389930768674323L);
				entityBuilder.g("collectionDate", null, null, 9)
						.c(21, 1843003114674532088L);
				entityBuilder.g("orderNumber", null, null, 9)
						.c(15, 3100716124059436397L);
				entityBuilder.g("planDays", null, null, 5)
						.c(12, 7807543420209287619L);
				entityBuilder.g("fee", null, null, 8)
						.c(13, 7525066502198782081L);
				property = entityBuilder.g("cancellationReason", null, null, 5);
				property.c(8, 2800352630099972328L);
				property.b(2);
				property = entityBuilder.g("taskStatus", null, null, 9);
				property.c(28, 6991878785146418249L);
				property.b(2);
				entityBuilder.g("collectedAmount", null, null, 8)
						.c(14, 3964288720111111967L);
				entityBuilder.g("isCodeVerified", null, null, 1)
						.c(19, 3781486656169224147L);
				entityBuilder.g("pinCode", null, null, 9)
						.c(20, 7189511902254301852L);
				entityBuilder.g("amountToBeCollected", null, null, 8)
						.c(22, 8626979734220391807L);
				entityBuilder.g("riderId", null, null, 9)
						.c(27, 7742044455862156163L);
				entityBuilder.g("requestDate", null, null, 9)
						.c(29, 4236396246403923249L);
				property = entityBuilder.g("collectionType", null, null, 5);
				property.c(30, 8134628001259354012L);
				property.b(2);
				entityBuilder.g("referenceId", null, null, 9)
						.c(31, 4836250938659307499L);
				property = entityBuilder.g("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
				property.c(32, 5108611325432049251L);
				property.a();
				property.f = 1544;
				property.d(10, 3230669011627264447L);
		entityBuilder.c();
        //endregion

		/* region ConfigEntity(ConfigEntity_) */
		entityBuilder = timerBuilder.new a_2("ConfigEntity");
		entityBuilder.e(10, 2689935621169765928L);
		entityBuilder.f(3, 957474485628950406L);
		property = entityBuilder.g("dbId", null, null, 6);
		property.c(1, 1688212359355966476L);
		property.b(1);
				entityBuilder.g("value", null, null, 9)
								.c(2, 6954264430471100849L);

				property = entityBuilder.g("type", null, null, 5);
				property.c(3, 957474485628950406L);
				property.b(2);

		entityBuilder.c();
        //endregion

		/* region DropshipPickupTaskEntity(DropshipPickupTaskEntity_)*/
		entityBuilder = timerBuilder.new a_2("DropshipPickupTaskEntity");
			entityBuilder.e(24, 876989963727510295L);
			entityBuilder.f(16, 7472849256977903591L);

			property = entityBuilder.g("dbId", null, null, 6);
			property.c(1, 5651700072931705300L);
			property.b(1);
				entityBuilder.g("productName", null, null, 9)
						.c(3, 3040403029232276392L);
				entityBuilder.g("productId", null, null, 9)
						.c(4, 6586887879743408179L);
				entityBuilder.g("productVariantId", null, null, 9)
						.c(10, 7067393323470457229L);
				entityBuilder.g("imageUrl", null, null, 9)
						.c(5, 2415784417273668233L);
				entityBuilder.g("quantity", null, null, 5)
						.c(6, 8135753595213279806L);
				property = entityBuilder.g("quantityPicked", null, null, 5);
				property.c(7, 6963295628801445202L);
				property.b(2);
				entityBuilder.g("uomId", null, null, 9)
						.c(13, 656884574790218533L);
				entityBuilder.g("uomName", null, null, 9)
						.c(14, 5100234333278114590L);
				entityBuilder.g("poNumber", null, null, 9)
						.c(9, 9070699656814430155L);
				entityBuilder.g("vendorName", null, null, 9)
						.c(12, 4740930037301261841L);
				entityBuilder.g("isLocked", null, null, 1)
						.c(15, 6034383374318606491L);
		entityBuilder.g("isSynced", null, null, 1)
						.c(11, 198219480962803929L);
				entityBuilder.g("procurementId", null, null, 9)
						.c(16, 7472849256977903591L);
				entityBuilder.c();
        //endregion

		/* region LedgerEntity(LedgerEntity_) */
		entityBuilder = timerBuilder.new a_2("LedgerEntity");
		entityBuilder.e(15, 793846989400912196L);
			entityBuilder.f(7, 7746572083140576472L);
		property = entityBuilder.g("dbId", null, null, 6);
		property.c(1, 9158873394448488192L);
		property.b(1);
				entityBuilder.g("paymentType", null, null, 9)
						.c(2, 2459558944980218878L);
				entityBuilder.g("title", null, null, 9)
						.c(3, 331842735767348232L);
				entityBuilder.g("amount", null, null, 8)
						.c(4, 3494674979207067395L);
				entityBuilder.g("ledgerType", null, null, 9)
						.c(5, 6488753766378862386L);
				entityBuilder.g("reason", null, null, 9)
						.c(6, 7913784701536122421L);
				entityBuilder.g("createdAt", null, null, 9)
						.c(7, 7746572083140576472L);
				entityBuilder.c();
        //endregion

		/* region LocationEntity(LocationEntity_) */
		entityBuilder = timerBuilder.new a_2("LocationEntity");
		entityBuilder.e(6, 7954201330695302432L);
			entityBuilder.f(19, 7905296460134069347L);
		property = entityBuilder.g("dbId", null, null, 6);
		property.c(1, 359518314992784973L);
		property.b(1);
				entityBuilder.g("latitude", null, null, 8)
						.c(2, 6049781656606432144L);
				entityBuilder.g("longitude", null, null, 8)
						.c(3, 8106396163235701515L);
				entityBuilder.g("eventTimeDttm", null, null, 9)
						.c(14, 4372021483997281208L);
				entityBuilder.g("eventTime", null, null, 6)
						.c(4, 891454259571676770L);
				entityBuilder.g("orderNumber", null, null, 9)
						.c(5, 5047528206654163549L);
		property =  entityBuilder.g("orderStatus", null, null, 9);
		property.c(6, 1830608173173211939L);
		property.b(2);
		entityBuilder.g("tourNumber", null, null, 9)
				.c(7, 1846334746533586009L);
		property = entityBuilder.g("tourStatus", null, null, 5);
		property.c(8, 8345468385028949846L);
		property.b(2);
		entityBuilder.g("isSynced", null, null, 1)
				.c(9, 4223427761188752697L);
		entityBuilder.g("provider", null, null, 9)
						.c(10, 3337783373638060252L);
				entityBuilder.g("speed", null, null, 7)
						.c(11, 1343773400723971013L);
		property = entityBuilder.g("accuracy", null, null, 7);
		property.c(15, 7516523449149801467L);
		property.b(2);
		entityBuilder.g("isFromMockProvider", null, null, 1)
						.c(12, 6805956584799707995L);
		entityBuilder.g("filtered", null, null, 1)
						.c(16, 5045788378413532415L);
		entityBuilder.g("filteredReason", null, null, 9)
						.c(17, 8808196146891437019L);
		entityBuilder.g("pingType", null, null, 9)
						.c(18, 7361118372535404323L);
		entityBuilder.g("activity", null, null, 9)
						.c(19, 7905296460134069347L);
		entityBuilder.c();
        //endregion

		/* region OrderDiscountDetailEntity(OrderDiscountDetailEntity_) */
		entityBuilder = timerBuilder.new a_2("OrderDiscountDetailEntity");
		entityBuilder.e(20, 3968998080642041058L);
			entityBuilder.f(7, 2761148584367868595L);

			 property = entityBuilder.g("dbId", null, null, 6);
			 property.c(1, 4807988736379284719L);
			 property.b(1);
			 entityBuilder.g("orderNumber", null, null, 9)
					.c(2, 7230286034592950184L);
			 property = entityBuilder.g("amount", null, null, 8);
			 property.c(3, 2502046736526628400L);
			 property.b(2);
			 entityBuilder.g("type", null, null, 9)
					.c(4, 3401759726456216712L);
			 entityBuilder.g("promoId", null, null, 9)
					.c(6, 7773737812308497238L);
			 property = entityBuilder.g("amountAfterChange", null, null, 8);
			 property.c(7, 2761148584367868595L);
			 property.b(2);
		entityBuilder.c();
        //endregion

		/* region OrderItemEntity(OrderItemEntity_) */
		entityBuilder = timerBuilder.new a_2("OrderItemEntity");
		entityBuilder.e(2, 2456807396306766088L);
			// f names tourVisitStatus (30), not the relation declared last (21). The pair follows
			// the highest property number, not the last g call. Number 16 is unused here.
			entityBuilder.f(30, 1340661389472821220L);
			entityBuilder.d();
			 property = entityBuilder.g("dbId", null, null, 6);
			 property.c(1, 4716885528005942618L);
			 property.b(1);
				 entityBuilder.g("itemId", null, null, 9)
						 .c(2, 8348027078919045685L);
				 entityBuilder.g("itemName", null, null, 9)
						 .c(3, 4842486372127643558L);
				 entityBuilder.g("unitPrice", null, null, 8)
						 .c(4, 150088534890767109L);
				 entityBuilder.g("unitDiscount", null, null, 8)
						 .c(12, 5712296345944840184L);
				 entityBuilder.g("quantity", null, null, 5)
						 .c(5, 7060260402440576177L);
				 entityBuilder.g("total", null, null, 8)
						 .c(6, 8625030885298386770L);
				 entityBuilder.g("orderId", null, null, 9)
						 .c(7, 2682420442229237670L);
				 entityBuilder.g("orderNumber", null, null, 9)
						 .c(8, 2358950199217478566L);
				 entityBuilder.g("imageUrl", null, null, 9)
						 .c(9, 3855400285685836922L);
				 entityBuilder.g("returnReason", null, null, 9)
						 .c(10, 4052249325965687849L);
				 entityBuilder.g("returnQuantity", null, null, 5)
						 .c(11, 95675041050155125L);
				 entityBuilder.g("priceDifferential", null, null, 5)
						 .c(13, 7419408184677324701L);
				 entityBuilder.g("priceDifferentialReason", null, null, 9)
						 .c(14, 6042005503961227780L);
		property = entityBuilder.g("orderServiceStatus", null, null, 5);
		property.c(15, 662862764538543164L);
		property.b(2);
		property = entityBuilder.g("tourVisitStatus", null, null, 9);
		property.c(30, 1340661389472821220L);
		property.b(2);
				property = entityBuilder.g("orderCreationTime", null, null, 6);
				property.c(17, 2246199828089629263L);
				property.b(2);
		property = entityBuilder.g("tourOrderType", null, null, 5);
		property.c(18, 3995864335246056779L);
		property.b(2);
		property = entityBuilder.g("isItemSelected", null, null, 1);
		property.c(19, 3574126361369923682L);
		property.b(2);
				 entityBuilder.g("bundleId", null, null, 9)
						 .c(20, 477787164205118671L);
				 entityBuilder.g("categoryId", null, null, 9)
						 .c(22, 8928282833126134460L);
				 entityBuilder.g("promoId", null, null, 9)
						 .c(23, 5678964417592806793L);
				 entityBuilder.g("variantId", null, null, 9)
						 .c(24, 1177294552757423695L);
				 entityBuilder.g("purchaseUom", null, null, 9)
						 .c(25, 2785666737500581552L);
				 entityBuilder.g("stockUom", null, null, 9)
						 .c(26, 36093930928614262L);
				 entityBuilder.g("salesUom", null, null, 9)
						 .c(27, 3941773485316692084L);
		property = entityBuilder.g("tierGroup", null, null, 9);
		property.c(28, 91004780695611703L);
		property.b(2);
		property = entityBuilder.g("itemActualPrice", null, null, 9);
		property.c(29, 7492180977347742428L);
		property.b(2);
			 // This is the second relation to BundleEntity under the field name bundleEntity.
			 // BundleProductsEntity declares the first.
			 property = entityBuilder.g("bundleEntityId", "BundleEntity", "bundleEntity", 11);
			 property.c(21, 6371865724521512508L);
			 property.a();
			 property.f = 1544;
			 property.d(4, 4317118738055140671L);
		entityBuilder.c();
        //endregion

		/* region PayrollEntity(PayrollEntity_) */
		entityBuilder = timerBuilder.new a_2("PayrollEntity");
		entityBuilder.e(14, 7710957777599905349L);
			entityBuilder.f(2, 5692881042358259312L);
		 property = entityBuilder.g("dbId", null, null, 6);
		 property.c(1, 8667715722055457373L);
		 property.b(1);
				entityBuilder.g("balance", null, null, 8)
							.c(2, 5692881042358259312L);
		entityBuilder.c();
        //endregion

		/* region PickupItemBatchEntity(PickupItemBatchEntity_) */
		entityBuilder = timerBuilder.new a_2("PickupItemBatchEntity");
		entityBuilder.e(30, 2522221109735172090L);
		// f(9, ...) matches expiryDate. The relation uses 7 and number 6 is unused.
		entityBuilder.f(9, 4080750383192301239L);
		entityBuilder.d();
		 property = entityBuilder.g("id", null, null, 6);
		 property.c(1, 1915721509607083351L);
		 property.b(1);
				 entityBuilder.g("batchId", null, null, 9)
						 .c(2, 7361242510876946276L);
				 entityBuilder.g("systemBatchCode", null, null, 9)
						 .c(3, 6982434056864806030L);
				 entityBuilder.g("quantity", null, null, 5)
						 .c(4, 3425129870085503205L);
				 entityBuilder.g("quantityReceived", null, null, 5)
						 .c(5, 6413837443777295159L);
		entityBuilder.g("mrp", null, null, 9)
				.c(8, 5223664770106970208L);
		entityBuilder.g("expiryDate", null, null, 9)
				.c(9, 4080750383192301239L);
		property = entityBuilder.g("pickupItemEntityId", "PickupItemEntity", "pickupItemEntity",11);
		property.c(7, 8864149901101437390L);
		property.a();
		property.f = 1544;
		property.d(23, 6186675899525955485L);
		 entityBuilder.c();
        //endregion

		/* region PickupItemEntity(PickupItemEntity_) */
		entityBuilder = timerBuilder.new a_2("PickupItemEntity");
		entityBuilder.e(31, 2014752777689651025L);
			entityBuilder.f(8, 6027052399380740140L);
			entityBuilder.d();
			 property = entityBuilder.g("id", null, null, 6);
			 property.c(1, 5877631133775488047L);
			 property.b(1);
				 entityBuilder.g("name", null, null, 9)
						 .c(2, 8792210570812625853L);
				 entityBuilder.g("imageUrl", null, null, 9)
						 .c(3, 7567101043775766896L);
				 entityBuilder.g("variantId", null, null, 9)
						 .c(4, 5859263397585987557L);
				 entityBuilder.g("pickupQuantity", null, null, 5)
						 .c(5, 6054149169179581978L);
				 entityBuilder.g("returnReason", null, null, 9)
						 .c(6, 907993658278572122L);
			 property = entityBuilder.g("pickupTaskEntityId", "PickupTaskEntity", "pickupTaskEntity", 11);
			 property.c(8, 6027052399380740140L);
			 property.a();
			 property.f = 1544;
			 // d(24, ...) is the highest d pair in the model, and timerBuilder.e and f repeat it.
			 property.d(24, 6221725077143633276L);
		 entityBuilder.c();
        //endregion

		/* region PickupTaskEntity(PickupTaskEntity_) */
		entityBuilder = timerBuilder.new a_2("PickupTaskEntity");
		// e(32, ...) is the highest entity pair, and timerBuilder.c and d repeat it.
		entityBuilder.e(32, 6559022264150222434L);
			// f names updatedAt (6). The relation declared after it uses number 4.
			entityBuilder.f(6, 5194681142535061913L);
		entityBuilder.d();
		 property = entityBuilder.g("dbId", null, null, 6);
		 property.c(1, 1214273453382545433L);
		 property.b(1);
				 entityBuilder.g("id", null, null, 9)
						 .c(2, 6059398754180456828L);
				 entityBuilder.g("referenceNumber", null, null, 9)
						 .c(3, 5282401514479459031L);
			 property = entityBuilder.g("tourVisitStatus", null, null, 9);
			 property.c(5, 3384633849525547580L);
			 property.b(2);

				 entityBuilder.g("updatedAt", null, null, 6)
						 .c(6, 5194681142535061913L);
			 property = entityBuilder.g("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
			 property.c(4, 364128509064882926L);
			 property.a();
					 property.f = 1544;
					 property.d(21, 3295560347003169846L);

		 entityBuilder.c();
        //endregion

		/* region PlanTourEntity(PlanTourEntity_) */
		entityBuilder = timerBuilder.new a_2("PlanTourEntity");
		entityBuilder.e(5, 4430997853047346151L);
			entityBuilder.f(10, 8099883442099372501L);
				property = entityBuilder.g("dbId", null, null, 6);
				property.c(1, 3281906927442262527L);
				property.b(1);
				entityBuilder.g("tourId", null, null, 9)
						.c(2, 3880066022154369696L);
				entityBuilder.g("tourNumber", null, null, 9)
						.c(3, 7276691129203920368L);
				property = entityBuilder.g("tourStatus", null, null, 5);
				property.c(4, 1510833846593125587L);
				property.b(2);
				entityBuilder.g("warehouseId", null, null, 9)
						.c(5, 7792940457623436900L);
				entityBuilder.g("isChatSessionStarted", null, null, 1)
						.c(6, 5519392406087787235L);
		property	= entityBuilder.g("onTimeLimit", null, null, 6);
		property.c(7, 637671047810211893L);
		property.b(2);
				entityBuilder.g("vehicleNumber", null, null, 9)
						.c(8, 5486763890651118635L);
		property	= entityBuilder.g("isPreConditionChecksComplete", null, null, 1);
		property.c(9, 6380787014636288798L);
		property.b(2);
				entityBuilder.g("deliveredBy", null, null, 9)
						.c(10, 8099883442099372501L);
		entityBuilder.c();
        //endregion

		/* region PromoEntity(PromoEntity_) */
		entityBuilder = timerBuilder.new a_2("PromoEntity");
		entityBuilder.e(21, 7287009063659776715L);
			entityBuilder.f(4, 4632657946843356356L);

			 property = entityBuilder.g("dbId", null, null, 6);
			 property.c(1, 6382953800421177083L);
			 property.b(1);
				 entityBuilder.g("promoId", null, null, 9)
						 .c(2, 9142434670245547908L);
				 entityBuilder.g("promoType", null, null, 9)
						 .c(3, 7890400480532804757L);
				 entityBuilder.g("productId", null, null, 9)
						 .c(4, 4632657946843356356L);
		 entityBuilder.c();
        //endregion

		/* region PromoSlabLevelDetailsEntity(PromoSlabLevelDetailsEntity_) */
		entityBuilder = timerBuilder.new a_2("PromoSlabLevelDetailsEntity");
		entityBuilder.e(22, 8469238949989185670L);
		entityBuilder.f(8, 1841250547825715986L);
				property = entityBuilder.g("dbId", null, null, 6);
				property.c(1, 407255867619121233L);
				property.b(1);

		entityBuilder.g("amount", null, null, 9)
						.c(2, 5543762838170701374L);
		property = entityBuilder.g("discount", null, null, 8);
		property.c(3, 4050243153886823678L);
		property.b(2);
				entityBuilder.g("discountUnit", null, null, 9)
						.c(4, 8229781099180445690L);
		property = entityBuilder.g("discountCap", null, null, 8);
		property.c(5, 557564262847568255L);
		property.b(2);
				entityBuilder.g("quantity", null, null, 9)
						.c(6, 6601267102407206871L);
				entityBuilder.g("promoId", null, null, 9)
						.c(7, 9130419792201409209L);
				entityBuilder.g("includedCategories", null, null, 9)
						.c(8, 1841250547825715986L);
		 entityBuilder.c();
        //endregion

		/* region ReasonEntity(ReasonEntity_) */
		entityBuilder = timerBuilder.new a_2("ReasonEntity");
		entityBuilder.e(4, 3633055587236661882L);
			entityBuilder.f(4, 3200354629146541712L);
				property = entityBuilder.g("dbId", null, null, 6);
				property.c(1, 5155978993545339478L);
				property.b(1);
				entityBuilder.g("reason", null, null, 9)
						.c(2, 3320232671737247085L);
				entityBuilder.g("priorityCount", null, null, 5)
						.c(3, 1739449560243271624L);
				entityBuilder.g("reasonType", null, null, 6)
						.c(4, 3200354629146541712L);
		 entityBuilder.c();
        //endregion

		/* region ServiceProviderEntity(ServiceProviderEntity_) */
		entityBuilder = timerBuilder.new a_2("ServiceProviderEntity");
		entityBuilder.e(16, 1842567488741347106L);
			entityBuilder.f(5, 960261519498648384L);
				property = entityBuilder.g("dbId", null, null, 6);
				property.c(1, 4571766036832147650L);
				property.b(1);
		entityBuilder.g("storeId", null, null, 9)
						.c(2, 6991337026711983683L);
		property = entityBuilder.g("shopName", null, null, 9);
		property.c(3, 1513197594592636454L);
		property.b(2);
				entityBuilder.g("latitude", null, null, 8)
						.c(4, 400922768630623309L);
				entityBuilder.g("longitude", null, null, 8)
						.c(5, 960261519498648384L);
		 entityBuilder.c();
        //endregion

		/* region StoreDeliveryProofEntity(StoreDeliveryProofEntity_) */
		entityBuilder = timerBuilder.new a_2("StoreDeliveryProofEntity");
		entityBuilder.e(25, 8277661633562209162L);
			entityBuilder.f(8, 3111213293131307475L);
		entityBuilder.d();
				 property = entityBuilder.g("dbId", null, null, 6);
				 property.c(1, 1414086132070531257L);
				 property.b(1);
		// This is a plain string (type 9) that still calls a(), sets f = 34848 and takes d(6,
		// ...), the same shape TourVisitEntity uses for its own tourVisitId. The d number 6
		// belongs to the model-wide sequence and is unrelated to property number 6 on
		// imageFilePath below.
		property = entityBuilder.g("tourVisitId", null, null, 9);
		property.c(2, 6591911405906672880L);
		property.a();
		property.f = 34848;
		property.d(6, 22044213861576940L);
		entityBuilder.g("imageFilePath", null, null, 9)
						.c(6, 5435861599700165501L);
		entityBuilder.g("isSynced", null, null, 1)
						.c(5, 3928570691443363000L);
				property = entityBuilder.g("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
				property.c(8, 3111213293131307475L);
				property.a();
				property.f = 1544;
				property.d(11, 8201233855736695725L);
		 entityBuilder.c();
        //endregion

		/* region StoreVerificationEntity(StoreVerificationEntity_)*/
		entityBuilder = timerBuilder.new a_2("StoreVerificationEntity");
		entityBuilder.e(19, 6056934833450554179L);
			entityBuilder.f(9, 5944888719965730662L);
			 property = entityBuilder.g("dbId", null, null, 6);
			 property.c(1, 7131607307167235246L);
			 property.b(1);
				 entityBuilder.g("storeId", null, null, 9)
						 .c(2, 349611663474435295L);
				 entityBuilder.g("isCompleted", null, null, 1)
						 .c(3, 4707512282570236245L);
				 entityBuilder.g("synced", null, null, 1)
						 .c(9, 5944888719965730662L);
				 entityBuilder.g("status", null, null, 9)
						 .c(4, 3973722066503504615L);
				 entityBuilder.g("imageId", null, null, 9)
						 .c(5, 1128527038292835224L);
				 entityBuilder.g("rejectReason", null, null, 9)
						 .c(6, 5410011221584893727L);
		property =  entityBuilder.g("latitude", null, null, 8);
		property.c(7, 64521366422660766L);
		property.b(2);
		property = entityBuilder.g("longitude", null, null, 8);
		property.c(8, 9201802714614795755L);
		property.b(2);
		 entityBuilder.c();
		//endregion

		defineTourOrderEntity(timerBuilder);

		defineTourVisitEntity(timerBuilder);

		/* region TourVisitEventEntity(TourVisitEventEntity_) */
		entityBuilder =  timerBuilder.new a_2("TourVisitEventEntity");
			entityBuilder.e(28, 2425256808389693896L);
			entityBuilder.f(12, 5522015136663208334L);
		entityBuilder.d();
				property = entityBuilder.g("dbId", null, null, 6);
				property.c(1, 5225446052879304669L);
				property.b(1);
		entityBuilder.g("tourNumber", null, null, 9)
						.c(10, 888803470086771990L);
				entityBuilder.g("tourVisitId", null, null, 9)
						.c(2, 7168749230191491688L);
				entityBuilder.g("eventType", null, null, 9)
						.c(3, 2740277009315529924L);
				entityBuilder.g("eventTime", null, null, 6)
						.c(4, 2328896358351538729L);
				entityBuilder.g("latitude", null, null, 8)
						.c(5, 5715657146765697700L);
				entityBuilder.g("longitude", null, null, 8)
						.c(6, 5974706823343230881L);
				entityBuilder.g("distanceFromCustomer", null, null, 8)
						.c(11, 2906152339961574010L);
				entityBuilder.g("isSynced", null, null, 1)
						.c(12, 5522015136663208334L);

				property =  entityBuilder.g("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
				property.c(9, 848526987896821648L);
				property.a();
					property.f = 1544;
					property.d(16, 8426652518086891795L);
		entityBuilder.c();
		//endregion

		defineUomDetailsEntity(timerBuilder);

		defineWarehouseEntity(timerBuilder);

		//endregion

		byte[] modelBytes = timerBuilder.a();
		ii.b modelBuilder = new ii.b(modelBytes);
		// There is one registration per entity declared above, in the same alphabetical order.
		// Each X_ class matches by name the string passed to new a_2(...), so the 27 entries here
		// and the 27 names above correspond one to one.
		modelBuilder.a(AvailableBatchEntity_.__INSTANCE);
		modelBuilder.a(BreakdownEntity_.__INSTANCE);
		modelBuilder.a(BundleEntity_.__INSTANCE);
		modelBuilder.a(BundleProductsEntity_.__INSTANCE);
		modelBuilder.a(CollectionEntity_.__INSTANCE);
		modelBuilder.a(ConfigEntity_.__INSTANCE);
		modelBuilder.a(DropshipPickupTaskEntity_.__INSTANCE);
		modelBuilder.a(LedgerEntity_.__INSTANCE);
		modelBuilder.a(LocationEntity_.__INSTANCE);
		modelBuilder.a(OrderDiscountDetailEntity_.__INSTANCE);
		 modelBuilder.a(OrderItemEntity_.__INSTANCE);
		modelBuilder.a(PayrollEntity_.__INSTANCE);
		modelBuilder.a(PickupItemBatchEntity_.__INSTANCE);
		 modelBuilder.a(PickupItemEntity_.__INSTANCE);
		modelBuilder.a(PickupTaskEntity_.__INSTANCE);
		modelBuilder.a(PlanTourEntity_.__INSTANCE);
		modelBuilder.a(PromoEntity_.__INSTANCE);
		modelBuilder.a(PromoSlabLevelDetailsEntity_.__INSTANCE);
		modelBuilder.a(ReasonEntity_.__INSTANCE);
		modelBuilder.a(ServiceProviderEntity_.__INSTANCE);
		 modelBuilder.a(StoreDeliveryProofEntity_.__INSTANCE);
		 modelBuilder.a(StoreVerificationEntity_.__INSTANCE);
		modelBuilder.a(TourOrderEntity_.__INSTANCE);
		modelBuilder.a(TourVisitEntity_.__INSTANCE);
		modelBuilder.a(TourVisitEventEntity_.__INSTANCE);
		 modelBuilder.a(UomDetailsEntity_.__INSTANCE);
		modelBuilder.a(WarehouseEntity_.__INSTANCE);
		return modelBuilder;
	}

	/* region TourOrderEntity(TourOrderEntity_) */
	public static void defineTourOrderEntity(final ii.c_2 timerBuilder) {
		// Adds TourOrderEntity to the given builder and closes it with c(). It takes no bytes
		// itself, so the caller must run it before timerBuilder.a(). Its entity number 1 is the
		// lowest in the model. f(41, ...) matches tourVisitStatus, and numbers 3 to 5, 8 to 11,
		// 14, 15, 18, 19, 29 to 31 and 36 are unused.
		ii.c_2.a_2 timerEntry = timerBuilder.new a_2("TourOrderEntity");
		timerEntry.e(1, 4411842540793221532L);
		timerEntry.f(41, 5205696471092861440L);
		timerEntry.d();
		ii.c_2.b property = timerEntry.g("dbId", null, null, 6);
		property.c(1, 3902595421296720342L);
		property.b(1);
		timerEntry.g("tourOrderId", null, null, 9)
				.c(16, 2750310460562243943L);
		timerEntry.g("tourVisitId", null, null, 9)
				.c(2, 8506704532094893210L);
		timerEntry.g("orderId", null, null, 9)
				.c(6, 2072145611396811993L);
		timerEntry.g("orderNumber", null, null, 9)
				.c(17, 5816245368749231577L);
		timerEntry.g("itemCount", null, null, 5)
				.c(7, 4225106227745947189L);
		timerEntry.g("orderCancelReason", null, null, 9)
				.c(12, 1880753003428381851L);
		timerEntry.g("receivedPayment", null, null, 9)
				.c(13, 3331250804723231454L);
		property = timerEntry.g("basketDiscount", null, null, 8);
		property.c(35, 4963875103701779770L);
		property.b(2);
		property = timerEntry.g("wallet", null, null, 8);
		property.c(20, 2578445283878730435L);
		property.b(2);
		property = timerEntry.g("credit", null, null, 8);
		property.c(27, 2958855814176317602L);
		property.b(2);
		timerEntry.g("isCodeVerified", null, null, 1)
				.c(23, 241141489873490346L);
		timerEntry.g("additionalOrderDiscount", null, null, 8)
				.c(21, 4348258005432973452L);
		timerEntry.g("pinCode", null, null, 9)
				.c(24, 4771962277465411815L);
		timerEntry.g("orderCreationTime", null, null, 6)
				.c(25, 6886285749302660952L);
		timerEntry.g("orderChannel", null, null, 9)
				.c(28, 5102202317164590872L);
		timerEntry.g("agentName", null, null, 9)
				.c(32, 850783083922581392L);
		timerEntry.g("agentNumber", null, null, 9)
				.c(33, 6481652226017052061L);
		property = timerEntry.g("tourVisitStatus", null, null, 9);
		property.c(41, 5205696471092861440L);
		property.b(2);

		property = timerEntry.g("orderServiceStatus", null, null, 5);
		property.c(22, 1685924972401989918L);
		property.b(2);

		property = timerEntry.g("tourOrderType", null, null, 5);
		property.c(26, 128719402182512202L);
		property.b(2);

		property = timerEntry.g("deliveryType", null, null, 5);
		property.c(37, 4487326611847074514L);
		property.b(2);

		timerEntry.g("purchaseOrderId", null, null, 9)
				.c(38, 7619922346319800343L);
		timerEntry.g("platformFee", null, null, 8)
				.c(34, 7123212201793605659L);
		timerEntry.g("deliveryFee", null, null, 8)
				.c(39, 479183431497452464L);
		 property = timerEntry.g("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
		 property.c(40, 2406615367105150022L);
		 property.a();
		 property.f = 1544;
		 property.d(12, 2924600687842410535L);
		timerEntry.c();
	}
	//endregion

	/* region TourVisitEntity(TourVisitEntity_) */
	public static void defineTourVisitEntity(final ii.c_2 timerBuilder) {
		// Five entities point here by the string "TourVisitEntity": CollectionEntity,
		// PickupTaskEntity, StoreDeliveryProofEntity, TourOrderEntity and TourVisitEventEntity.
		// This entity declares no type-11 property and therefore no d().
		ii.c_2.a_2 timerEntry = timerBuilder.new a_2("TourVisitEntity");
		timerEntry.e(27, 6953116450802223444L);
		timerEntry.f(15, 5250304239201071294L);

		ii.c_2.b property;
			property = timerEntry.g("dbId", null, null, 6);
			property.c(1, 2502751355260246799L);
			property.b(1);

		// This tourVisitId uses a(), 34848 and d(13, ...). StoreDeliveryProofEntity's tourVisitId
		// has the same shape with d(6, ...).
		property = timerEntry.g("tourVisitId", null, null, 9);
		property.c(2, 5046896394716388112L);
		property.a();
				property.f = 34848;
				property.d(13, 388171624858674225L);
				timerEntry.g("addressId", null, null, 9)
						.c(3, 2155695416578287182L);

				timerEntry.g("address", null, null, 9)
						.c(4, 1131059793099020575L);

				timerEntry.g("latitude", null, null, 8)
						.c(5, 7670724669986454961L);

				timerEntry.g("longitude", null, null, 8)
						.c(6, 2209900718293614739L);

				timerEntry.g("addressAdditionalInfo", null, null, 9)
						.c(7, 4824474666123217919L);

				timerEntry.g("customerId", null, null, 9)
						.c(8, 2549439102466550377L);

				timerEntry.g("customerName", null, null, 9)
						.c(9, 3429496035598189313L);

				timerEntry.g("customerOwnerName", null, null, 9)
						.c(10, 3349126739907840819L);

				timerEntry.g("customerPhoneNumber", null, null, 9)
						.c(11, 2825979310390364819L);

				property = timerEntry.g("customerChannel", null, null, 9);
				property.c(12, 9202314573336472782L);
				property.b(2);

				timerEntry.g("sequence", null, null, 5)
						.c(13, 6380847633560317998L);

		property =timerEntry.g("status", null, null, 9);
		property.c(14, 8939619888316191690L);
		property.b(2);
				timerEntry.g("isSynced", null, null, 1)
						.c(15, 5250304239201071294L);
		timerEntry.c();
	}
	//endregion

	/* region UomDetailsEntity(UomDetailsEntity_) */
	public static void defineUomDetailsEntity(final ii.c_2 timerBuilder) {
		// Adds UomDetailsEntity to the given builder with no relation, so there is no d(). f(9,
		// ...) matches quantityBaseUnit.
		ii.c_2.a_2 timerEntry = timerBuilder.new a_2("UomDetailsEntity");
		timerEntry.e(26, 530644216690551334L);
		timerEntry.f(9, 1602889555376497050L);

		ii.c_2.b property;

		property = timerEntry.g("dbId", null, null, 6);
		property.c(1, 2749799736440011968L);
		property.b(1);

		timerEntry.g("uomId", null, null, 5)
				.c(2, 88410788134379241L);

		timerEntry.g("active", null, null, 1)
				.c(3, 431073991322625433L);

		timerEntry.g("name", null, null, 9)
				.c(4, 1674765035064165500L);

		timerEntry.g("factor", null, null, 8)
				.c(5, 3177579586042846810L);

		timerEntry.g("rounding", null, null, 8)
				.c(6, 8154052324921858432L);

		property = timerEntry.g("uomType", null, null, 5);
		property.c(7, 2191070880002783484L);
		property.b(2);

		property = timerEntry.g("uomMeasureType", null, null, 5);
		property.c(8, 7312687999203244416L);
		property.b(2);

		timerEntry.g("quantityBaseUnit", null, null, 8)
				.c(9, 1602889555376497050L);

		timerEntry.c();
	}
	//endregion


	/* region WarehouseEntity(WarehouseEntity_) */
	public static void defineWarehouseEntity(final ii.c_2 timerBuilder) {
		// Adds WarehouseEntity to the given builder with no relation. f(6, ...) matches longitude.
		ii.c_2.a_2 timerEntry = timerBuilder.new a_2("WarehouseEntity");
		timerEntry.e(7, 2073082615906526948L);
			timerEntry.f(6, 7790083659780051797L);
				ii.c_2.b property = timerEntry.g("dbId", null, null, 6);
				property.c(1, 7834952241780953299L);
				property.b(1);
				timerEntry.g("id", null, null, 9)
						.c(2, 6626724840352872400L);
				timerEntry.g("externalWarehouseId", null, null, 9)
						.c(3, 4345679875317582050L);
				timerEntry.g("name", null, null, 9)
						.c(4, 5797104646049293491L);
				timerEntry.g("latitude", null, null, 8)
						.c(5, 5480258723051983663L);
				timerEntry.g("longitude", null, null, 8)
						.c(6, 7790083659780051797L);
		timerEntry.c();
	}
	//endregion

}
