package br.com.norleno.appdofuturo.presentation.profile.medicalCare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.FragmentMedicalCareListBinding
import br.com.norleno.appdofuturo.domain.ClientMedicalCare
import br.com.norleno.core.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MedicalCareFragment : Hilt_MedicalCareFragment(), MedicalCareListAdapter.MedicalCareListListener {

    private var medicalCares: ArrayList<ClientMedicalCare>? = null
    private var adapter: MedicalCareListAdapter? = null
    private lateinit var binding: FragmentMedicalCareListBinding

    @Inject
    lateinit var sharedPref: SharedPref

    companion object {
        const val MEDICAL_CARES_ARG = "MEDICAL_CARES_ARG"

        fun arguments(medicalCareList: List<ClientMedicalCare>): Bundle {
            val arguments = Bundle()

            // putSerializable takes a Serializable, and a plain List is not one, so the list is
            // copied into an ArrayList. getClientContacts reads it back under the same key.
            val medicalCareArrayList = ArrayList(medicalCareList)
            arguments.putSerializable(MEDICAL_CARES_ARG, medicalCareArrayList)

            return arguments
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_medical_care_list, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        getClientContacts()
        setupListeners()
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // This is added after setupWithNavController so that, on every destination change, this
        // tinted arrow replaces the navigation icon NavigationUI sets. context is null once the
        // fragment is detached, and then nothing is changed.
        navController.addOnDestinationChangedListener { _, _, _ ->
            context?.let {
                val backArrowDrawable = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
                backArrowDrawable?.setTint(
                    ContextCompat.getColor(
                        it,
                        R.color.primaryPure,
                    ),
                )
                binding.toolbar.navigationIcon = backArrowDrawable
            }
        }
        binding.scrollParentView setToolbarShadowWhileScrolling binding.toolbar
    }

    private fun setupListeners() {
        binding.tvAddMedicalCare.setOnClickListener {
            openAddMedicalCare()
        }
    }

    private fun openAddMedicalCare() {

    }

    private fun getClientContacts() {
        // Without arguments, setupView is never called, so neither the titles nor the list are
        // shown.
        arguments?.let {
            val medicalCares = it.getSerializable(MEDICAL_CARES_ARG)
            // as? yields null when the value is missing or not an ArrayList. The titles are then
            // still set, but no adapter is attached.
            this.medicalCares = medicalCares as? ArrayList<ClientMedicalCare>
            setupView()
        }
    }

    private fun setupView() {
        binding.medicalCareTitle = getString(R.string.medical_cares)
        binding.addMedicalCare = getString(R.string.add_medical_care)
        medicalCares?.let {
            loadLayoutData(it)
        }
    }

    private fun loadLayoutData(medicalCares: ArrayList<ClientMedicalCare>) {
        // This runs from onViewCreated, so requireContext has an attached context here.
        adapter = MedicalCareListAdapter(requireContext(), medicalCares, this)
        binding.rvMedicalCareList.adapter = adapter
    }

    override fun onMedicalCareItemClicked(medicalCare: ClientMedicalCare, position: Int) {
    }
}
