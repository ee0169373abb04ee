/*
 * Runs the new check-in flow inside a navigation host. The static starter packs the schedule,
 * unit, customer and flow values into an Intent, and the activity reads them back lazily. onCreate
 * binds the layout, installs a back-press guard and the view model, then wires the toolbar and
 * progress bar to the NavController before navigating to the redirect step with the customer data.
 * Each destination change maps the destination id to a step number, which drives the step title,
 * the progress bar and the toolbar icon. navController is assigned in initView, before the
 * listener and the first navigation that use it.
 */
package br.com.norleno.minhaagenda.checkin

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.checkin.steps.CheckInRedirectFragment
import br.com.norleno.minhaagenda.databinding.ActivityNewCheckInBinding
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.extensions.getViewModel
import br.com.norleno.minhaagenda.extensions.removeIcon

class NewCheckInActivity : BaseNewCheckInActivity() {

    companion object {
        const val SCHEDULE_REQUEST_ID_ARGS = "scheduleRequestIdArgs"
        const val SCHEDULE_ID_ARGS = "scheduleIdArgs"
        const val SCHEDULE_DATE_ARGS = "scheduleDateArgs"
        const val SCHEDULE_UNIT_ARGS = "scheduleUnitArgs"
        const val CUSTOMER_DATA_ARGS = "customerDataArgs"
        const val SCHEDULE_LOCAL_NAME_ARGS = "scheduleLocalNameArgs"
        const val IS_FREE_DEMAND_FLOW_ARGS = "isFreeDemandFlowArgs"

        /**
         * Each value is stored under the companion key that the lazy properties below read back;
         * null ids are stored as null extras and read back as null.
         */
        fun startActivity(
            context: Context,
            scheduleRequestId: String?,
            scheduleId: String?,
            scheduleDate: String?,
            unitId: Int,
            customerData: CustomerData,
            isFreeDemandFlow: Boolean?,
            localName: String,
        ) {
            val intent = Intent(context, NewCheckInActivity::class.java)

            intent.putExtra(SCHEDULE_REQUEST_ID_ARGS, scheduleRequestId)
            intent.putExtra(SCHEDULE_ID_ARGS, scheduleId)
            intent.putExtra(SCHEDULE_LOCAL_NAME_ARGS, localName)
            intent.putExtra(SCHEDULE_DATE_ARGS, scheduleDate)
            intent.putExtra(SCHEDULE_UNIT_ARGS, unitId)
            intent.putExtra(CUSTOMER_DATA_ARGS, customerData)
            intent.putExtra(IS_FREE_DEMAND_FLOW_ARGS, isFreeDemandFlow)

            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityNewCheckInBinding

    /**
     * Extras are read on first access, not in onCreate; if the Intent carries no extras bundle at
     * all, each of these values is null.
     */
    private val requestId by lazy {
        intent.extras?.getString(SCHEDULE_REQUEST_ID_ARGS)
    }

    private val scheduleId by lazy {
        intent.extras?.getString(SCHEDULE_ID_ARGS)
    }

    private val localName by lazy {
        intent.extras?.getString(SCHEDULE_LOCAL_NAME_ARGS)
    }

    private val scheduleDate by lazy {
        intent.extras?.getString(SCHEDULE_DATE_ARGS)
    }

    /**
     * Gives 0 when only the key is missing, but null when the Intent has no extras bundle.
     */
    private val unitId by lazy {
        intent.extras?.getInt(SCHEDULE_UNIT_ARGS, 0)
    }

    /**
     * From API 33 the typed overload is used; older versions cast with as?, so a value of another
     * type becomes null instead of throwing.
     */
    private val customerData by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(CUSTOMER_DATA_ARGS, CustomerData::class.java)
        } else {
            intent.getSerializableExtra(CUSTOMER_DATA_ARGS) as? CustomerData
        }
    }

    private val isFreeDemandFlow by lazy {
        intent.extras?.getBoolean(IS_FREE_DEMAND_FLOW_ARGS, false)
    }

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_check_in)

        // Back presses are always consumed here: the activity closes only once isCheckInFinishes
        // reports true, and otherwise the press does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isCheckInFinishes())
                    finish()
            }
        })

        // The view model must be set before initView, because navigateToCheckIn and the
        // destination listener both read it through viewModel.
        initViewModel(getViewModel(NewCheckInViewModel::class.java))

        initView()
        observeLoadingState()
    }

    private fun initViewModel(viewModel: ViewModel?) {
        this.viewModel = viewModel as NewCheckInViewModel
    }

    private fun initView() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.newCheckInNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        val navGraph = navController.graph
        // With a NavGraph, the builder treats the graph's start destination as top level; the
        // fallback returns false, so an up action it cannot handle is reported as not handled.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        initToolbar(navHostFragment)
        setupProgressBar(navController)
        navigateToCheckIn()
    }

    private fun initToolbar(navHostFragment: NavHostFragment) {
        with(binding) {
            toolbar.setupWithNavController(navController, appBarConfiguration)
            val navController = navHostFragment.findNavController()
            NavigationUI.setupWithNavController(toolbar, navController)
            // updateProgressBar replaces this click handler on every destination change.
            toolbar.setNavigationOnClickListener {
                navigateUpOrFinish()
            }
        }
    }

    /**
     * Closes on the redirect or finished step; otherwise it moves up one destination, and it
     * finishes when there is no current destination, whose missing id is mapped to 0.
     */
    private fun navigateUpOrFinish() {
        val currentDestinationId = navController.currentDestination?.id ?: 0
        if (isCheckInRedirect() || isCheckInFinishes()) finish()
        else if (currentDestinationId != 0) navController.navigateUp()
        else finish()
    }

    private fun setupProgressBar(navController: NavController) {
        val steps = setOf(
            R.id.fragmentHealthInsurance,
            R.id.fragmentSendImagem,
            R.id.fragmentCheckInConfirmation
        )
        // The maximum is the size of this set, three, so step 3 fills the bar.
        binding.progressBar.max = steps.size

        // Fires for every destination, including the first navigation in navigateToCheckIn, so the
        // step flow, title and bar are set from the start.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val step = getProgressForDestination(destination.id)
            setStepFlow(destination.id)
            updateProgressBar(step)
        }
    }

    /**
     * Example: newFragmentSendImage or expandedImageFragment both give 2, two thirds of the bar;
     * any unlisted destination gives 0, an empty bar.
     */
    private fun getProgressForDestination(destinationId: Int): Int {
        return when (destinationId) {
            R.id.newFragmentHealthInsurance, R.id.fragmentCheckInRedirect -> 1
            R.id.newFragmentSendImage, R.id.expandedImageFragment -> 2
            R.id.fragmentNewCheckInConfirmation -> 3
            else -> 0
        }
    }

    private fun updateProgressBar(progress: Int) {
        with(binding) {
            setStepTitle(viewModel?.getNewStepsTitle(progress))
            progressBar.progress = progress

            // On the finished step the back arrow is removed; other steps get an arrow that goes
            // through the dispatcher, so the back-press guard in onCreate decides what happens.
            if (isCheckInFinishes()) {
                toolbar.removeIcon(toolbarTitle)
            } else {
                toolbar.navigationIcon =
                    ContextCompat.getDrawable(this@NewCheckInActivity, R.drawable.ic_arrow_back)
                toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
        }
    }

    /**
     * Pushes the Intent values and flow flags into the view model before navigating, so the
     * redirect step and the destination listener read them already set.
     */
    private fun navigateToCheckIn() {
        viewModel?.updateScheduleId(requestId, scheduleId, scheduleDate, unitId, localName)

        viewModel?.updateFlow(isFreeDemandFlow)
        viewModel?.updateNewCheckinFlow(true)

        val bundle = CheckInRedirectFragment.arguments(customerData)
        navController.navigate(R.id.fragmentCheckInRedirect, bundle)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    /**
     * Mirrors the view model's loading LiveData into the binding, only while this activity's
     * lifecycle is at least started.
     */
    private fun observeLoadingState() {
        viewModel?.isLoading?.observe(
            this,
            Observer { loading ->
                binding.setIsLoading(loading)
            }
        )
    }
}
