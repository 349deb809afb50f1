/*
 * Bottom sheet that checks a typed pin code against host-supplied tour orders and collections,
 * marks the matching reason row as verified and shows a verified/total counter. The host fills
 * tourOrders, collections, reasons and onVerificationSuccess before the view is created.
 * onViewCreated wraps each reason in a PinCodeValidationVHModel for ReasonsAdapter. verifyPinCode
 * compares orders with the plain code and collections with a double SHA-256 hex digest, stops at
 * the first unverified match, and dismisses through onSwipedDown once every reason is verified.
 * binding must be set in onCreateView before any method here reads it.
 */
package com.tech.bazaar.shipper.order_item.view.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.analytics.AppEvents
import com.tech.bazaar.shipper.analytics.BaseEvent
import com.tech.bazaar.shipper.extention.focusWhenAttached
import com.tech.bazaar.shipper.extention.hideKeyboard
import com.tech.bazaar.shipper.login.view.FragmentActionClickListener
import com.tech.bazaar.shipper.order_item.model.PinCodeValidationVHModel
import com.tech.bazaar.shipper.order_item.model.PinCodeVerificationModel
import com.tech.bazaar.shipper.tour_collection.enums.CollectionType
import com.tech.bazaar.shipper.tour_collection.model.CollectionEntity
import com.tech.bazaar.shipper.tour_order.model.TourOrderEntity

import adapter.ReasonsAdapter

import app.databinding2.ApprovalFormBindingBase

import app.input.HandshakeGenerator

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

class PinCodeVerificationBottomSheet : PinCodeBottomSheetBase() {

    var collections: List<CollectionEntity> = listOf()
    @Inject
    lateinit var handshakeGenerator: HandshakeGenerator
    var onVerificationSuccess: (TourOrderEntity?, CollectionEntity?) -> Unit = {_,_ ->}
    /**
     * Recomputed on each read from the current list sizes.
     */
    val totalCount: Int
        get() = collections.size + tourOrders.size
    private lateinit var reasonListAdapter : ReasonsAdapter
    private val validationItems = ArrayList<PinCodeValidationVHModel>()
    private lateinit var binding: ApprovalFormBindingBase
    var verifiedCount = 0
    @Inject
    lateinit var appEvents: AppEvents

    var tourOrders: List<TourOrderEntity> = listOf()
    var reasons: List<PinCodeVerificationModel> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ApprovalFormBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs binding, so it can only run after onCreateView has assigned it.
        updateVerifiedCount()
        binding.codeInput.apply {
            // Clears any leftover text when the view is created again for the same fragment.
            text?.clear()
            focusWhenAttached()
            setOnEditorActionListener(PinCodeEditorActionListener(binding, this@PinCodeVerificationBottomSheet))
        }
        binding.approveButton.setOnClickListener(MultiActionClickListener(binding, 0, this@PinCodeVerificationBottomSheet))
        binding.skipButton.setOnClickListener(FragmentActionClickListener(this@PinCodeVerificationBottomSheet, 1))
        with (binding.ordersList) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@PinCodeVerificationBottomSheet.context)
            reasonListAdapter = ReasonsAdapter()
            adapter = reasonListAdapter
        }
        // apply returns the field's own list, so this local name refers to the same list; clearing
        // it first stops rows from doubling when the view is recreated.
        val validationItems = validationItems.apply {
            clear()
            for (reason in reasons) {
                add(PinCodeValidationVHModel(reason))
            }
        }
        reasonListAdapter.apply {
            setItems(validationItems)
            notifyDataSetChanged()
        }
    }

    fun updateVerifiedCount() {
        val total = totalCount
        // Counts entity flags, not reasons: for example, 2 orders with 1 verified plus 3
        // collections with 2 verified gives 3, shown as "3/5".
        verifiedCount = tourOrders
            .filter { it.isCodeVerified }
            .size +
                collections
                    .filter { it.isCodeVerified }
                    .size
        val countText = "$verifiedCount/$total"
        binding.counterText.text = countText
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            setOnShowListener(PinCodeSheetShowListener(this@PinCodeVerificationBottomSheet))
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * Posts the swipe event with the current counts, hides the keyboard and dismisses;
     * verifyPinCode also calls it once all reasons are verified.
     */
    fun onSwipedDown() {
        appEvents.sink.post(BaseEvent("on_handshake_bottomsheet_swiped_down",
            HashMap<String, Any?>().apply {
                // True only when every order and collection counted by updateVerifiedCount is
                // verified.
                put("IsAllVerified", totalCount - verifiedCount == 0)
                put("Total", totalCount)
                put("Verified", verifiedCount)
            }))
        binding.codeInput.hideKeyboard()
        dismiss()
    }

    fun verifyPinCode(): Boolean {
        // If the field's text is null, the safe call yields null and toString turns it into the
        // string "null".
        val enteredCode = binding.codeInput.text?.trim().toString()
        var verified = false
        for (entity in tourOrders) {
            // An entity that is already verified is skipped even when its code matches, so among
            // orders sharing a code the first unverified one wins.
            if ((entity.pinCode == enteredCode) && !entity.isCodeVerified) {
                verified = true
                appEvents.sink.post(BaseEvent("on_handshake_pincode_approved",
                    HashMap<String, Any?>()))
                // When no reason has a matching refNo, find returns null and the flag update is
                // skipped, but the success callback still fires.
                val reason = reasons.find { entity.orderNumber == it.refNo }
                reason?.apply {
                    isCodeVerified = true
                }
                onVerificationSuccess(entity, null)
                binding.codeInput.text?.clear()
                updateVerifiedCount()
                // all() is true for an empty reasons list, so with no reasons the first match
                // dismisses the sheet.
                if (reasons.all { it.isCodeVerified }) {
                    onSwipedDown()
                }
                reasonListAdapter.notifyDataSetChanged()
            }
            // Returns right after the matching iteration, so one entered code verifies at most one
            // entity.
            if (verified) {
                return true
            }
        }
        for (entity in collections) {
            // Fails if the handshake generator was not injected
            handshakeGenerator
            // The entered code is hashed twice with SHA-256 and hex encoded
            val codeDigest = MessageDigest.getInstance("SHA-256").digest(enteredCode.toByteArray(StandardCharsets.UTF_8))
            // The second round digests the raw 32-byte first digest, not a hex string of it.
            val sha256 = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalArgumentException(e)
            }
            val hashBytes = sha256.digest(codeDigest)
            val hexDigits = sk.a_2.a
            // Each byte becomes two characters, so a 32-byte digest gives 64 characters.
            val hexChars = CharArray(hashBytes.size shl 1)
            var index = 0
            for (byte in hashBytes) {
                // For byte 0xAB the high index is (0xAB and 0xf0) ushr 4 = 10 and the low index is
                // 0xAB and 0xf = 11. A negative byte is sign-extended by toInt, but both masks
                // discard the extra bits, so every index stays in 0..15.
                hexChars[index++] = hexDigits[(byte.toInt() and 0xf0) ushr 4]
                hexChars[index++] = hexDigits[byte.toInt() and 0xf]
            }
            val enteredHashCode = String(hexChars)
            // The stored collection pinCode must equal this digest text exactly, character for
            // character.
            if ((entity.pinCode == enteredHashCode) && !entity.isCodeVerified) {
                verified = true
                appEvents.sink.post(BaseEvent("on_handshake_pincode_approved",
                    HashMap<String, Any?>()))
                // Top-up collections are matched to reasons by referenceId, and all other
                // collection types by orderNumber.
                val refNo = if (entity.collectionType == CollectionType.TOPUP) entity.referenceId else entity.orderNumber
                val reason = reasons.find { refNo == it.refNo }
                reason?.apply {
                    isCodeVerified = true
                }
                onVerificationSuccess(null, entity)
                binding.codeInput.text?.clear()
                updateVerifiedCount()
                if (reasons.all { it.isCodeVerified }) {
                    onSwipedDown()
                }
                reasonListAdapter.notifyDataSetChanged()
            }
            if (verified) {
                return true
            }
        }
        // Reached when no unverified order or collection matched, or when both lists are empty.
        return false
    }
}
