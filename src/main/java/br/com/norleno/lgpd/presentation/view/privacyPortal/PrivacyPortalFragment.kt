/*
 * Shows the privacy portal screen, with a privacy policy link, an expandable FAQ list and a
 * profile spinner that opens a request form. onViewCreated assigns the view model through a
 * factory, links the toolbar to navigation, attaches LiveData observers and then asks for the
 * portal data. Each observer passes its value to a setup method that builds the matching part of
 * the view. A failed load shows a dialog whose button runs the same load again. The view model
 * field must be set before any observer is attached or any data is requested.
 */
package br.com.norleno.lgpd.presentation.view.privacyPortal

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.lgpd.LgpdSettings
import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.common.DialogHelper
import br.com.norleno.lgpd.common.fadeVisibility
import br.com.norleno.lgpd.databinding.FragmentPrivacyPortalBinding
import br.com.norleno.lgpd.di.Injector
import br.com.norleno.lgpd.domain.PrivacyPortalDsr
import br.com.norleno.lgpd.domain.PrivacyPortalFaq
import br.com.norleno.lgpd.presentation.view.adapter.FaqAdapter
import br.com.norleno.lgpd.presentation.view.adapter.ProfileSpinnerAdapter
import br.com.norleno.lgpd.presentation.viewModel.PrivacyPortalViewModel

class PrivacyPortalFragment : Fragment(), FaqAdapter.FaqListener {

    private lateinit var binding: FragmentPrivacyPortalBinding
    private lateinit var adapter: FaqAdapter
    internal lateinit var viewModel: PrivacyPortalViewModel
    /**
     * Kept so onDestroyView can remove the exact listener instance that initToolbar registered.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPrivacyPortalBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injections()
        initToolbar()
        setObservers()
        // The request is sent only after every observer is attached.
        viewModel.getPrivacyPortalData()
    }

    override fun onDestroyView() {
        // Unregisters the toolbar listener so a recreated view does not stack another listener
        // that still points at the old binding.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun injections() {
        viewModel = ViewModelProvider(
            this,
            Injector(requireActivity().application).providesViewModelFactory()
        ).get(PrivacyPortalViewModel::class.java)
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change, so the back-arrow icon replaces the icon that
        // setupWithNavController sets. The context check skips the update when the fragment is no
        // longer attached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.also {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    private fun setObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { loading ->
            if (loading) binding.progressLoading.progress.visibility = View.VISIBLE
            else binding.progressLoading.progress.visibility = View.GONE
        })

        viewModel.privacyPolicyObservable.observe(viewLifecycleOwner, Observer { documentUrl ->
            configurePrivacyPolicy(documentUrl)
        })

        viewModel.faqDataObservable.observe(viewLifecycleOwner, Observer { faqs ->
            configureFaqs(faqs)
        })

        viewModel.profileDataObservable.observe(viewLifecycleOwner, Observer { profiles ->
            configureProfileSelecion(profiles)
        })

        // Each error emission opens a new dialog, and its button runs the full load again, so the
        // user can retry as many times as needed.
        viewModel.privacyDataErrorObservable.observe(viewLifecycleOwner, Observer {
            DialogHelper.serviceError(requireContext(), object :
                DialogUtils.DialogListener {
                override fun onSimpleBtnClick() {
                    viewModel.getPrivacyPortalData()
                }
            })
        })
    }

    private fun configurePrivacyPolicy(documentUrl: String) {
        binding.btnPrivacyPolicy.setOnClickListener {
            openPrivacyPolicyOnBrowser()
        }
    }

    private fun openPrivacyPolicyOnBrowser() {
        // The URL is read from LgpdSettings each time the button is clicked.
        val privacyPolicyUrl = LgpdSettings.privacyData.privacyPolicyUrl
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
    }

    private fun configureFaqs(faqs: List<PrivacyPortalFaq>) {
        // Each FAQ emission builds a new adapter. onFaqClicked uses this field, so the field must
        // be assigned before any item can be clicked.
        adapter = FaqAdapter(faqs, this)
        binding.rvFaq.adapter = adapter
    }

    override fun onFaqClicked(faq: PrivacyPortalFaq) {
        viewModel.sendTagFaqClick(faq.question)
        // Flips the flag on the same object the adapter holds, then redraws the whole list so the
        // item expands or collapses.
        faq.isCollapsed = !faq.isCollapsed
        adapter.notifyDataSetChanged()
    }

    private fun configureProfileSelecion(profiles: List<PrivacyPortalDsr>) {
        // Copies the list so that adding the placeholder leaves the observed list unchanged.
        // Spinner positions map directly to indexes in this copy.
        val list = ArrayList(profiles)

        // Placeholder entry shown before any profile is chosen
        list.add(0, PrivacyPortalDsr(getString(R.string.spinner_select)))

        binding.profileSpinner.adapter = ProfileSpinnerAdapter(
            requireContext(),
            R.layout.custom_spinner_item,
            profiles = list
        )

        binding.profileSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner first reports position 0, which is the placeholder. That disables
                // the form button and hides the description until the user picks a real profile.
                list[position].also { profile ->
                    onProfileSelected(profile)
                    configureSelectionDescription(profile.label)
                }
            }
        }
    }

    internal fun onProfileSelected(profile: PrivacyPortalDsr?) {
        profile?.also {
            // The comparison ignores case, so only a label that matches the placeholder text
            // disables the button. Any other label enables it.
            binding.btGoToForm.isEnabled =
                (profile.label.lowercase() != getString(R.string.spinner_select).lowercase())
            // The click listener is replaced on every selection, so it always tags and opens the
            // URL of the profile chosen last.
            binding.btGoToForm.setOnClickListener {
                viewModel.sendTagFormButtonClick(profile.type, profile.label)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(profile.destinationUrl)))
            }
        }
    }

    internal fun configureSelectionDescription(profile: String) {
        // Unlike the button check, this comparison is case-sensitive.
        if (profile != getString(R.string.spinner_select)) {
            val profileSelectedDescription = SpannableStringBuilder(profile.uppercase())
                .apply {
                    // Bolds the first profile.length characters of the uppercased label. For
                    // example, "Cliente" becomes "CLIENTE", and characters 0 to 7 are bold.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0, profile.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    append(getString(R.string.privacy_portal_profile_selected_description_after))
                }

            binding.tvProfileSelected.run {
                // Sets the leading text first, then appends the styled label and the trailing text
                // to it.
                text = getString(R.string.privacy_portal_profile_selected_description_before)
                append(profileSelectedDescription)
                fadeVisibility(View.VISIBLE)
            }
        } else {
            // Fades the description out over a duration of 200 instead of using the default.
            binding.tvProfileSelected.fadeVisibility(View.GONE, 200)
        }
    }

}
