/*
 * Shows the signed-in client's addresses and routes address actions through an options dialog and
 * the view model. When the view is created it links the toolbar to navigation, registers the
 * LiveData observers, then asks the view model for the addresses of the client id stored in shared
 * preferences. Each emitted list replaces the local copy and rebuilds the adapter, and a null list
 * shows an error dialog. A delete confirmed in the options dialog goes to the view model, and a
 * successful delete reloads the whole list.
 */
package br.com.norleno.appdofuturo.presentation.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentAddressListBinding
import br.com.norleno.appdofuturo.domain.ClientAddress
import br.com.norleno.appdofuturo.domain.FeatureEnum
import br.com.norleno.appdofuturo.utils.DialogUtils
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.ReviewUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.perfil.TelvetraPerfil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment(),
    AddressListAdapter.AddressListListener,
    AddressOptionsFragment.AddressOptionsListener {

    private lateinit var binding: FragmentAddressListBinding
    private val viewModel: AddressListViewModel by viewModels()

    /**
     * Set only by getClientAddresses, so reading it before the first load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientId: String

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * The adapter receives this same list instance, and every emission clears and refills it. The
     * size check in onAddressItemClicked therefore sees the latest data.
     */
    private val addresses = mutableListOf<ClientAddress>()

    /**
     * Kept so onDestroyView can unregister it. The NavController outlives this view, and the
     * listener writes to the view's binding.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Observers are registered before the fetch so the result reaches this view's lifecycle
        // owner.
        setObservers()
        getClientAddresses()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.addressListObservable.removeObservers(viewLifecycleOwner)
        viewModel.deleteSuccessObservable.removeObservers(viewLifecycleOwner)
        viewModel.showProgress.removeObservers(viewLifecycleOwner)
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)

        // Added after setupWithNavController, so it runs after NavigationUI's own listener and
        // replaces the icon it set with the back arrow. context?.run skips the change while the
        // fragment is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.run {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_arrow_back
                )
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)

        setToolbarShadowWhileScrolling(
            binding.scrollParentView,
            binding.toolbar
        )
    }

    private fun setObservers() {
        viewModel.addressListObservable.observe(
            viewLifecycleOwner
        ) { addressList ->
            addressList?.let {
                addresses.clear()
                addresses.addAll(it)
                loadLayoutData()
            } ?: run {
                DialogUtils.warningProfileError(requireContext())
            }
        }
        viewModel.showProgress.observe(
            viewLifecycleOwner
        ) { showProgress ->
            if (showProgress) showLoading() else hideLoading()
        }
        viewModel.deleteSuccessObservable.observe(
            viewLifecycleOwner
        ) {
            // On success the list is fetched again from the view model instead of removing the
            // item locally. False shows the same error dialog used for a failed load.
            if (it) {
                getClientAddresses()
            } else {
                DialogUtils.warningProfileError(requireContext())
            }
        }
        binding.tvAddAddress.setOnClickListener {
            viewModel.sendTagAddNewAddressClick()
            // Credentials are read from shared preferences on each click, so the profile module is
            // built with the current values.
            val credentialsProfile = SensediaUtils.getCredentials(sharedPref)
            // Configures the profile module before opening the address flow
            TelvetraPerfil.Builder(
                requireContext(),
                EnvironmentUtils.getEnv(),
                credentialsProfile.clientId.toString(),
                credentialsProfile.authorization.toString(),
                LoginUtils.getClientId(sharedPref),
                crashlytics = FirebaseCrashlytics.getInstance(),
                brandInitials = BuildConfig.BRAND,
                regional = LoginUtils.getRegional(sharedPref)?.state?.initials
            ).build()

            // Navigation happens only after the profile module has been built with this client's
            // environment, credentials and regional initials.
            navigateSafe(R.id.action_to_address_nav_graph)

        }
    }

    private fun getClientAddresses() {
        // The client id is read again on each load, including the reload after a delete.
        clientId = LoginUtils.getClientId(sharedPref)
        viewModel.getClientAddresses(clientId)
    }

    private fun loadLayoutData() {
        // A new adapter is built on every emission instead of notifying the existing one.
        binding.rvAddressList.adapter =
            AddressListAdapter(requireContext(), addresses, this)
    }

    override fun onAddressItemClicked(address: ClientAddress) {
        viewModel.sendTagAddressItemClick()
        // The flag is true only with two or more addresses. For example, a list of one address
        // passes false.
        AddressOptionsFragment.newInstance(
            address,
            addresses.size > 1,
            this
        ).show(
            childFragmentManager,
            AddressOptionsFragment::class.simpleName
        )
    }

    /**
     * The outcome arrives through deleteSuccessObservable, handled in setObservers.
     */
    override fun onDeleteConfirmedClicked(addressId: Int) {
        viewModel.sendTagConfirmedDeleteAddressClick()
        viewModel.deleteAddress(sharedPref, addressId, requireContext())
    }

    override fun onDeleteClicked() {
        // Only records a tag. The delete itself starts in onDeleteConfirmedClicked.
        viewModel.sendTagDeleteAddressClick()
    }

    override fun onBackButtonClicked() {
        viewModel.sendTagCancelDeleteAddressClick()
    }

    override fun onAdressEditClicked() {

        // The feature review for address updates is stored before the edit tag is sent.
        ReviewUtils.storeFeatureReview(sharedPref, FeatureEnum.UPDATE_ADDRESS)
        viewModel.sendTagEditAddressClick()
    }
}
