/*
 * Hosts the consent management screen: it loads consent groups through LgpdViewModel, shows them
 * in a nested list, passes each checkbox change to the view model by group and purpose index, and
 * saves when the button is pressed. onViewCreated runs its steps in a fixed order, because the
 * observers and click handlers use the view model from injections() and the list needs the adapter
 * from initView(). The view model's results decide what happens next. A saved result notifies
 * LgpdSettings.listener and leaves by one of three routes, an accepted result finishes the
 * activity, and an error replaces the list with a warning.
 */
package br.com.norleno.lgpd.presentation.view.lgpd

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.norleno.lgpd.LgpdSettings
import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.common.SystemUtils
import br.com.norleno.lgpd.common.toHtmlFormat
import br.com.norleno.lgpd.databinding.FragmentDataManagementBinding
import br.com.norleno.lgpd.di.Injector
import br.com.norleno.lgpd.domain.ConsentGroup
import br.com.norleno.lgpd.presentation.view.adapter.ConsentPurposeAdapter
import br.com.norleno.lgpd.presentation.view.adapter.DataManagementAdapter
import br.com.norleno.lgpd.presentation.viewModel.LgpdViewModel

class DataManagementFragment : Fragment(),
    ConsentPurposeAdapter.ConsentListener {

    private var adapter: DataManagementAdapter? = null
    /**
     * Shared by reference with DataManagementAdapter. The data observer refills this same list in
     * place and then notifies the adapter, so the list must not be reassigned.
     */
    private var consentGroup: ArrayList<ConsentGroup> = arrayListOf()
    private lateinit var binding: FragmentDataManagementBinding
    private lateinit var viewModel: LgpdViewModel
    private val args: DataManagementFragmentArgs by navArgs()
    /**
     * Copied from the navigation arguments. When true, a successful save goes back to the previous
     * screen instead of finishing the activity or popping to the terms screen.
     */
    private var fromProfile: Boolean = false
    /**
     * Kept so onDestroyView can remove this listener from the NavController, which outlives this
     * fragment's view.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any observer is attached, because the save observer chooses its route from
        // this value.
        fromProfile = args.fromProfile
        injections()
        initToolbar()
        setObservers()
        initView()
        setClickListeners()
        // Requested last, once the observers and the adapter exist to receive the result.
        viewModel.getDataManagement()
    }

    override fun onDestroyView() {
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
        super.onDestroyView()
    }

    private fun injections() {
        val factory = Injector(requireActivity().application).providesViewModelFactory()
        viewModel = ViewModelProvider(this, factory)[LgpdViewModel::class.java]
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        binding.toolbar.setupWithNavController(navController)

        // Sets the back-arrow icon again on every destination change, after setupWithNavController
        // has configured the toolbar. context?.let skips the update if the fragment is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    private fun setObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.progressLoading.progress.visibility = View.VISIBLE
            } else {
                binding.progressLoading.progress.visibility = View.GONE
            }
        }

        // Clears and refills the shared list rather than replacing it, so the adapter keeps
        // pointing at the current data. The save button only appears once data has arrived.
        viewModel.dataManagementObservable.observe(viewLifecycleOwner) {
            consentGroup.clear()
            consentGroup.addAll(it.consentList)
            binding.btSave.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }

        viewModel.dataManagementSavedObservable.observe(viewLifecycleOwner) {
            LgpdSettings.listener?.onTermAccept(true)
            // The branches are checked in order. If fromProfile is true, the update callback fires
            // and the screen navigates up. Otherwise, if LgpdSettings.fromBuilder is set, the
            // activity finishes. In all other cases the back stack is popped up to and including
            // termsFragment.
            when {
                fromProfile -> {
                    LgpdSettings.listener?.onDataManagementUpdated()
                    findNavController().navigateUp()
                }
                LgpdSettings.fromBuilder -> requireActivity().finish()
                else -> findNavController().popBackStack(R.id.termsFragment, true)
            }
        }

        // Unlike the saved path, this passes the accepted data to the callback and then finishes
        // the host activity.
        viewModel.dataManagementAccepted.observe(viewLifecycleOwner) { dataManagement ->
            LgpdSettings.listener?.onTermAccept(true, dataManagement)
            requireActivity().finish()
        }

        viewModel.dataManagementErrorObservable.observe(viewLifecycleOwner) {
            configureWarningConsents()
        }
    }

    private fun initView() {
        context?.let {
            adapter = DataManagementAdapter(consentGroup, it, this)
        }
        binding.rvDataManagement.adapter = adapter
        binding.rvDataManagement.layoutManager = LinearLayoutManager(context)
    }

    private fun setClickListeners() {
        binding.btSave.setOnClickListener {
            viewModel.sendTagSaveDataManagementClick()
            // The save request carries the device IP obtained through SystemUtils.
            viewModel.saveConsents(SystemUtils.getIp(requireContext()))
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            viewModel.sendTagPrivacyPolicyClick()
            openPrivacyPolicyOnBrowser()
        }
    }

    private fun openPrivacyPolicyOnBrowser() {
        val url = LgpdSettings.privacyData.privacyPolicyUrl
        // With an empty policy URL the button does nothing.
        if (url.isNotEmpty()) {
            val browser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browser)
        }
    }

    override fun onConsentClicked(
        isConsentChecked: Boolean,
        consentGroupPosition: Int,
        consentPosition: Int
    ) {
        // The consent state lives in the view model. The indexes are the group and purpose
        // positions the holders captured at bind time.
        viewModel.updateConsents(isConsentChecked, consentGroupPosition, consentPosition)
    }

    /**
     * Hides the title and the list and shows the warning text, rendered through toHtmlFormat.
     * Nothing in this fragment makes them visible again.
     */
    private fun configureWarningConsents() {
        binding.tvTermsTitle.visibility = View.GONE
        binding.rvDataManagement.visibility = View.GONE
        binding.tvWarningConsents.visibility = View.VISIBLE
        binding.tvWarningConsents.toHtmlFormat(LgpdSettings.privacyData.warningConsentsMessage)
    }
}
