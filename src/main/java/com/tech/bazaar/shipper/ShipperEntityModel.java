/*
 * Declares the ObjectBox model for the shipper's local database and returns a BoxStoreBuilder
 * ready for the caller to finish. builder() creates one ModelBuilder, sets its model-wide last
 * entity, index and relation pairs, and adds 27 entities in alphabetical order: 23 blocks written
 * inline and four public helpers, each of which adds one entity to the builder it is given. It
 * then serializes the model with build(), wraps the bytes in a BoxStoreBuilder and registers each
 * entity's underscore-suffixed __INSTANCE on it. Links between entities are type-11 properties
 * that name their target by string: the two batch entities point at PickupItemEntity, which points
 * at PickupTaskEntity, which points at TourVisitEntity. CollectionEntity,
 * StoreDeliveryProofEntity, TourOrderEntity and TourVisitEventEntity also point at
 * TourVisitEntity, and BundleProductsEntity and OrderItemEntity point at BundleEntity. No state is
 * kept between calls, so each builder() call rebuilds the whole model.
 */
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

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;

/**
 * Holds only static builders. Each entity declared here also needs one matching registration at
 * the end of builder().
 */
public final class ShipperEntityModel
{

	/**
	 * Declares all 27 entities on one ModelBuilder, takes its bytes, and registers each entity's
	 * __INSTANCE on the resulting BoxStoreBuilder. Each block runs entity(name), id(...), lastPropertyId(...),
	 * an optional flags(...), one property(...) per property, and then entityDone(). Properties are
	 * identified by their id(number, long) pair, not by where they appear, so declaration order need not follow the numbers.
	 */
	public static BoxStoreBuilder builder()
	{
		// This one ModelBuilder collects every declaration until build() runs near the end of the
		// method. The header pairs, all 23 inline entity blocks and the four define* helper calls
		// must target this same instance before build(). An entity that a helper added to a
		// different ModelBuilder would not appear in the bytes this method serializes.
		final ModelBuilder timerBuilder = new ModelBuilder();
		// lastEntityId repeats the highest entity pair declared in this file, PickupTaskEntity's id(32,
		// 6559022264150222434L). Entity numbers run from 1 to 32, with 3, 8, 11, 13 and 23 unused,
		// which leaves 27 entities.
		timerBuilder.lastEntityId(32, 6559022264150222434L);
		// lastIndexId repeats the highest pair passed to any property's indexId(...), which is
		// PickupItemEntity's indexId(24, 6221725077143633276L). The index numbers form their own model-wide
		// sequence, separate from entity and property numbers.
		timerBuilder.lastIndexId(24, 6221725077143633276L);
		// lastRelationId records the highest pair used for relation(...) declarations. Neither
		// builder() nor its helpers call relation(...). Every link here is a type-11 property that
		// names its target, and those links take their numbers from each entity's property
		// sequence and from the model-wide index sequence instead.
		timerBuilder.lastRelationId(3, 31328494455286858L);

		//region Entities
		ModelBuilder.EntityBuilder entityBuilder;
		// Used only where a property needs calls beyond id(...). Properties with just id(...) are
		// chained directly off property(...).
		ModelBuilder.PropertyBuilder property;

        /* region AvailableBatchEntity(AvailableBatchEntity_) */

		entityBuilder = timerBuilder.entity("AvailableBatchEntity");
		// id takes this entity's number and long, and neither value recurs in another entity's id.
		// lastPropertyId repeats the pair of the entity's highest-numbered property, here pickupItemEntityId's
		// id(8, 699305945518345451L).
		entityBuilder.id(29, 8126737659129601753L);
			entityBuilder.lastPropertyId(8, 699305945518345451L);
			// flags(USE_NO_ARG_CONSTRUCTOR) is called only on entities that declare a type-11 property, and every such
			// entity calls it. Entities without a relation, including TourVisitEntity itself, skip
			// it.
			entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
				// Every entity starts with a number-1 property of type 6 followed by flags(1), and no
				// other property in this file gets flags(1). The others get flags(2) or no flags call at all.
				property = entityBuilder.property("id", null, null, 6);
				// The key pair follows the same pattern in every entity: number 1 with its own
				// long. Only the long differs from entity to entity, so it is the long that tells
				// the keys apart within the model.
				property.id(1, 4799380445244706113L);
				property.flags(1);

				// The four type-9 fields below and quantity repeat PickupItemBatchEntity's
				// batchId, systemBatchCode, mrp, expiryDate and quantity by name and type. Both
				// entities also link to PickupItemEntity. Each has its own id pairs, so a change
				// to one declaration does not carry over to the other.
				entityBuilder.property("batchId", null, null, 9)
						.id(2, 8745304473669802109L);

				entityBuilder.property("systemBatchCode", null, null, 9)
						.id(3, 909483882031773329L);

				entityBuilder.property("mrp", null, null, 9)
						.id(4, 6562167385900121107L);

				entityBuilder.property("expiryDate", null, null, 9)
						.id(5, 5648169298649021196L);

				entityBuilder.property("quantity", null, null, 5)
						.id(6, 1634015704239375019L);

				// This is the relation shape. The field name ends in "Id", then come the target
				// entity's name exactly as passed to entity(...), the target field name, and type
				// 11, followed by c, flags(1544) and indexId(...). The target is named only by string,
				// so PickupItemEntity can be declared further down. Renaming an entity means
				// updating every string that names it.
				property = entityBuilder.property("pickupItemEntityId", "PickupItemEntity", "pickupItemEntity", 11);
				// Number 8 is the pair that lastPropertyId repeats. No property of
				// AvailableBatchEntity uses number 7, so the numbers run 1 to 6 and then 8.
				property.id(8, 699305945518345451L);
						property.flags(1544);
                        // The indexId(...) pair comes from the model-wide sequence. The values used in
                        // this file are 3, 4, 6, 10, 11, 12, 13, 16, 21, 22, 23 and 24, each used
                        // only once.
                        property.indexId(22, 3057351084898873424L);
		// entityDone() closes AvailableBatchEntity. Each later block reassigns entityBuilder from
		// a new entity(...) call, so no two entity blocks are open at the same time.
		entityBuilder.entityDone();
        //endregion

		/* region BreakdownEntity(BreakdownEntity_) */
		entityBuilder = timerBuilder.entity("BreakdownEntity");
		// BreakdownEntity declares no type-11 property. Its key is named dbId, and a separate
		// type-9 property named id takes number 2. PickupTaskEntity and WarehouseEntity have the
		// same dbId/id pairing, while AvailableBatchEntity, PickupItemBatchEntity and
		// PickupItemEntity use id as the key itself.
		entityBuilder.id(9, 3926646227514058332L);
			// lastPropertyId(13, ...) matches spotQuantity, the highest number. Number 12 is unused in this
			// entity.
			entityBuilder.lastPropertyId(13, 3341774185015149623L);
				property = entityBuilder.property("dbId", null, null, 6);
				property.id(1, 7993819657374785886L);
				property.flags(1);

				entityBuilder.property("id", null, null, 9)
						.id(2, 8362712714829165796L);

				entityBuilder.property("breakdownId", null, null, 9)
						.id(3, 843456045932341061L);

				entityBuilder.property("breakdownName", null, null, 9)
						.id(4, 2116950093235727168L);

				// imageUrl holds number 7 but is declared before 5 and 6. Likewise, unitPrice at
				// 11 below is declared before isFallback at 10. Reordering these lines changes
				// nothing as long as each pair stays attached to its name.
				entityBuilder.property("imageUrl", null, null, 9)
						.id(7, 6675138952859379273L);

				entityBuilder.property("quantityOrdered", null, null, 5)
						.id(5, 395933295891461020L);

				entityBuilder.property("quantityLoaded", null, null, 5)
						.id(6, 4966309455116482537L);

				entityBuilder.property("quantityDelivered", null, null, 5)
						.id(8, 8011784459596901271L);

				entityBuilder.property("quantityReturned", null, null, 5)
						.id(9, 7134820893162466007L);

				// unitPrice is type 8 with flags(2). OrderItemEntity's unitPrice is also type 8
				// but has no flags call, so flags are chosen property by property and cannot be
				// inferred from a field's name.
				property = entityBuilder.property("unitPrice", null, null, 8);
				property.id(11, 1434914928449662124L);
				property.flags(2);

				entityBuilder.property("isFallback", null, null, 1)
						.id(10, 8935100093598847944L);

				// spotQuantity is type 5 with flags(2). The ordered, loaded, delivered and
				// returned quantities above are also type 5 but take no flags call, so copying one
				// of those lines for a new quantity field would not reproduce this flag.
				property = entityBuilder.property("spotQuantity", null, null, 5);
				property.id(13, 3341774185015149623L);
				property.flags(2);

		entityBuilder.entityDone();
        //endregion

		/* region BundleEntity(BundleEntity_) */
		entityBuilder = timerBuilder.entity("BundleEntity");
		// BundleEntity is the target of two links, from BundleProductsEntity and from
		// OrderItemEntity. Both name it with the string "BundleEntity" and the target field
		// bundleEntity. It declares no link of its own, and its five properties use numbers 1 to 5
		// without gaps.
		entityBuilder.id(17, 8650576591887303643L);
			entityBuilder.lastPropertyId(5, 6889817283806262536L);
				property = entityBuilder.property("dbId", null, null, 6);
				property.id(1, 3236518583538567997L);
				property.flags(1);
				entityBuilder.property("bundleId", null, null, 9)
						.id(2, 6239076617345371540L);
				entityBuilder.property("title", null, null, 9)
						.id(3, 7961765776441819289L);
				entityBuilder.property("image", null, null, 9)
						.id(4, 4650472078951070792L);
				// isItemSelected here is type 1 with no flags call. OrderItemEntity's
				// isItemSelected is type 1 with flags(2), so the two same-named fields are
				// declared differently.
				entityBuilder.property("isItemSelected", null, null, 1)
						.id(5, 6889817283806262536L);
		entityBuilder.entityDone();
        //endregion

		/* region BundleProductsEntity(BundleProductsEntity_) */
		entityBuilder = timerBuilder.entity("BundleProductsEntity");
		// Numbers 1 to 8 are all used, and the link takes the last one, 8. That is why
		// lastPropertyId and the link's id(...) below carry the same pair.
		entityBuilder.id(18, 3867890251594895936L);
		entityBuilder.lastPropertyId(8, 3497794981781745884L);
		entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
		property = entityBuilder.property("dbId", null, null, 6);
		property.id(1, 6381086430482937457L);
		property.flags(1);
				entityBuilder.property("bundleId", null, null, 9)
						.id(2, 7509327673503434204L);
				entityBuilder.property("productId", null, null, 9)
						.id(3, 8887330510614128156L);
				entityBuilder.property("variantId", null, null, 9)
						.id(4, 603091795723072799L);
				// quantityInBundle is type 6, the same type as the dbId key. Most quantity fields
				// elsewhere in the model are type 5, and PromoSlabLevelDetailsEntity's quantity is
				// type 9.
				entityBuilder.property("quantityInBundle", null, null, 6)
						.id(5, 1496689107251727428L);
				entityBuilder.property("unitDiscount", null, null, 8)
						.id(6, 540329238106747364L);
				entityBuilder.property("type", null, null, 9)
						.id(7, 1460337065323950416L);
				property = entityBuilder.property("bundleEntityId", "BundleEntity", "bundleEntity", 11);
				property.id(8, 3497794981781745884L);
		property.flags(1544);
		// indexId(3, ...) is the lowest index number in use. Index numbers 1, 2, 5, 7 to 9, 14, 15
		// and 17 to 20 are not passed to any indexId(...) call in this model.
		property.indexId(3, 6170323707756218811L);

		entityBuilder.entityDone();
		//endregion

		/* region CollectionEntity(CollectionEntity_) */
		entityBuilder = timerBuilder.entity("CollectionEntity");
		// CollectionEntity has 20 properties with numbers between 1 and 32. Numbers 2, 4 to 7, 9,
		// 11, 16, 18 and 23 to 25 are not declared. The declaration order does not follow the
		// numbers: for example, tourVisitId is 17 and is declared right after the key.
		entityBuilder.id(12, 3972291831671092694L);
			entityBuilder.lastPropertyId(32, 5108611325432049251L);
			entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
				property = entityBuilder.property("dbId", null, null, 6);
				property.id(1, 6314311174861822905L);
				property.flags(1);
				entityBuilder.property("tourVisitId", null, null, 9)
						.id(17, 9052509487556961207L);
				entityBuilder.property("taskId", null, null, 9)
						.id(26, 2568001163067552811L);
				entityBuilder.property("transactionId", null, null, 9)
						.id(10, 8254434520925683876L);
				entityBuilder.property("deliveryDate", null, null, 9)
						.id(3, 4385389930768674323L);
				entityBuilder.property("collectionDate", null, null, 9)
						.id(21, 1843003114674532088L);
				entityBuilder.property("orderNumber", null, null, 9)
						.id(15, 3100716124059436397L);
				entityBuilder.property("planDays", null, null, 5)
						.id(12, 7807543420209287619L);
				entityBuilder.property("fee", null, null, 8)
						.id(13, 7525066502198782081L);
				// cancellationReason is type 5, not type 9, and carries flags(2). taskStatus below
				// is type 9 with the same flag, so within one entity flags(2) is not tied to a
				// single type.
				property = entityBuilder.property("cancellationReason", null, null, 5);
				property.id(8, 2800352630099972328L);
				property.flags(2);
				property = entityBuilder.property("taskStatus", null, null, 9);
				property.id(28, 6991878785146418249L);
				property.flags(2);
				entityBuilder.property("collectedAmount", null, null, 8)
						.id(14, 3964288720111111967L);
				entityBuilder.property("isCodeVerified", null, null, 1)
						.id(19, 3781486656169224147L);
				entityBuilder.property("pinCode", null, null, 9)
						.id(20, 7189511902254301852L);
				entityBuilder.property("amountToBeCollected", null, null, 8)
						.id(22, 8626979734220391807L);
				entityBuilder.property("riderId", null, null, 9)
						.id(27, 7742044455862156163L);
				entityBuilder.property("requestDate", null, null, 9)
						.id(29, 4236396246403923249L);
				property = entityBuilder.property("collectionType", null, null, 5);
				property.id(30, 8134628001259354012L);
				property.flags(2);
				entityBuilder.property("referenceId", null, null, 9)
						.id(31, 4836250938659307499L);
				// The link's id(32, ...) is the entity's highest number, which is why
				// lastPropertyId above repeats its pair. Its index pair (10, ...) differs from
				// those of the other four links to TourVisitEntity, which use 11, 12, 16 and 21.
				property = entityBuilder.property("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
				property.id(32, 5108611325432049251L);
				property.flags(1544);
				property.indexId(10, 3230669011627264447L);
		entityBuilder.entityDone();
        //endregion

		/* region ConfigEntity(ConfigEntity_) */
		entityBuilder = timerBuilder.entity("ConfigEntity");
		entityBuilder.id(10, 2689935621169765928L);
		entityBuilder.lastPropertyId(3, 957474485628950406L);
		property = entityBuilder.property("dbId", null, null, 6);
		property.id(1, 1688212359355966476L);
		property.flags(1);
				entityBuilder.property("value", null, null, 9)
								.id(2, 6954264430471100849L);

				// type is type 5 with flags(2) and holds number 3, the pair that lastPropertyId
				// repeats. ConfigEntity uses numbers 1 to 3 in declaration order.
				property = entityBuilder.property("type", null, null, 5);
				property.id(3, 957474485628950406L);
				property.flags(2);

		entityBuilder.entityDone();
        //endregion

		/* region DropshipPickupTaskEntity(DropshipPickupTaskEntity_)*/
		entityBuilder = timerBuilder.entity("DropshipPickupTaskEntity");
			// DropshipPickupTaskEntity skips property numbers 2 and 8, so its 14 properties use 1,
			// 3 to 7 and 9 to 16. It declares no type-11 property, so the model does not link it
			// to PickupTaskEntity or to any other entity.
			entityBuilder.id(24, 876989963727510295L);
			entityBuilder.lastPropertyId(16, 7472849256977903591L);

			property = entityBuilder.property("dbId", null, null, 6);
			property.id(1, 5651700072931705300L);
			property.flags(1);
				entityBuilder.property("productName", null, null, 9)
						.id(3, 3040403029232276392L);
				entityBuilder.property("productId", null, null, 9)
						.id(4, 6586887879743408179L);
				entityBuilder.property("productVariantId", null, null, 9)
						.id(10, 7067393323470457229L);
				entityBuilder.property("imageUrl", null, null, 9)
						.id(5, 2415784417273668233L);
				entityBuilder.property("quantity", null, null, 5)
						.id(6, 8135753595213279806L);
				// quantityPicked is type 5 with flags(2), while quantity just above is type 5 with
				// no flags call. Each of the two fields has its own declaration.
				property = entityBuilder.property("quantityPicked", null, null, 5);
				property.id(7, 6963295628801445202L);
				property.flags(2);
				entityBuilder.property("uomId", null, null, 9)
						.id(13, 656884574790218533L);
				entityBuilder.property("uomName", null, null, 9)
						.id(14, 5100234333278114590L);
				entityBuilder.property("poNumber", null, null, 9)
						.id(9, 9070699656814430155L);
				entityBuilder.property("vendorName", null, null, 9)
						.id(12, 4740930037301261841L);
				entityBuilder.property("isLocked", null, null, 1)
						.id(15, 6034383374318606491L);
		// isSynced holds number 11 and is declared between 15 and 16. LocationEntity,
		// StoreDeliveryProofEntity, TourVisitEntity and TourVisitEventEntity each declare their
		// own type-1 isSynced with a separate pair, and StoreVerificationEntity uses the name
		// synced.
		entityBuilder.property("isSynced", null, null, 1)
						.id(11, 198219480962803929L);
				entityBuilder.property("procurementId", null, null, 9)
						.id(16, 7472849256977903591L);
				entityBuilder.entityDone();
        //endregion

		/* region LedgerEntity(LedgerEntity_) */
		entityBuilder = timerBuilder.entity("LedgerEntity");
		// LedgerEntity numbers its seven properties 1 to 7 in declaration order. amount is its
		// only type-8 field. createdAt is type 9, unlike the type-6 time fields such as eventTime
		// and updatedAt in other entities.
		entityBuilder.id(15, 793846989400912196L);
			entityBuilder.lastPropertyId(7, 7746572083140576472L);
		property = entityBuilder.property("dbId", null, null, 6);
		property.id(1, 9158873394448488192L);
		property.flags(1);
				entityBuilder.property("paymentType", null, null, 9)
						.id(2, 2459558944980218878L);
				entityBuilder.property("title", null, null, 9)
						.id(3, 331842735767348232L);
				entityBuilder.property("amount", null, null, 8)
						.id(4, 3494674979207067395L);
				entityBuilder.property("ledgerType", null, null, 9)
						.id(5, 6488753766378862386L);
				entityBuilder.property("reason", null, null, 9)
						.id(6, 7913784701536122421L);
				entityBuilder.property("createdAt", null, null, 9)
						.id(7, 7746572083140576472L);
				entityBuilder.entityDone();
        //endregion

		/* region LocationEntity(LocationEntity_) */
		entityBuilder = timerBuilder.entity("LocationEntity");
		// LocationEntity declares 18 properties with numbers 1 to 19, and 13 is not used.
		// eventTimeDttm (14) and eventTime (4) are declared side by side: the first is type 9 and
		// the second is type 6.
		entityBuilder.id(6, 7954201330695302432L);
			entityBuilder.lastPropertyId(19, 7905296460134069347L);
		property = entityBuilder.property("dbId", null, null, 6);
		property.id(1, 359518314992784973L);
		property.flags(1);
				entityBuilder.property("latitude", null, null, 8)
						.id(2, 6049781656606432144L);
				entityBuilder.property("longitude", null, null, 8)
						.id(3, 8106396163235701515L);
				entityBuilder.property("eventTimeDttm", null, null, 9)
						.id(14, 4372021483997281208L);
				entityBuilder.property("eventTime", null, null, 6)
						.id(4, 891454259571676770L);
				entityBuilder.property("orderNumber", null, null, 9)
						.id(5, 5047528206654163549L);
		property =  entityBuilder.property("orderStatus", null, null, 9);
		property.id(6, 1830608173173211939L);
		property.flags(2);
		entityBuilder.property("tourNumber", null, null, 9)
				.id(7, 1846334746533586009L);
		property = entityBuilder.property("tourStatus", null, null, 5);
		property.id(8, 8345468385028949846L);
		property.flags(2);
		entityBuilder.property("isSynced", null, null, 1)
				.id(9, 4223427761188752697L);
		entityBuilder.property("provider", null, null, 9)
						.id(10, 3337783373638060252L);
				// speed here and accuracy below are the only type-7 properties in the model. Only
				// accuracy carries flags(2).
				entityBuilder.property("speed", null, null, 7)
						.id(11, 1343773400723971013L);
		property = entityBuilder.property("accuracy", null, null, 7);
		property.id(15, 7516523449149801467L);
		property.flags(2);
		entityBuilder.property("isFromMockProvider", null, null, 1)
						.id(12, 6805956584799707995L);
		entityBuilder.property("filtered", null, null, 1)
						.id(16, 5045788378413532415L);
		entityBuilder.property("filteredReason", null, null, 9)
						.id(17, 8808196146891437019L);
		entityBuilder.property("pingType", null, null, 9)
						.id(18, 7361118372535404323L);
		entityBuilder.property("activity", null, null, 9)
						.id(19, 7905296460134069347L);
		entityBuilder.entityDone();
        //endregion

		/* region OrderDiscountDetailEntity(OrderDiscountDetailEntity_) */
		entityBuilder = timerBuilder.entity("OrderDiscountDetailEntity");
		// Number 5 is unused, so promoId takes 6 and amountAfterChange takes 7, the pair that
		// lastPropertyId repeats. amount and amountAfterChange are type 8 with flags(2), while the
		// type-9 fields have no flags call.
		entityBuilder.id(20, 3968998080642041058L);
			entityBuilder.lastPropertyId(7, 2761148584367868595L);

			 property = entityBuilder.property("dbId", null, null, 6);
			 property.id(1, 4807988736379284719L);
			 property.flags(1);
			 entityBuilder.property("orderNumber", null, null, 9)
					.id(2, 7230286034592950184L);
			 property = entityBuilder.property("amount", null, null, 8);
			 property.id(3, 2502046736526628400L);
			 property.flags(2);
			 entityBuilder.property("type", null, null, 9)
					.id(4, 3401759726456216712L);
			 entityBuilder.property("promoId", null, null, 9)
					.id(6, 7773737812308497238L);
			 property = entityBuilder.property("amountAfterChange", null, null, 8);
			 property.id(7, 2761148584367868595L);
			 property.flags(2);
		entityBuilder.entityDone();
        //endregion

		/* region OrderItemEntity(OrderItemEntity_) */
		entityBuilder = timerBuilder.entity("OrderItemEntity");
		// OrderItemEntity uses numbers 1 to 30 except 16, 29 properties in all. Its link holds 21
		// and is declared last, after numbers up to 29. tourVisitStatus takes 30, which is why
		// lastPropertyId repeats that pair.
		entityBuilder.id(2, 2456807396306766088L);
			entityBuilder.lastPropertyId(30, 1340661389472821220L);
			entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
			 property = entityBuilder.property("dbId", null, null, 6);
			 property.id(1, 4716885528005942618L);
			 property.flags(1);
				 entityBuilder.property("itemId", null, null, 9)
						 .id(2, 8348027078919045685L);
				 entityBuilder.property("itemName", null, null, 9)
						 .id(3, 4842486372127643558L);
				 entityBuilder.property("unitPrice", null, null, 8)
						 .id(4, 150088534890767109L);
				 entityBuilder.property("unitDiscount", null, null, 8)
						 .id(12, 5712296345944840184L);
				 entityBuilder.property("quantity", null, null, 5)
						 .id(5, 7060260402440576177L);
				 entityBuilder.property("total", null, null, 8)
						 .id(6, 8625030885298386770L);
				 entityBuilder.property("orderId", null, null, 9)
						 .id(7, 2682420442229237670L);
				 entityBuilder.property("orderNumber", null, null, 9)
						 .id(8, 2358950199217478566L);
				 entityBuilder.property("imageUrl", null, null, 9)
						 .id(9, 3855400285685836922L);
				 entityBuilder.property("returnReason", null, null, 9)
						 .id(10, 4052249325965687849L);
				 entityBuilder.property("returnQuantity", null, null, 5)
						 .id(11, 95675041050155125L);
				 // priceDifferential is type 5, whereas unitPrice, unitDiscount and total above
				 // are type 8. The reason text next to it is type 9.
				 entityBuilder.property("priceDifferential", null, null, 5)
						 .id(13, 7419408184677324701L);
				 entityBuilder.property("priceDifferentialReason", null, null, 9)
						 .id(14, 6042005503961227780L);
		property = entityBuilder.property("orderServiceStatus", null, null, 5);
		property.id(15, 662862764538543164L);
		property.flags(2);
		// tourVisitStatus holds number 30 but is declared before 17 to 29. It is type 9 with
		// flags(2), the same declaration as in PickupTaskEntity and TourOrderEntity.
		property = entityBuilder.property("tourVisitStatus", null, null, 9);
		property.id(30, 1340661389472821220L);
		property.flags(2);
				property = entityBuilder.property("orderCreationTime", null, null, 6);
				property.id(17, 2246199828089629263L);
				property.flags(2);
		property = entityBuilder.property("tourOrderType", null, null, 5);
		property.id(18, 3995864335246056779L);
		property.flags(2);
		property = entityBuilder.property("isItemSelected", null, null, 1);
		property.id(19, 3574126361369923682L);
		property.flags(2);
				 entityBuilder.property("bundleId", null, null, 9)
						 .id(20, 477787164205118671L);
				 entityBuilder.property("categoryId", null, null, 9)
						 .id(22, 8928282833126134460L);
				 entityBuilder.property("promoId", null, null, 9)
						 .id(23, 5678964417592806793L);
				 entityBuilder.property("variantId", null, null, 9)
						 .id(24, 1177294552757423695L);
				 // purchaseUom, stockUom and salesUom are plain type-9 strings, not type-11 links,
				 // so nothing in the model ties them to UomDetailsEntity. That entity's own uomId
				 // is type 5.
				 entityBuilder.property("purchaseUom", null, null, 9)
						 .id(25, 2785666737500581552L);
				 entityBuilder.property("stockUom", null, null, 9)
						 .id(26, 36093930928614262L);
				 entityBuilder.property("salesUom", null, null, 9)
						 .id(27, 3941773485316692084L);
		property = entityBuilder.property("tierGroup", null, null, 9);
		property.id(28, 91004780695611703L);
		property.flags(2);
		property = entityBuilder.property("itemActualPrice", null, null, 9);
		property.id(29, 7492180977347742428L);
		property.flags(2);
			 // This is the second link to BundleEntity. Its index pair (4, ...) differs from
			 // BundleProductsEntity's (3, ...), so the two links have separate indexes even though
			 // they share the same target name and target field.
			 property = entityBuilder.property("bundleEntityId", "BundleEntity", "bundleEntity", 11);
			 property.id(21, 6371865724521512508L);
			 property.flags(1544);
			 property.indexId(4, 4317118738055140671L);
		entityBuilder.entityDone();
        //endregion

		/* region PayrollEntity(PayrollEntity_) */
		entityBuilder = timerBuilder.entity("PayrollEntity");
		// PayrollEntity is the smallest entity in the model: the key at 1 and one type-8 balance
		// at 2.
		entityBuilder.id(14, 7710957777599905349L);
			entityBuilder.lastPropertyId(2, 5692881042358259312L);
		 property = entityBuilder.property("dbId", null, null, 6);
		 property.id(1, 8667715722055457373L);
		 property.flags(1);
				entityBuilder.property("balance", null, null, 8)
							.id(2, 5692881042358259312L);
		entityBuilder.entityDone();
        //endregion

		/* region PickupItemBatchEntity(PickupItemBatchEntity_) */
		entityBuilder = timerBuilder.entity("PickupItemBatchEntity");
		entityBuilder.id(30, 2522221109735172090L);
		// lastPropertyId(9, ...) matches expiryDate. The relation uses 7 and number 6 is unused.
		entityBuilder.lastPropertyId(9, 4080750383192301239L);
		entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
		 property = entityBuilder.property("id", null, null, 6);
		 property.id(1, 1915721509607083351L);
		 property.flags(1);
				 entityBuilder.property("batchId", null, null, 9)
						 .id(2, 7361242510876946276L);
				 entityBuilder.property("systemBatchCode", null, null, 9)
						 .id(3, 6982434056864806030L);
				 entityBuilder.property("quantity", null, null, 5)
						 .id(4, 3425129870085503205L);
				 entityBuilder.property("quantityReceived", null, null, 5)
						 .id(5, 6413837443777295159L);
		entityBuilder.property("mrp", null, null, 9)
				.id(8, 5223664770106970208L);
		entityBuilder.property("expiryDate", null, null, 9)
				.id(9, 4080750383192301239L);
		// The link holds number 7 but is declared after mrp (8) and expiryDate (9). Its index pair
		// (23, ...) differs from the (22, ...) that AvailableBatchEntity uses for its link to the
		// same target.
		property = entityBuilder.property("pickupItemEntityId", "PickupItemEntity", "pickupItemEntity",11);
		property.id(7, 8864149901101437390L);
		property.flags(1544);
		property.indexId(23, 6186675899525955485L);
		 entityBuilder.entityDone();
        //endregion

		/* region PickupItemEntity(PickupItemEntity_) */
		entityBuilder = timerBuilder.entity("PickupItemEntity");
		// PickupItemEntity is the target of both batch entities and itself links to
		// PickupTaskEntity, which in turn links to TourVisitEntity. Number 7 is unused, so
		// lastPropertyId repeats the link's number 8.
		entityBuilder.id(31, 2014752777689651025L);
			entityBuilder.lastPropertyId(8, 6027052399380740140L);
			entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
			 property = entityBuilder.property("id", null, null, 6);
			 property.id(1, 5877631133775488047L);
			 property.flags(1);
				 entityBuilder.property("name", null, null, 9)
						 .id(2, 8792210570812625853L);
				 entityBuilder.property("imageUrl", null, null, 9)
						 .id(3, 7567101043775766896L);
				 entityBuilder.property("variantId", null, null, 9)
						 .id(4, 5859263397585987557L);
				 entityBuilder.property("pickupQuantity", null, null, 5)
						 .id(5, 6054149169179581978L);
				 entityBuilder.property("returnReason", null, null, 9)
						 .id(6, 907993658278572122L);
			 property = entityBuilder.property("pickupTaskEntityId", "PickupTaskEntity", "pickupTaskEntity", 11);
			 property.id(8, 6027052399380740140L);
			 property.flags(1544);
			 // indexId(24, ...) is the highest d pair in the model, and timerBuilder.lastIndexId repeats it.
			 property.indexId(24, 6221725077143633276L);
		 entityBuilder.entityDone();
        //endregion

		/* region PickupTaskEntity(PickupTaskEntity_) */
		entityBuilder = timerBuilder.entity("PickupTaskEntity");
		// id(32, ...) is the highest entity pair, and timerBuilder.lastEntityId repeats it.
		entityBuilder.id(32, 6559022264150222434L);
			// Six properties use numbers 1 to 6 without gaps. The link takes 4 but is declared
			// last, and updatedAt's 6 is the pair that lastPropertyId repeats.
			entityBuilder.lastPropertyId(6, 5194681142535061913L);
		entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
		 property = entityBuilder.property("dbId", null, null, 6);
		 property.id(1, 1214273453382545433L);
		 property.flags(1);
				 entityBuilder.property("id", null, null, 9)
						 .id(2, 6059398754180456828L);
				 entityBuilder.property("referenceNumber", null, null, 9)
						 .id(3, 5282401514479459031L);
			 property = entityBuilder.property("tourVisitStatus", null, null, 9);
			 property.id(5, 3384633849525547580L);
			 property.flags(2);

				 entityBuilder.property("updatedAt", null, null, 6)
						 .id(6, 5194681142535061913L);
			 property = entityBuilder.property("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
			 property.id(4, 364128509064882926L);
					 property.flags(1544);
					 property.indexId(21, 3295560347003169846L);

		 entityBuilder.entityDone();
        //endregion

		/* region PlanTourEntity(PlanTourEntity_) */
		entityBuilder = timerBuilder.entity("PlanTourEntity");
		// PlanTourEntity has ten properties numbered 1 to 10 in declaration order and no link.
		// warehouseId is a type-9 string, so the model does not connect it to WarehouseEntity.
		entityBuilder.id(5, 4430997853047346151L);
			entityBuilder.lastPropertyId(10, 8099883442099372501L);
				property = entityBuilder.property("dbId", null, null, 6);
				property.id(1, 3281906927442262527L);
				property.flags(1);
				entityBuilder.property("tourId", null, null, 9)
						.id(2, 3880066022154369696L);
				entityBuilder.property("tourNumber", null, null, 9)
						.id(3, 7276691129203920368L);
				property = entityBuilder.property("tourStatus", null, null, 5);
				property.id(4, 1510833846593125587L);
				property.flags(2);
				entityBuilder.property("warehouseId", null, null, 9)
						.id(5, 7792940457623436900L);
				entityBuilder.property("isChatSessionStarted", null, null, 1)
						.id(6, 5519392406087787235L);
		property	= entityBuilder.property("onTimeLimit", null, null, 6);
		property.id(7, 637671047810211893L);
		property.flags(2);
				entityBuilder.property("vehicleNumber", null, null, 9)
						.id(8, 5486763890651118635L);
		property	= entityBuilder.property("isPreConditionChecksComplete", null, null, 1);
		property.id(9, 6380787014636288798L);
		property.flags(2);
				entityBuilder.property("deliveredBy", null, null, 9)
						.id(10, 8099883442099372501L);
		entityBuilder.entityDone();
        //endregion

		/* region PromoEntity(PromoEntity_) */
		entityBuilder = timerBuilder.entity("PromoEntity");
		// PromoEntity's four properties use numbers 1 to 4 in order. promoId and productId are
		// type-9 strings and link to no other entity.
		entityBuilder.id(21, 7287009063659776715L);
			entityBuilder.lastPropertyId(4, 4632657946843356356L);

			 property = entityBuilder.property("dbId", null, null, 6);
			 property.id(1, 6382953800421177083L);
			 property.flags(1);
				 entityBuilder.property("promoId", null, null, 9)
						 .id(2, 9142434670245547908L);
				 entityBuilder.property("promoType", null, null, 9)
						 .id(3, 7890400480532804757L);
				 entityBuilder.property("productId", null, null, 9)
						 .id(4, 4632657946843356356L);
		 entityBuilder.entityDone();
        //endregion

		/* region PromoSlabLevelDetailsEntity(PromoSlabLevelDetailsEntity_) */
		entityBuilder = timerBuilder.entity("PromoSlabLevelDetailsEntity");
		entityBuilder.id(22, 8469238949989185670L);
		entityBuilder.lastPropertyId(8, 1841250547825715986L);
				property = entityBuilder.property("dbId", null, null, 6);
				property.id(1, 407255867619121233L);
				property.flags(1);

		// amount and quantity are type 9 here, unlike the type-8 amounts and type-5 quantities of
		// most other entities. discount and discountCap are type 8 with flags(2), and discountUnit
		// is a separate type-9 field.
		entityBuilder.property("amount", null, null, 9)
						.id(2, 5543762838170701374L);
		property = entityBuilder.property("discount", null, null, 8);
		property.id(3, 4050243153886823678L);
		property.flags(2);
				entityBuilder.property("discountUnit", null, null, 9)
						.id(4, 8229781099180445690L);
		property = entityBuilder.property("discountCap", null, null, 8);
		property.id(5, 557564262847568255L);
		property.flags(2);
				entityBuilder.property("quantity", null, null, 9)
						.id(6, 6601267102407206871L);
				entityBuilder.property("promoId", null, null, 9)
						.id(7, 9130419792201409209L);
				entityBuilder.property("includedCategories", null, null, 9)
						.id(8, 1841250547825715986L);
		 entityBuilder.entityDone();
        //endregion

		/* region ReasonEntity(ReasonEntity_) */
		entityBuilder = timerBuilder.entity("ReasonEntity");
		// ReasonEntity's numbers 1 to 4 run in declaration order. reasonType is type 6 and
		// priorityCount is type 5.
		entityBuilder.id(4, 3633055587236661882L);
			entityBuilder.lastPropertyId(4, 3200354629146541712L);
				property = entityBuilder.property("dbId", null, null, 6);
				property.id(1, 5155978993545339478L);
				property.flags(1);
				entityBuilder.property("reason", null, null, 9)
						.id(2, 3320232671737247085L);
				entityBuilder.property("priorityCount", null, null, 5)
						.id(3, 1739449560243271624L);
				entityBuilder.property("reasonType", null, null, 6)
						.id(4, 3200354629146541712L);
		 entityBuilder.entityDone();
        //endregion

		/* region ServiceProviderEntity(ServiceProviderEntity_) */
		entityBuilder = timerBuilder.entity("ServiceProviderEntity");
		entityBuilder.id(16, 1842567488741347106L);
			entityBuilder.lastPropertyId(5, 960261519498648384L);
				property = entityBuilder.property("dbId", null, null, 6);
				property.id(1, 4571766036832147650L);
				property.flags(1);
		entityBuilder.property("storeId", null, null, 9)
						.id(2, 6991337026711983683L);
		// shopName is the only property here with flags(2). latitude and longitude below are type
		// 8 with no flags, as in WarehouseEntity, TourVisitEntity and TourVisitEventEntity,
		// whereas StoreVerificationEntity's latitude and longitude carry flags(2).
		property = entityBuilder.property("shopName", null, null, 9);
		property.id(3, 1513197594592636454L);
		property.flags(2);
				entityBuilder.property("latitude", null, null, 8)
						.id(4, 400922768630623309L);
				entityBuilder.property("longitude", null, null, 8)
						.id(5, 960261519498648384L);
		 entityBuilder.entityDone();
        //endregion

		/* region StoreDeliveryProofEntity(StoreDeliveryProofEntity_) */
		entityBuilder = timerBuilder.entity("StoreDeliveryProofEntity");
		// Only numbers 1, 2, 5, 6 and 8 are used, and 3, 4 and 7 are not. The entity holds both a
		// type-9 tourVisitId and a type-11 link to TourVisitEntity, and the two are declared
		// independently.
		entityBuilder.id(25, 8277661633562209162L);
			entityBuilder.lastPropertyId(8, 3111213293131307475L);
		entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
				 property = entityBuilder.property("dbId", null, null, 6);
				 property.id(1, 1414086132070531257L);
				 property.flags(1);
		// This is a plain string (type 9) that still sets flags(34848) and takes indexId(6,
		// ...), the same shape TourVisitEntity uses for its own tourVisitId. The d number 6
		// belongs to the model-wide sequence and is unrelated to property number 6 on
		// imageFilePath below.
		property = entityBuilder.property("tourVisitId", null, null, 9);
		property.id(2, 6591911405906672880L);
		property.flags(34848);
		property.indexId(6, 22044213861576940L);
		entityBuilder.property("imageFilePath", null, null, 9)
						.id(6, 5435861599700165501L);
		entityBuilder.property("isSynced", null, null, 1)
						.id(5, 3928570691443363000L);
				// The link holds 8, the pair that lastPropertyId repeats, and its index pair is
				// (11, ...). That is one of two indexIds in this entity, the other being
				// tourVisitId's (6, ...).
				property = entityBuilder.property("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
				property.id(8, 3111213293131307475L);
				property.flags(1544);
				property.indexId(11, 8201233855736695725L);
		 entityBuilder.entityDone();
        //endregion

		/* region StoreVerificationEntity(StoreVerificationEntity_)*/
		entityBuilder = timerBuilder.entity("StoreVerificationEntity");
		// Numbers 1 to 9 are all used. synced takes 9 and is declared third, which is why
		// lastPropertyId repeats its pair rather than longitude's 8.
		entityBuilder.id(19, 6056934833450554179L);
			entityBuilder.lastPropertyId(9, 5944888719965730662L);
			 property = entityBuilder.property("dbId", null, null, 6);
			 property.id(1, 7131607307167235246L);
			 property.flags(1);
				 entityBuilder.property("storeId", null, null, 9)
						 .id(2, 349611663474435295L);
				 entityBuilder.property("isCompleted", null, null, 1)
						 .id(3, 4707512282570236245L);
				 entityBuilder.property("synced", null, null, 1)
						 .id(9, 5944888719965730662L);
				 entityBuilder.property("status", null, null, 9)
						 .id(4, 3973722066503504615L);
				 entityBuilder.property("imageId", null, null, 9)
						 .id(5, 1128527038292835224L);
				 entityBuilder.property("rejectReason", null, null, 9)
						 .id(6, 5410011221584893727L);
		property =  entityBuilder.property("latitude", null, null, 8);
		property.id(7, 64521366422660766L);
		property.flags(2);
		property = entityBuilder.property("longitude", null, null, 8);
		property.id(8, 9201802714614795755L);
		property.flags(2);
		 entityBuilder.entityDone();
		//endregion

		defineTourOrderEntity(timerBuilder);

		// defineTourVisitEntity runs after defineTourOrderEntity even though TourOrderEntity links
		// to it. Targets are matched by their name string, so a link may name an entity whose
		// block comes later. Both helpers close their entity with entityDone() before returning.
		defineTourVisitEntity(timerBuilder);

		/* region TourVisitEventEntity(TourVisitEventEntity_) */
		entityBuilder =  timerBuilder.entity("TourVisitEventEntity");
			// Numbers 7 and 8 are unused. tourNumber holds 10 and is declared right after the key,
			// and isSynced at 12 is the pair that lastPropertyId repeats.
			entityBuilder.id(28, 2425256808389693896L);
			entityBuilder.lastPropertyId(12, 5522015136663208334L);
		entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
				property = entityBuilder.property("dbId", null, null, 6);
				property.id(1, 5225446052879304669L);
				property.flags(1);
		entityBuilder.property("tourNumber", null, null, 9)
						.id(10, 888803470086771990L);
				entityBuilder.property("tourVisitId", null, null, 9)
						.id(2, 7168749230191491688L);
				entityBuilder.property("eventType", null, null, 9)
						.id(3, 2740277009315529924L);
				entityBuilder.property("eventTime", null, null, 6)
						.id(4, 2328896358351538729L);
				entityBuilder.property("latitude", null, null, 8)
						.id(5, 5715657146765697700L);
				entityBuilder.property("longitude", null, null, 8)
						.id(6, 5974706823343230881L);
				entityBuilder.property("distanceFromCustomer", null, null, 8)
						.id(11, 2906152339961574010L);
				entityBuilder.property("isSynced", null, null, 1)
						.id(12, 5522015136663208334L);

				// The link holds number 9 with index pair (16, ...). It is declared last even
				// though 10 to 12 are higher.
				property =  entityBuilder.property("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
				property.id(9, 848526987896821648L);
					property.flags(1544);
					property.indexId(16, 8426652518086891795L);
		entityBuilder.entityDone();
		//endregion

		defineUomDetailsEntity(timerBuilder);

		// defineWarehouseEntity adds the last entity. After it returns, each of the 27 blocks has
		// reached entityDone(), so no entity is open when build() runs next.
		defineWarehouseEntity(timerBuilder);

		//endregion

		byte[] modelBytes = timerBuilder.build();
		// BoxStoreBuilder is constructed from the serialized bytes, and the entity(...) calls
		// below add each entity's __INSTANCE to it. The caller still has to call build() on the
		// returned builder to open a BoxStore.
		BoxStoreBuilder modelBuilder = new BoxStoreBuilder(modelBytes);
		// There is one registration per entity declared above, in the same alphabetical order.
		// Each X_ class matches by name the string passed to entity(...), so the 27 entries here
		// and the 27 names above correspond one to one.
		modelBuilder.entity(AvailableBatchEntity_.__INSTANCE);
		modelBuilder.entity(BreakdownEntity_.__INSTANCE);
		modelBuilder.entity(BundleEntity_.__INSTANCE);
		modelBuilder.entity(BundleProductsEntity_.__INSTANCE);
		modelBuilder.entity(CollectionEntity_.__INSTANCE);
		modelBuilder.entity(ConfigEntity_.__INSTANCE);
		modelBuilder.entity(DropshipPickupTaskEntity_.__INSTANCE);
		modelBuilder.entity(LedgerEntity_.__INSTANCE);
		modelBuilder.entity(LocationEntity_.__INSTANCE);
		modelBuilder.entity(OrderDiscountDetailEntity_.__INSTANCE);
		 modelBuilder.entity(OrderItemEntity_.__INSTANCE);
		modelBuilder.entity(PayrollEntity_.__INSTANCE);
		modelBuilder.entity(PickupItemBatchEntity_.__INSTANCE);
		 modelBuilder.entity(PickupItemEntity_.__INSTANCE);
		modelBuilder.entity(PickupTaskEntity_.__INSTANCE);
		modelBuilder.entity(PlanTourEntity_.__INSTANCE);
		modelBuilder.entity(PromoEntity_.__INSTANCE);
		modelBuilder.entity(PromoSlabLevelDetailsEntity_.__INSTANCE);
		modelBuilder.entity(ReasonEntity_.__INSTANCE);
		modelBuilder.entity(ServiceProviderEntity_.__INSTANCE);
		 modelBuilder.entity(StoreDeliveryProofEntity_.__INSTANCE);
		 modelBuilder.entity(StoreVerificationEntity_.__INSTANCE);
		modelBuilder.entity(TourOrderEntity_.__INSTANCE);
		modelBuilder.entity(TourVisitEntity_.__INSTANCE);
		modelBuilder.entity(TourVisitEventEntity_.__INSTANCE);
		 modelBuilder.entity(UomDetailsEntity_.__INSTANCE);
		modelBuilder.entity(WarehouseEntity_.__INSTANCE);
		// Returns the builder without opening a store. Each call to builder() repeats the whole
		// model construction and returns a new BoxStoreBuilder.
		return modelBuilder;
	}

	/* region TourOrderEntity(TourOrderEntity_) */
	public static void defineTourOrderEntity(final ModelBuilder timerBuilder) {
		// Adds TourOrderEntity to the given builder and closes it with entityDone(). It takes no bytes
		// itself, so the caller must run it before timerBuilder.build(). Its entity number 1 is the
		// lowest in the model. lastPropertyId(41, ...) matches tourVisitStatus, and numbers 3 to 5, 8 to 11,
		// 14, 15, 18, 19, 29 to 31 and 36 are unused.
		ModelBuilder.EntityBuilder timerEntry = timerBuilder.entity("TourOrderEntity");
		// The entity number is 1. The entity's 26 properties are declared in an order unrelated to
		// their numbers: for example, tourOrderId at 16 comes before tourVisitId at 2.
		timerEntry.id(1, 4411842540793221532L);
		timerEntry.lastPropertyId(41, 5205696471092861440L);
		timerEntry.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
		ModelBuilder.PropertyBuilder property = timerEntry.property("dbId", null, null, 6);
		property.id(1, 3902595421296720342L);
		property.flags(1);
		timerEntry.property("tourOrderId", null, null, 9)
				.id(16, 2750310460562243943L);
		// tourVisitId here is a plain type-9 property with no flags call and no index. This
		// differs from the tourVisitId of TourVisitEntity and StoreDeliveryProofEntity, which take
		// flags(34848) and an indexId(...).
		timerEntry.property("tourVisitId", null, null, 9)
				.id(2, 8506704532094893210L);
		timerEntry.property("orderId", null, null, 9)
				.id(6, 2072145611396811993L);
		timerEntry.property("orderNumber", null, null, 9)
				.id(17, 5816245368749231577L);
		timerEntry.property("itemCount", null, null, 5)
				.id(7, 4225106227745947189L);
		timerEntry.property("orderCancelReason", null, null, 9)
				.id(12, 1880753003428381851L);
		timerEntry.property("receivedPayment", null, null, 9)
				.id(13, 3331250804723231454L);
		// basketDiscount, wallet and credit are type 8 with flags(2). additionalOrderDiscount,
		// platformFee and deliveryFee are also type 8 but have no flags call.
		property = timerEntry.property("basketDiscount", null, null, 8);
		property.id(35, 4963875103701779770L);
		property.flags(2);
		property = timerEntry.property("wallet", null, null, 8);
		property.id(20, 2578445283878730435L);
		property.flags(2);
		property = timerEntry.property("credit", null, null, 8);
		property.id(27, 2958855814176317602L);
		property.flags(2);
		timerEntry.property("isCodeVerified", null, null, 1)
				.id(23, 241141489873490346L);
		timerEntry.property("additionalOrderDiscount", null, null, 8)
				.id(21, 4348258005432973452L);
		timerEntry.property("pinCode", null, null, 9)
				.id(24, 4771962277465411815L);
		timerEntry.property("orderCreationTime", null, null, 6)
				.id(25, 6886285749302660952L);
		timerEntry.property("orderChannel", null, null, 9)
				.id(28, 5102202317164590872L);
		timerEntry.property("agentName", null, null, 9)
				.id(32, 850783083922581392L);
		timerEntry.property("agentNumber", null, null, 9)
				.id(33, 6481652226017052061L);
		// tourVisitStatus holds 41, the highest number here, and is declared before 22, 26, 34,
		// 37, 38, 39 and 40.
		property = timerEntry.property("tourVisitStatus", null, null, 9);
		property.id(41, 5205696471092861440L);
		property.flags(2);

		property = timerEntry.property("orderServiceStatus", null, null, 5);
		property.id(22, 1685924972401989918L);
		property.flags(2);

		property = timerEntry.property("tourOrderType", null, null, 5);
		property.id(26, 128719402182512202L);
		property.flags(2);

		property = timerEntry.property("deliveryType", null, null, 5);
		property.id(37, 4487326611847074514L);
		property.flags(2);

		timerEntry.property("purchaseOrderId", null, null, 9)
				.id(38, 7619922346319800343L);
		timerEntry.property("platformFee", null, null, 8)
				.id(34, 7123212201793605659L);
		timerEntry.property("deliveryFee", null, null, 8)
				.id(39, 479183431497452464L);
		 // The link holds number 40 with index pair (12, ...). Only tourVisitStatus at 41 has a
		 // higher property number in this entity.
		 property = timerEntry.property("tourVisitEntityId", "TourVisitEntity", "tourVisitEntity", 11);
		 property.id(40, 2406615367105150022L);
		 property.flags(1544);
		 property.indexId(12, 2924600687842410535L);
		timerEntry.entityDone();
	}
	//endregion

	/* region TourVisitEntity(TourVisitEntity_) */
	public static void defineTourVisitEntity(final ModelBuilder timerBuilder) {
		// Five entities point here by the string "TourVisitEntity": CollectionEntity,
		// PickupTaskEntity, StoreDeliveryProofEntity, TourOrderEntity and TourVisitEventEntity.
		// This entity declares no type-11 property and therefore no flags(USE_NO_ARG_CONSTRUCTOR).
		ModelBuilder.EntityBuilder timerEntry = timerBuilder.entity("TourVisitEntity");
		// TourVisitEntity is entity number 27 and numbers its 15 properties 1 to 15 in declaration
		// order. isSynced's 15 is the pair that lastPropertyId repeats.
		timerEntry.id(27, 6953116450802223444L);
		timerEntry.lastPropertyId(15, 5250304239201071294L);

		ModelBuilder.PropertyBuilder property;
			property = timerEntry.property("dbId", null, null, 6);
			property.id(1, 2502751355260246799L);
			property.flags(1);

		// This tourVisitId uses flags(34848) and indexId(13, ...). StoreDeliveryProofEntity's tourVisitId
		// has the same shape with indexId(6, ...).
		property = timerEntry.property("tourVisitId", null, null, 9);
		property.id(2, 5046896394716388112L);
				property.flags(34848);
				property.indexId(13, 388171624858674225L);
				timerEntry.property("addressId", null, null, 9)
						.id(3, 2155695416578287182L);

				timerEntry.property("address", null, null, 9)
						.id(4, 1131059793099020575L);

				timerEntry.property("latitude", null, null, 8)
						.id(5, 7670724669986454961L);

				timerEntry.property("longitude", null, null, 8)
						.id(6, 2209900718293614739L);

				timerEntry.property("addressAdditionalInfo", null, null, 9)
						.id(7, 4824474666123217919L);

				timerEntry.property("customerId", null, null, 9)
						.id(8, 2549439102466550377L);

				timerEntry.property("customerName", null, null, 9)
						.id(9, 3429496035598189313L);

				timerEntry.property("customerOwnerName", null, null, 9)
						.id(10, 3349126739907840819L);

				timerEntry.property("customerPhoneNumber", null, null, 9)
						.id(11, 2825979310390364819L);

				// customerChannel and status are the only type-9 fields here besides tourVisitId
				// that take a flags call. Both use flags(2).
				property = timerEntry.property("customerChannel", null, null, 9);
				property.id(12, 9202314573336472782L);
				property.flags(2);

				timerEntry.property("sequence", null, null, 5)
						.id(13, 6380847633560317998L);

		property =timerEntry.property("status", null, null, 9);
		property.id(14, 8939619888316191690L);
		property.flags(2);
				timerEntry.property("isSynced", null, null, 1)
						.id(15, 5250304239201071294L);
		timerEntry.entityDone();
	}
	//endregion

	/* region UomDetailsEntity(UomDetailsEntity_) */
	public static void defineUomDetailsEntity(final ModelBuilder timerBuilder) {
		// Adds UomDetailsEntity to the given builder with no relation, so there is no flags(USE_NO_ARG_CONSTRUCTOR). lastPropertyId(9,
		// ...) matches quantityBaseUnit.
		ModelBuilder.EntityBuilder timerEntry = timerBuilder.entity("UomDetailsEntity");
		// UomDetailsEntity numbers its nine properties 1 to 9 in order. uomId is type 5 here,
		// while DropshipPickupTaskEntity's uomId and OrderItemEntity's unit fields are type 9.
		timerEntry.id(26, 530644216690551334L);
		timerEntry.lastPropertyId(9, 1602889555376497050L);

		ModelBuilder.PropertyBuilder property;

		property = timerEntry.property("dbId", null, null, 6);
		property.id(1, 2749799736440011968L);
		property.flags(1);

		timerEntry.property("uomId", null, null, 5)
				.id(2, 88410788134379241L);

		timerEntry.property("active", null, null, 1)
				.id(3, 431073991322625433L);

		timerEntry.property("name", null, null, 9)
				.id(4, 1674765035064165500L);

		timerEntry.property("factor", null, null, 8)
				.id(5, 3177579586042846810L);

		timerEntry.property("rounding", null, null, 8)
				.id(6, 8154052324921858432L);

		// uomType and uomMeasureType are the two type-5 fields with flags(2). uomId, also type 5,
		// has no flags call.
		property = timerEntry.property("uomType", null, null, 5);
		property.id(7, 2191070880002783484L);
		property.flags(2);

		property = timerEntry.property("uomMeasureType", null, null, 5);
		property.id(8, 7312687999203244416L);
		property.flags(2);

		timerEntry.property("quantityBaseUnit", null, null, 8)
				.id(9, 1602889555376497050L);

		timerEntry.entityDone();
	}
	//endregion


	/* region WarehouseEntity(WarehouseEntity_) */
	public static void defineWarehouseEntity(final ModelBuilder timerBuilder) {
		// Adds WarehouseEntity to the given builder with no relation. lastPropertyId(6, ...) matches longitude.
		ModelBuilder.EntityBuilder timerEntry = timerBuilder.entity("WarehouseEntity");
		// WarehouseEntity is entity number 7. It pairs a dbId key with a separate type-9 id at 2
		// and externalWarehouseId at 3, and its six numbers run 1 to 6 in order.
		timerEntry.id(7, 2073082615906526948L);
			timerEntry.lastPropertyId(6, 7790083659780051797L);
				ModelBuilder.PropertyBuilder property = timerEntry.property("dbId", null, null, 6);
				property.id(1, 7834952241780953299L);
				property.flags(1);
				timerEntry.property("id", null, null, 9)
						.id(2, 6626724840352872400L);
				timerEntry.property("externalWarehouseId", null, null, 9)
						.id(3, 4345679875317582050L);
				timerEntry.property("name", null, null, 9)
						.id(4, 5797104646049293491L);
				timerEntry.property("latitude", null, null, 8)
						.id(5, 5480258723051983663L);
				timerEntry.property("longitude", null, null, 8)
						.id(6, 7790083659780051797L);
		timerEntry.entityDone();
	}
	//endregion

}
