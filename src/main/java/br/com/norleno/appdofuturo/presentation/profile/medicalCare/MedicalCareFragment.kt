/*
 * Shows the client's medical care cards in a list, first from the list passed in the arguments
 * bundle and later from the profile view model. Tapping the add link or a card's options icon
 * configures the TelvetraPerfil profile module and navigates into its health plan graph, with no
 * card or with that card. The module reports saves, edits and deletes back through the
 * TelvetraPerfilListener callbacks. Each callback asks ProfileViewModel for fresh client data, and
 * the observer then rebuilds the adapter. The medicalCares field is the one list that setupView
 * reads.
 */
package br.com.norleno.appdofuturo.presentation.profile.medicalCare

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
import br.com.norleno.appdofuturo.databinding.FragmentMedicalCareListBinding
import br.com.norleno.appdofuturo.domain.ClientMedicalCare
import br.com.norleno.appdofuturo.presentation.profile.ProfileViewModel
import br.com.norleno.appdofuturo.utils.EnvironmentUtils
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.perfil.TelvetraPerfil
import br.com.norleno.perfil.domain.HealthPlanResponse
import br.com.norleno.perfil.presentation.base.TelvetraPerfilListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import br.com.norleno.perfil.domain.ClientMedicalCare as PerfilMedicalCare
import br.com.norleno.perfil.domain.ClientMedicalCareFile as PerfilMedicalCareFile

@AndroidEntryPoint
class MedicalCareFragment : Hilt_MedicalCareFragment(), MedicalCareListAdapter.MedicalCareListListener, TelvetraPerfilListener {

    /**
     * Stays null until the arguments or the client data supply a list; while it is null, setupView
     * leaves the existing adapter in place.
     */
    private var medicalCares: ArrayList<ClientMedicalCare>? = null
    private var adapter: MedicalCareListAdapter? = null
    private lateinit var binding: FragmentMedicalCareListBinding
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Kept so onDestroyView can detach the listener from the NavController, which outlives this
     * view. A listener left attached would keep writing to the binding of a destroyed view.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    @Inject
    lateinit var sharedPref: SharedPref

    companion object {
        const val MEDICAL_CARES_ARG = "MEDICAL_CARES_ARG"

        fun arguments(medicalCareList: List<ClientMedicalCare>): Bundle {
            val arguments = Bundle()

            // putSerializable takes a Serializable, and a plain List is not one, so the list is
            // copied into an ArrayList. getMedicalCares reads it back under the same key.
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
        getMedicalCares()
        setupListeners()
        // Cards fetched again after a save, update or delete replace the ones the profile passed.
        profileViewModel.clientDataObservable.observe(viewLifecycleOwner) { clientData ->
            clientData?.let {
                medicalCares = ArrayList(it.medicalCares.orEmpty())
                setupView()
            }
        }
    }

    override fun onDestroyView() {
        // Uses the same NavController lookup that initToolbar registered the listener on.
        destinationListener?.let {
            NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it)
        }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.toolbar, navController)
        // Runs on every destination change and sets the toolbar's navigation icon to ic_arrow_back
        // tinted primaryPure. When the fragment has no context, the change is skipped.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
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
        navController.addOnDestinationChangedListener(listener)
        destinationListener = listener
        binding.scrollParentView setToolbarShadowWhileScrolling binding.toolbar
    }

    private fun setupListeners() {
        binding.tvAddMedicalCare.setOnClickListener {
            openAddMedicalCare()
        }
    }

    private fun openAddMedicalCare() {
        // A null card tells the profile module to create a new health plan, not to open an
        // existing one.
        openHealthPlan(null, R.id.action_to_health_plan_nav_graph)
    }

    /**
     * Configures the profile module, with the card to open or none for a new one, before opening
     * its health plan graph.
     */
    private fun openHealthPlan(healthPlan: PerfilMedicalCare?, action: Int) {
        // Credentials and client data are read from SharedPref on every open, so each navigation
        // uses the values stored at that moment.
        val credentials = SensediaUtils.getCredentials(sharedPref)
        TelvetraPerfil.Builder(
            requireContext(),
            EnvironmentUtils.getEnv(),
            sensediaId = credentials.clientId.toString(),
            credentials = credentials.authorization.toString(),
            clientId = LoginUtils.getClientId(sharedPref),
            healthPlan = healthPlan,
            listener = this,
            crashlytics = FirebaseCrashlytics.getInstance(),
            brandInitials = BuildConfig.BRAND,
            regional = LoginUtils.getRegional(sharedPref)?.state?.initials
        ).build()
        navigateSafe(action)
    }

    private fun getMedicalCares() {
        arguments?.let {
            // If the key is missing or holds something other than an ArrayList, the cast yields
            // null. medicalCares stays null, and setupView only sets the texts.
            val medicalCares = it.getSerializable(MEDICAL_CARES_ARG)
            this.medicalCares = medicalCares as? ArrayList<ClientMedicalCare>
            setupView()
        }
    }

    private fun setupView() {
        binding.medicalCareTitle = getString(R.string.medical_cares)
        binding.addMedicalCare = getString(R.string.add_medical_care)
        // With no list, the adapter bound earlier, if any, is kept.
        medicalCares?.let {
            loadLayoutData(it)
        }
    }

    private fun loadLayoutData(medicalCares: ArrayList<ClientMedicalCare>) {
        // Each call builds a new adapter over the whole list rather than updating the old one. A
        // refetch therefore replaces every row.
        adapter = MedicalCareListAdapter(requireContext(), medicalCares, this)
        binding.rvMedicalCareList.adapter = adapter
    }

    override fun onMedicalCareItemClicked(medicalCare: ClientMedicalCare, position: Int) {
        // Converts the app's card into the profile module's type, with its id, its name and, for
        // each file, only its side label and public URL.
        val files = medicalCare.files.map { PerfilMedicalCareFile(it.sideLabel, it.publicUrl) }
        openHealthPlan(PerfilMedicalCare(medicalCare.id, medicalCare.name, files), R.id.action_to_health_plan_detail)
    }

    override fun onHealthPlanAddSuccess(healthPlanResponse: HealthPlanResponse) {
        // Reloads the current client's data; the reply reaches the list through the
        // clientDataObservable observer set up in onViewCreated.
        profileViewModel.getClientData(LoginUtils.getClientId(sharedPref))
    }

    override fun onHealthPlanEdituccess() {
        // Same reload as after an add, so an edited card shows its new values.
        profileViewModel.getClientData(LoginUtils.getClientId(sharedPref))
    }

    override fun onHealthPlanDeleteSuccess() {
        // Same reload, so the deleted card drops out of the rebuilt list.
        profileViewModel.getClientData(LoginUtils.getClientId(sharedPref))
    }
}
