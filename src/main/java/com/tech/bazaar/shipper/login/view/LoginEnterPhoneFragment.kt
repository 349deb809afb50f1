/*
 * Collects a phone number for login, formats it as the user types and submits it through the login
 * view model held by the host activity. The fragment watches its own phone input:
 * beforeTextChanged records how many characters an edit inserts, and afterTextChanged uses that
 * count to format only on insertions. While the view is started, it collects the model's login
 * state to drive the loader, error messages and navigation to the login screen. submitPhone
 * validates the number and, if it passes, sends a session request intent, and the model answers
 * through that same state.
 */
package com.tech.bazaar.shipper.login.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bazaar.tech.bazaarchat.sdk.message.view.activity.ScreenActionClickListener
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.base.TaggedLogger
import com.tech.bazaar.shipper.base.view.NavBaseFragment
import app.databinding2.LoginActivityBinding
import intent.LoginIntent
import kotlinx.coroutines.launch
import state.SessionState

class LoginEnterPhoneFragment : NavBaseFragment(), TextWatcher {

    private val logger = TaggedLogger("LoginEnterPhoneFragment")
    private lateinit var binding: LoginActivityBinding
    /**
     * Holds the inserted character count of the latest edit; 0 marks a pure deletion, so
     * afterTextChanged leaves the text alone and backspacing over the space is not undone.
     */
    private var lastCharCount: Int? = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<LoginActivityBinding>(inflater, R.layout.fragment_login_phone, null, false)
        homeActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding.viewModel = homeActivity.loginViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(ScreenActionClickListener(this, 3))
        binding.phoneInput.addTextChangedListener(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when it
            // stops, so the loader and navigation are not triggered for a hidden screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeActivity.loginViewModel.loginState.collect {
                    logger.log.debug(it.toString())
                    when (it) {
                        is SessionState.Loading -> {
                            homeActivity.showLoader("Session Loading")
                        }

                        is SessionState.Error -> {
                            homeActivity.hideLoader()
                            homeActivity.showMessage(it.message)
                        }

                        is SessionState.LoggedOut -> {
                            homeActivity.hideLoader()
                            navController.navigate(R.id.loginFragment)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastCharCount = after
    }

    override fun afterTextChanged(s: Editable) {
        if (lastCharCount == 0) {
        } else {
            if (s.length == 4) {
                // After the first four characters, add a space
                val formattedText = "${binding.phoneInput.text?.trim()} "
                // setText fires this watcher again; the nested call sees five characters, matches
                // neither branch and so does not loop.
                binding.phoneInput.setText(String.format(formattedText))

                // Move the cursor to the end
                binding.phoneInput.setSelection(binding.phoneInput.text!!.length)
            }
            else if (s.length == 12 && !s.contains(" ")) {
                // If the text reaches 12 characters without a space, put a space at index 4
                val formattedText = binding.phoneInput.text.toString()
                val mutableText = StringBuilder(formattedText)
                // The re-entered watcher then finds a space in the text, so this branch does not
                // repeat.
                mutableText[4] = ' ' // the character at index 4 is replaced by a space
                binding.phoneInput.setText(mutableText)

                // Move the cursor to the end
                binding.phoneInput.setSelection(binding.phoneInput.text!!.length)
            }
        }
    }

    companion object {
        @JvmStatic
        fun submitPhone(fragment: LoginEnterPhoneFragment) {
            val model = fragment.homeActivity.loginViewModel
            var phone: String? = ""
            // phone starts empty, so the number is always read from the model with all whitespace
            // removed; for example "0300 1234567" becomes "03001234567", which has 11 characters,
            // starts with "03" and passes.
            if (phone.isNullOrBlank()) {
                phone = model.phoneNumber.get()?.filterNot { it.isWhitespace() }
            }
            // A valid number has at least 11 characters and starts with "03"
            val (isValid, message) = if (phone.isNullOrEmpty() || phone.length < 11 || !phone.startsWith("03")) {
                Pair(false, "Phone number durust nahi hai")
            } else {
                Pair(true, "Valid Phone number")
            }
            if (isValid) {
                // send is a suspending call on the model's intent channel, so it runs in a
                // coroutine on the fragment's scope.
                fragment.scope.launch {
                    fragment.homeActivity.loginViewModel.loginIntents.send(LoginIntent.RequestSession)
                }
            } else {
                fragment.homeActivity.showMessage(message)
            }
        }
    }

    /**
     * Only the before and after callbacks are needed for formatting.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.white)
}
