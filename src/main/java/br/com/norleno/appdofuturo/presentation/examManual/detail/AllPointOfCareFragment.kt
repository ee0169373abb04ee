/*
 * Shows a searchable list of exam units passed in as fragment arguments and opens a unit's detail
 * screen or directions from it. The companion object builds the argument Bundle, which
 * onViewCreated reads back through the lazy units property. Tapping detail asks the view model for
 * the unit, and its observable then triggers navigation, or its error observable shows a toast. A
 * destination listener is registered when the toolbar is set up and removed in onDestroyView, so
 * the two must stay paired.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalyticsEventName
import br.com.norleno.appdofuturo.databinding.FragmentAllPointOfCareBinding
import br.com.norleno.appdofuturo.domain.ExamUnit
import br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailFragment
import br.com.norleno.core.extensions.navigateSafe
import br.com.norleno.login.utils.closeKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllPointOfCareFragment : Hilt_AllPointOfCareFragment() {
    private lateinit var binding: FragmentAllPointOfCareBinding

    @Inject
    lateinit var analytics: AppAnalytics

    private val viewModel: ExamManualDetailViewModel by viewModels()

    /**
     * Yields null when the argument is absent or is not an ArrayList. The element type is not
     * checked by the cast.
     */
    private val units by lazy {
        arguments?.getSerializable(UNITS_ARG) as? ArrayList<ExamUnit>
    }

    private lateinit var adapter: ExamDetailInstructionItemAdapter

    /**
     * Kept so that onDestroyView can unregister exactly the listener that was added.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_all_point_of_care,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        configureObservables()
        // An empty list sets hasUnitys to false but still configures the list and search below.
        // Only a null list skips them.
        binding.hasUnitys = !units.isNullOrEmpty()
        units?.let {
            configureList(it)
            // Must run after configureList, because the search listener uses the lateinit adapter.
            configureSearch()
        }
    }

    private fun initToolbar() {
        val navController = findNavController()
        NavigationUI.setupWithNavController(
            binding.toolbar,
            navController
        )

        // Resets the navigation icon to ic_arrow_back on every destination change, after the
        // toolbar wiring above. The context is null-checked because the callback can run while the
        // fragment is detached.
        val listener = NavController.OnDestinationChangedListener { _, _, _ ->
            context?.let {
                binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(
                        it,
                        br.com.norleno.appdofuturo.R.drawable.ic_arrow_back
                    )
            }
        }
        destinationListener = listener
        navController.addOnDestinationChangedListener(listener)
    }

    override fun onDestroyView() {
        // Removed before super so that the old listener, which touches this view's binding, stops
        // firing after the view is gone.
        destinationListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun configureList(list: ArrayList<ExamUnit>) {
        adapter = ExamDetailInstructionItemAdapter(
            null,
            list,
            true,
            seeDetailListener = { id ->
                viewModel.sendTagEvent(AppAnalyticsEventName.EXAMS_POINT_OF_CARE_DETAILS)
                viewModel.getUnitDetailById(id)
            },
            openMapListener = { _, _, unitName ->
                viewModel.sendTagEvent(AppAnalyticsEventName.EXAMS_POINT_OF_CARE_ARRIVE)
                openDirections(unitName)
            }
        )


        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun configureObservables() {
        // LiveData re-delivers its last value when the view is recreated, which happens before
        // RESUMED. The state check keeps an old result from navigating again, and a null value
        // would throw at the !! below.
        viewModel.unitDetailObservable.observe(viewLifecycleOwner) { pointOfCare ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val args = PointOfCareDetailFragment.arguments(pointOfCare!!)
                navigateSafe(
                    R.id.action_allPointOfCareFragment_to_pointOfCareDetailFragment,
                    args
                )
            }
        }

        viewModel.unitDetailError.observe(viewLifecycleOwner) {
            // The same RESUMED guard stops an old error from showing the toast again when the view
            // is recreated.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                Toast.makeText(
                    requireContext(),
                    "Não encontramos detalhes dessa unidade",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun configureSearch() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            // Refilters on the whole current text. hasUnitys is set to the negation of the flag
            // the adapter passes back.
            override fun afterTextChanged(text: Editable?) {
                adapter.filterUnits(text.toString()) {
                    binding.hasUnitys = !it
                }
            }
        })

        binding.btCancelSearch.setOnClickListener {
            // Setting empty text fires afterTextChanged, which refilters with "".
            binding.searchEditText.setText("")
            closeKeyboard()
        }
    }

    companion object {
        const val UNITS_ARG = "unitsArg"

        /**
         * Copies into an ArrayList so the value is Serializable and matches the cast in units.
         */
        fun arguments(units: List<ExamUnit>) =
            Bundle().apply {
                putSerializable(UNITS_ARG, ArrayList(units))
            }
    }
}
