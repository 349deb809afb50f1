/*
 * Drives the password step of login: it shows the entered phone number in a coloured title and
 * sends a session validation intent when the loading button is pressed. It then reacts to three
 * state flows, each feeding the next. A logged-in session requests all configs. Present configs
 * lead either to the done animation or to a rider retry intent, and the rider metrics state then
 * either forces a logout dialog or finishes with the done animation. The login view model is
 * reached through homeActivity rather than owned here.
 */
package com.tech.bazaar.shipper.login.view

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.leandroborgesferreira.loadingbutton.animatedDrawables.ProgressType
import com.tech.bazaar.shipper.AppApplication
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.config.ConfigViewModel
import com.tech.bazaar.shipper.dialog.BazaarGeneralDialog
import com.tech.bazaar.shipper.extention.ViewUtils
import com.tech.bazaar.shipper.rider.viewmodel.RiderViewModel
import intent.ConfigIntent
import state.ConfigState
import app.databinding2.LoginBinding
import intent.LoginIntent
import app.rider.actions.RiderAction
import rider.state.RiderState
import state.SessionState
import kotlinx.coroutines.launch

class LoginFragment : HiltLoginFragment() {

    lateinit var binding: LoginBinding
    /**
     * These two view models are scoped to this fragment through viewModels, unlike the login view
     * model that homeActivity holds.
     */
    val configViewModel by viewModels<ConfigViewModel>()
    val riderViewModel by viewModels<RiderViewModel>()

    companion object {
        const val initialTab = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // binding is first assigned here, so showDoneAnimation and every collector below depend on
        // onCreateView having run.
        binding = LoginBinding.inflate(inflater)

        binding.viewModel = homeActivity.loginViewModel
        // A null phone number becomes empty, so the format prints nothing rather than the word
        // null.
        val phone = (homeActivity.loginViewModel.phoneNumber.get() ?: "")
        // The replace strips a leading alpha pair, so a colour string such as #ff112233 becomes
        // #112233 inside the font tag; the prompt text follows the coloured phone number.
        val html = String.format(
            "<font color=%s> %s </font> %s",
            "" + resources.getString(R.color.dark_blue).replace("#ff", "#"),
            phone,
            getString(R.string.password_enter_login),
        )

        // Parsing turns the font tag into a colour span, so only the phone number is coloured in
        // the title.
        val htmlAsSpanned: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        binding.titleText.text = htmlAsSpanned
        binding.footerText.setOnClickListener(FragmentActionClickListener(this, 0))
        binding.subtitleText.setOnClickListener(PasswordVisibilityClickListener(this, 0))
        binding.loadingButton.setOnClickListener {
            // Sending to the channel can suspend, so it runs in a coroutine rather than directly
            // in the click handler.
            scope.launch {
                homeActivity.loginViewModel.loginIntents.send(LoginIntent.ValidateSession)
            }
        }
        binding.actionButton.setOnClickListener { navController.navigateUp() }

        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts on
        // return, so the binding is only touched while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeActivity.loginViewModel.loginState.collect { state ->
                    when (state) {
                        is SessionState.Loading -> {
                            // Loading hides the content view and spins the button until another
                            // state reverts or completes it.
                            ViewUtils.hideView(homeActivity.contentView)
                            binding.loadingButton.progressType = ProgressType.INDETERMINATE
                            binding.loadingButton.startAnimation()
                        }
                        is SessionState.LoggedIn -> {
                            // launchSource takes the stored user id, or an empty string when
                            // repoManger has no user.
                            AppApplication.launchSource = homeActivity.repoManger.user?.userId.orEmpty()
                            // onLoginSuccess and initSession run before configs are requested; the
                            // config collector below continues the flow.
                            homeActivity.onLoginSuccess()
                            homeActivity.initSession()
                            scope.launch {
                                configViewModel.intentChannel.send(ConfigIntent.FetchAllConfigs)
                            }
                        }
                        is SessionState.NotFound -> {
                            // show error
                            binding.loadingButton.revertAnimation()
                            // Reverting first lets the button be pressed again after the message
                            // appears.
                            homeActivity.showMessage(state.message)
                        }
                        else -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                configViewModel.configState.collect { state ->
                    if (state == ConfigState.ConfigsPresent) {
                        // This number skips device validation
                        if("03001234567" == homeActivity.loginViewModel.phoneNumber.get()?.replace(" ", ""))
                            showDoneAnimation()
                        else
                            scope.launch {
                                // The rider view model is asked to retry, and its metrics state
                                // decides the outcome in the third collector.
                                riderViewModel.intentChannel.send(RiderAction.Retry)
                            }
                    } else if (state == ConfigState.ConfigsAbsent) {
                        // Missing configs stop the spinner and show a fixed message; any other
                        // config state is ignored.
                        binding.loadingButton.revertAnimation()
                        homeActivity.showMessage("Config Fail hugai ha")
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                riderViewModel.metricsState.collect { state ->
                    if (state == RiderState.WeeklyRiderMetricFetchLoading) {
                        // The loading metrics state clears the stored user and blocks the screen
                        // with a dialog whose only button logs out.
                        binding.loadingButton.revertAnimation()
                        homeActivity.loginViewModel.repository.clearUser()
                        val dialogFactory = bazaarGeneralDialogFactory
                        val builder = BazaarGeneralDialog.Builder()
                        val dialogContext = dialogFactory.context
                        builder.title = dialogContext.getString(R.string.logout_title)
                        builder.message = dialogContext.getString(R.string.logout_message_for_different_device)
                        builder.positiveButtonText = dialogContext.getString(R.string.logout_button)
                        builder.buttonDrawablePositive = R.drawable.black_round_corner
                        builder.isCancelable = false
                        // Both actions are static on BazaarGeneralDialog, so they are set just
                        // before showing and replace whatever a previous dialog left there.
                        BazaarGeneralDialog.negativeAction = null
                        BazaarGeneralDialog.positiveAction = { homeActivity.logout() }
                        val bundle = Bundle()
                        // The builder travels as a Parcelable under arg_generic_data, so the
                        // dialog reads its title, message and button from its arguments.
                        bundle.putParcelable("arg_generic_data", builder)
                        val dialog = BazaarGeneralDialog()
                        dialog.arguments = bundle
                        dialog.show(childFragmentManager, "ForceLogout")
                    } else if (state == RiderState.WeeklyRiderMetricFetchFailure) {
                        // A metrics failure completes the login the same way the config path does.
                        showDoneAnimation()
                    }
                }
            }
        }
        return binding.root
    }

    fun showDoneAnimation() {
        binding.loadingButton.doneLoadingAnimation(
            ContextCompat.getColor(requireContext(), R.color.black),
            BitmapFactory.decodeResource(resources, R.drawable.ic_done_white_48dp),
        )
        // Marking the activity as logged in comes after the done animation starts.
        homeActivity.isLoggedIn.value = true
        // The rider's tour is fetched; its result (fetched or not) opens the home screen.
        homeActivity.sendPlanTourIntent(homeActivity)
    }

    /**
     * Uses requireContext, so it can only be read while the fragment is attached.
     */
    override val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.white)

}
