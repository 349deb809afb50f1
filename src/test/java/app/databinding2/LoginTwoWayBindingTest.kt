/*
 * Inflates the phone and secret login layouts into their generated bindings, attaches one
 * LoginViewModel, and checks each direction of a two-way binding. A value set on the view model's
 * observable field appears in the input after executePendingBindings, and text set on the input is
 * written back to the field without any further call. The view model sits on a RepositoryGateway
 * in which every repository slot throws if resolved, so these tests pass only while binding never
 * reaches a repository.
 */
package app.databinding2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.facade.RepoManager
import app.facade.RepositoryGateway
import com.tech.bazaar.shipper.R
import com.tech.bazaar.shipper.base.BazaarDeviceIdentifierImpl
import com.tech.bazaar.shipper.extention.DeviceInfoCollector
import com.tech.bazaar.shipper.login.viewmodel.LoginViewModel
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The login screens' two-way bindings: what the rider types reaches the view model's field the
 * login step reads, and a value set on the field shows in the input.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTwoWayBindingTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each of the nineteen Lazy slots comes from unused(), so resolving any of them fails the test
     * with an AssertionError.
     */
    private val gateway: RepoManager = RepositoryGateway(
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
        unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused()
    )
    private val viewModel = LoginViewModel(app, gateway, DeviceInfoCollector(app), BazaarDeviceIdentifierImpl(app))
    /**
     * The inflater carries a MaterialComponents theme rather than the bare application context, so
     * the layouts inflate with a Material theme.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    )

    @Test
    fun phoneNumberFlowsBetweenInputAndViewModel() {
        val binding = LoginBinding3(null, inflater.inflate(R.layout.fragment_login_phone, null))
        binding.setViewModel(viewModel)
        viewModel.phoneNumber.set("0300 1234567")
        // The field-to-view direction is applied only when pending bindings run, so without this
        // call the assertion would read the input before the field's value reached it.
        binding.executePendingBindings()
        assertEquals("0300 1234567", binding.phoneInput.text.toString())

        binding.phoneInput.setText("0311 7654321")
        assertEquals("0311 7654321", viewModel.phoneNumber.get())
    }

    @Test
    fun secretFlowsBetweenInputAndViewModel() {
        val binding = LoginActivityBindingImpl(null, inflater.inflate(R.layout.fragment_login, null))
        binding.setViewModel(viewModel)
        viewModel.factorData.set("1234")
        binding.executePendingBindings()
        assertEquals("1234", binding.passwordInput.text.toString())

        binding.passwordInput.setText("9876")
        assertEquals("9876", viewModel.factorData.get())
    }

    /**
     * Builds a Lazy that fails only when get is called, so wiring unneeded repositories costs
     * nothing.
     */
    private fun <T> unused(): Lazy<T> = Lazy { throw AssertionError("not used by this job") }
}
