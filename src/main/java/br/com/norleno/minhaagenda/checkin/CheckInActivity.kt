/*
 * Runs the multi-step check-in wizard inside a navigation host. startActivity packs the schedule,
 * unit, customer and flow values into intent extras. The activity reads those extras lazily,
 * passes them to CheckInViewModel and opens the profile step. Each destination change maps the
 * current screen to a step number from 1 to 9, which drives the progress bar, the step title and
 * the toolbar icon. onCreate must set the binding and the view model before it builds navigation,
 * because the later steps read both.
 */
package br.com.norleno.minhaagenda.checkin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.checkin.steps.CheckInPersonalDataFragment
import br.com.norleno.minhaagenda.databinding.ActivityCheckInBinding
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.extensions.removeIcon

class CheckInActivity : BaseCheckInActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCheckInBinding

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Each extra is read once, on first use, so these must not be touched before the intent is
     * available; all of them are null when the intent has no extras.
     */
    private val requestId: String? by lazy {
        intent.extras?.getString(SCHEDULE_REQUEST_ID_ARGS)
    }

    private val scheduleId: String? by lazy {
        intent.extras?.getString(SCHEDULE_ID_ARGS)
    }

    private val localName: String? by lazy {
        intent.extras?.getString(SCHEDULE_LOCAL_NAME_ARGS)
    }

    private val scheduleDate: String? by lazy {
        intent.extras?.getString(SCHEDULE_DATE_ARGS)
    }

    /**
     * getBoolean gives false when the key is absent, so null only means there were no extras at
     * all.
     */
    private val isNewCheckInFlow: Boolean? by lazy {
        intent.extras?.getBoolean(SCHEDULE_IS_NEW_CHECK_IN_FLOW_ARGS)
    }

    /**
     * Falls back to 0 when the key is missing; for example, extras without scheduleUnitArgs give
     * 0, not null.
     */
    private val unitId: Int? by lazy {
        intent.extras?.getInt(SCHEDULE_UNIT_ARGS, 0)
    }

    /**
     * API 33 and later use the typed getter; older versions use the untyped one and keep the
     * result only if it is a CustomerData, so a missing or wrong-typed extra yields null.
     */
    private val customerData: CustomerData? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(CUSTOMER_DATA_ARGS, CustomerData::class.java)
        } else {
            // Utilizar o método depreciado primeiro.
            @Suppress("DEPRECATION")
            val serializableExtra = intent.getSerializableExtra(CUSTOMER_DATA_ARGS)
            // Verificar se o serializableExtra não é nulo e é uma instância de CustomerData.
            if (serializableExtra != null && serializableExtra is CustomerData) {
                // Se a conversão for bem-sucedida, retornar o objeto.
                serializableExtra as CustomerData
            } else {
                // Se a conversão falhar, retornar null.
                null
            }
        }
    }

    private val isFreeDemandFlow: Boolean? by lazy {
        intent.extras?.getBoolean(IS_FREE_DEMAND_FLOW_ARGS, false)
    }

    companion object {
        const val SCHEDULE_REQUEST_ID_ARGS = "scheduleRequestIdArgs"
        const val SCHEDULE_ID_ARGS = "scheduleIdArgs"
        const val SCHEDULE_LOCAL_NAME_ARGS = "scheduleLocalNameArgs"
        const val SCHEDULE_DATE_ARGS = "scheduleDateArgs"
        const val SCHEDULE_IS_NEW_CHECK_IN_FLOW_ARGS = "scheduleIsNewCheckInFlowArgs"
        const val SCHEDULE_UNIT_ARGS = "scheduleUnitArgs"
        const val CUSTOMER_DATA_ARGS = "customerDataArgs"
        const val IS_FREE_DEMAND_FLOW_ARGS = "isFreeDemandFlowArgs"

        /**
         * Builds an explicit intent that carries every argument under the keys above, then starts
         * the activity from the given context.
         */
        fun startActivity(
            context: Context,
            scheduleRequestId: String?,
            scheduleId: String?,
            scheduleDate: String?,
            scheduleUnitId: Int,
            customerData: CustomerData,
            isFreeDemandFlow: Boolean?,
            localName: String
        ) {
            val intent = Intent(context, CheckInActivity::class.java)
            intent.putExtra(SCHEDULE_REQUEST_ID_ARGS, scheduleRequestId)
            intent.putExtra(SCHEDULE_ID_ARGS, scheduleId)
            intent.putExtra(SCHEDULE_LOCAL_NAME_ARGS, localName)
            intent.putExtra(SCHEDULE_DATE_ARGS, scheduleDate)
            intent.putExtra(SCHEDULE_UNIT_ARGS, scheduleUnitId)
            intent.putExtra(CUSTOMER_DATA_ARGS, customerData)
            intent.putExtra(IS_FREE_DEMAND_FLOW_ARGS, isFreeDemandFlow)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in)
        // The view model must be set before initView, since navigateToCheckInProfile pushes the
        // schedule data into it.
        initViewModel(getViewModel(CheckInViewModel::class.java))
        initView()
        observeLoadingState()
    }

    private fun initViewModel(viewModel: ViewModel) {
        // The cast throws ClassCastException if a view model of a different type is passed.
        this.viewModel = viewModel as CheckInViewModel
    }

    private fun initView() {
        binding.apply {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.checkInNavHostFragment) as NavHostFragment
            navController = navHostFragment.navController

            val navGraph = navController.graph
            // Built from the graph, so the graph's start destination counts as top level; the
            // fallback listener returns false, so a failed up navigation is not handled any
            // further.
            appBarConfiguration = AppBarConfiguration.Builder(navGraph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            initToolbar(navHostFragment)
            // The destination listener is registered before the first navigate, so the profile
            // step already updates the progress bar and the title.
            setupProgressBar(navController)

            navigateToCheckInProfile()
        }
    }

    private fun initToolbar(navHostFragment: NavHostFragment) {
        with(binding) {
            // Both setup calls attach the toolbar to the controller; the custom click listener is
            // set last, so it replaces the one they install.
            toolbar.setupWithNavController(navController, appBarConfiguration)
            NavigationUI.setupWithNavController(
                toolbar,
                navHostFragment.findNavController()
            )
            toolbar.setNavigationOnClickListener { navigateUpOrFinish() }
        }
    }

    private fun navigateUpOrFinish() {
        // 0 stands for "no current destination".
        val currentDestinationId = navController.currentDestination?.id ?: 0
        when {
            // The confirmation and finished screens close the activity instead of going back one
            // step.
            isPersonalDataConfirmation() || isCheckInFinishes() -> {
                finish()
            }
            currentDestinationId != 0 -> navController.navigateUp()
            else -> {
                finish()
            }
        }
    }

    private fun setupProgressBar(navController: NavController) {
        // Counting a set of destination ids gives 9 distinct steps, which become the bar's
        // maximum; sub-screens are not counted here but map to their parent step below.
        val totalSteps = setOf(
                R.id.fragmentCheckInProfile,
                R.id.fragmentResponsible,
                R.id.fragmentCheckInConfirmUnit,
                R.id.fragmentCheckInDatePicker,
                R.id.fragmentPregnancy,
                R.id.fragmentPregnancyTime,
                R.id.fragmentHealthInsurance,
                R.id.fragmentSendImagem,
                R.id.fragmentCheckInConfirmation,
        ).size

        binding.progressBar.max = totalSteps

        navController.addOnDestinationChangedListener { _, destination, _ ->
            val progress = getProgressForDestination(destination.id)
            setStepFlow(destination.id)
            updateProgressBar(progress)
        }
    }

    /**
     * Maps a destination to its step number, and helper screens share their parent's number; for
     * example, the second responsible-registration stage reports 2, so the bar shows 2 of 9.
     * Unknown destinations give 0.
     */
    private fun getProgressForDestination(destinationId: Int): Int {
        return when {
            destinationId == R.id.fragmentCheckInProfile ||
                    destinationId == R.id.fragmentEditProfile ||
                    destinationId == br.com.norleno.perfil.R.id.editFragment -> 1

            destinationId == R.id.fragmentResponsible ||
                destinationId == R.id.fragmentResponsibleRegisterStageOne ||
                destinationId == R.id.fragmentResponsibleRegisterStageTwo ||
                destinationId == br.com.norleno.perfil.R.id.searchFragment ||
                destinationId == br.com.norleno.perfil.R.id.editAddressFragment -> 2

            destinationId == R.id.fragmentCheckInConfirmUnit ||
                    destinationId == R.id.fragmentCheckInSelectUnit -> 3

            destinationId == R.id.fragmentCheckInDatePicker -> 4
            destinationId == R.id.fragmentPregnancy -> 5
            destinationId == R.id.fragmentPregnancyTime -> 6
            destinationId == R.id.fragmentHealthInsurance -> 7
            destinationId == R.id.fragmentSendImagem ||
                destinationId == R.id.expandedImageFragment -> 8

            destinationId == R.id.fragmentCheckInConfirmation -> 9
            else -> 0
        }
    }

    private fun updateProgressBar(progress: Int) {
        with(binding) {
            // The title comes from the view model by step number, so it changes whenever the
            // progress does.
            val stepTitle = viewModel?.getStepTitle(progress)
            setStepTitle(stepTitle)
            progressBar.progress = progress
            // On the finished screen the back icon is removed; elsewhere the arrow is restored and
            // its click goes to onBackPressed, replacing the listener set in initToolbar on every
            // destination change.
            if (isCheckInFinishes()) {
                toolbar.removeIcon(toolbarTitle)
            } else {
                toolbar.navigationIcon =
                        ContextCompat.getDrawable(this@CheckInActivity, R.drawable.ic_arrow_back)
                toolbar.setNavigationOnClickListener { onBackPressed() }
            }
        }
    }

    /**
     * Sets the title text directly, without changing the progress bar.
     */
    fun updateStepTitle(title: String) {
        with(binding) {
            setStepTitle(title)
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The finished check is made after super has handled the press, and it closes the activity
        // in that case.
        super.onBackPressed()
        if(isCheckInFinishes()){
            finish()
        }
    }

    private fun navigateToCheckInProfile() {
        // The intent values go to the view model before navigating, so the first step can read
        // them; customerData may be null and is passed as is.
        viewModel?.updateScheduleId(requestId, scheduleId, scheduleDate, unitId, localName)
        viewModel?.updateFlow(isFreeDemandFlow)
        val bundle = CheckInPersonalDataFragment.arguments(customerData)
        navController.navigate(
            R.id.fragmentCheckInProfile,
            bundle
        )
    }

    private fun observeLoadingState() {
        // Observed with the activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        viewModel?.isLoading?.observe(this) {
            binding.isLoading = it
        }
    }
}
