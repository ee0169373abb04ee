/*
 * Shows a searchable list of health plans and sends the user on once one is picked. Typing in the
 * search field is debounced with a java.util.Timer before the view model filters. The fragment
 * observes three LiveData streams: the plan list, a load error and the chosen plan name. Each one
 * toggles which of the list, empty-results view, error view and continue button is visible. The
 * isHealthPlanInputEnabled flag is shared between the text watcher, the touch listener and the
 * name observer. It stops a programmatic setText from starting a new search.
 */
package br.com.norleno.perfil.presentation.healthPlan.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.core.utils.EditTextUtils
import br.com.norleno.perfil.R
import br.com.norleno.perfil.common.closeKeyboard
import br.com.norleno.perfil.common.getViewModel
import br.com.norleno.perfil.databinding.FragmentHealthPlanSearchBinding
import br.com.norleno.perfil.domain.HealthPlan
import br.com.norleno.perfil.presentation.base.BaseFragment
import br.com.norleno.perfil.presentation.healthPlan.adapter.HealthPlanAdapter
import br.com.norleno.perfil.presentation.healthPlan.viewModel.HealthPlanViewModel
import java.util.Timer
import java.util.TimerTask

class HealthPlanSearchFragment : BaseFragment(), HealthPlanAdapter.OnItemClickListener {

    private lateinit var binding: FragmentHealthPlanSearchBinding
    internal lateinit var viewModel: HealthPlanViewModel
    /**
     * Set to false when the name observer writes a chosen plan into the field, so the resulting
     * text change is not filtered. Touching the field sets it back to true.
     */
    internal var isHealthPlanInputEnabled = true
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    /**
     * Replaced on every keystroke. It is created in initView and cancelled in onDestroyView, so
     * onDestroyView relies on initView having run.
     */
    private lateinit var timer: Timer

    companion object {
        /**
         * Quiet period in milliseconds. Typing "uni" with gaps under 500 ms between keys ends in
         * one filterText("uni") call.
         */
        const val DELAY = 500L
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_health_plan_search,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeKeyboard()

        // The view model must be set before initView and setupObservables, because both read it.
        initViewModel(getViewModel(HealthPlanViewModel::class.java))
        initToolbar()
        initView()
        setupObservables()
    }

    override fun initViewModel(viewModel: ViewModel?) {
        super.initViewModel(viewModel)
        this.viewModel = viewModel as HealthPlanViewModel
    }

    private fun initToolbar() {
        val controller = NavHostFragment.findNavController(this)
        binding.toolbar.setupWithNavController(controller)
        // Runs on every destination change and puts the back-arrow icon and title on the toolbar.
        // The context check skips this while the fragment is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_arrow_back)
                binding.tvTitle.text = getToolbarTitle()
            }
        }
        destinationListener = listener
        controller.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        // The NavController outlives this view, so the listener is removed to stop it touching a
        // destroyed binding.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        // Drops any pending filter task so it cannot run after the view is gone.
        timer.cancel()
        super.onDestroyView()
    }

    private fun initView() {
        viewModel.configureDetail()
        timer = Timer()
        EditTextUtils.disableEmojiInEditText(binding.etHealthPlan)

        binding.etHealthPlan.addTextChangedListener(object : TextWatcher {
            // Debounce: filter only once typing has paused for DELAY ms
            override fun afterTextChanged(s: Editable?) {
                // A cancelled java.util.Timer cannot schedule again, so a fresh Timer is made
                // after cancelling the one that held the previous keystroke's task.
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's background thread. It skips text equal to the
                        // current filter, and any text change made while input is disabled.
                        if(s.toString() != viewModel.textFilter && isHealthPlanInputEnabled){
                            viewModel.filterText(s.toString())
                        }
                    }
                }, DELAY)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etHealthPlan.setOnTouchListener { _, _ ->
            isHealthPlanInputEnabled = true
            // Returning false lets the EditText still handle the touch, for focus and the cursor.
            return@setOnTouchListener false
        }

        binding.btContinue.setOnClickListener {
            navigateSafe(R.id.action_healthPlanSearchFragment_to_selectedHealthPlanFragment)
        }
    }

    private fun setupObservables() = binding.let {
        viewModel.healthPlansList.observe(viewLifecycleOwner, { healthPlans ->
            if (healthPlans.isNullOrEmpty()) {
                binding.emptyHealthPlans.visibility = View.VISIBLE
                binding.emptyState.visibility = View.GONE
                binding.rvHealthPlan.visibility = View.GONE
            } else {
                binding.emptyHealthPlans.visibility = View.GONE
                binding.emptyState.visibility = View.GONE
                configureRecyclerView(healthPlans)
            }
            binding.btContinue.visibility = View.GONE
        })

        // A load error shows the error state and hides both the list and the no-results view.
        viewModel.healthPlanError.observe(viewLifecycleOwner, {
            binding.emptyState.visibility = View.VISIBLE
            binding.emptyHealthPlans.visibility = View.GONE
            binding.rvHealthPlan.visibility = View.GONE
        })

        viewModel.healthPlanName.observe(viewLifecycleOwner) {
            // setText fires afterTextChanged, but the flag is cleared on the same main-thread
            // pass, before the 500 ms task reads it, so no new search starts.
            binding.etHealthPlan.setText(it)
            binding.btContinue.visibility = View.VISIBLE
            isHealthPlanInputEnabled = false
        }
    }

    /**
     * Builds a new adapter and layout manager for every list the observer delivers.
     */
    internal fun configureRecyclerView(healthPlans: List<HealthPlan>) {
        val adapter =
            HealthPlanAdapter(requireActivity(), this)
        adapter.updateHealthPlans(healthPlans)
        binding.rvHealthPlan.visibility = View.VISIBLE
        binding.rvHealthPlan.adapter = adapter
        binding.rvHealthPlan.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.VERTICAL, false
        )
    }

    override fun onItemClicked(healthPlan: HealthPlan) {
        // The plan is saved first; then isEditStep picks the destination. Outside an edit step it
        // goes to the health plan screen, and in an edit step to the selected-plan screen.
        viewModel.saveHealthPlan(healthPlan)
        if(!viewModel.isEditStep()){
            navigateSafe(R.id.action_healthPlanSearchFragment_to_healthPlanFragment)
        } else{
            navigateSafe(R.id.action_healthPlanSearchFragment_to_selectedHealthPlanFragment)
        }
    }
}
