/*
 * Shows the details of one medicine, received as a navigation argument, and lets the user open its
 * dose list or its edit screen. The layout is inflated through data binding in onCreateView.
 * onViewCreated then copies the argument and its history into fields and runs injections, initView
 * and setObservers in that order. That order matters because initView builds the dose adapter from
 * that history, and the click handlers read the same fields. The duration and frequency rows are
 * shown or hidden depending on whether the medicine has those values. The toolbar's destination
 * listener is kept in a field so onDestroyView can unregister it.
 */
package br.com.norleno.medicamentos.presentation.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.telvetra.core.extensions.navigateSafe
import br.com.telvetra.core.extensions.waitForTransition
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.FragmentMedicineDetailBinding
import br.com.norleno.medicamentos.di.Injector
import br.com.norleno.medicamentos.domain.Medicine
import br.com.norleno.medicamentos.domain.MedicineHistory
import br.com.norleno.medicamentos.domain.enums.MedicineDuration
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.presentation.detail.adapter.DetailDoseAdapter
import br.com.norleno.medicamentos.presentation.detail.viewModel.MedicineDetailViewModel

class MedicineDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMedicineDetailBinding
    /**
     * Holds the exact listener instance that initToolbar registered, because removal needs that
     * same instance; it is null while nothing is registered.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null
    private val args: MedicineDetailFragmentArgs by navArgs()
    private lateinit var viewModel: MedicineDetailViewModel
    private var medicine: Medicine? = null
    /**
     * Stays empty when the medicine or its history is null, so the adapter and the dose list
     * action then receive an empty list instead of null.
     */
    private var historyList: List<MedicineHistory> = emptyList()
    private lateinit var adapter: DetailDoseAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_medicine_detail,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        medicine = args.medicine
        // The empty default is replaced only when a history list exists.
        medicine?.historyList?.let { list ->
            historyList = list
        }

        injections()
        initView()
        setObservers()
    }

    private fun injections() {
        viewModel =
            ViewModelProvider(this, Injector(requireActivity().application).providesViewModelFactory())[MedicineDetailViewModel::class.java]
    }

    private fun initView() {
        initToolbar()
        initRecycler()

        medicine?.let { medicine ->
            binding.apply {
                // Inside apply, unqualified assignments such as name, type and startDate set the
                // binding's layout variables.
                name = medicine.name.capitalizeWords()

                // Type
                this.type = medicine.type?.desc

                // Mode
                this.mode = medicine.mode?.desc

                // Initial date
                startDate = medicine.initialDate

                // Duration
                medicine.duration?.let { duration ->
                    requireView().findViewById<LinearLayout>(R.id.llDuration).visibility = View.VISIBLE
                    duration.apply {
                        // A RECURRENT duration shows its own description, while any other duration
                        // shows the medicine's final date in the same field instead of a label.
                        when (this) {
                            MedicineDuration.RECURRENT -> {
                                binding.duration = this.desc
                            }
                            else -> {
                                binding.duration = medicine.finalDate
                            }
                        }
                    }
                } ?: kotlin.run {
                    // With no duration, the row is removed from layout entirely rather than left
                    // showing an empty value.
                    requireView().findViewById<LinearLayout>(R.id.llDuration).visibility = View.GONE
                }

                // Frequency
                medicine.frequency?.let { frequency ->
                    requireView().findViewById<LinearLayout>(R.id.llFrequency).visibility = View.VISIBLE
                    binding.frequency = frequency.desc
                } ?: kotlin.run {
                    requireView().findViewById<LinearLayout>(R.id.llFrequency).visibility = View.GONE
                }

                // Quantity of doses
                quantityDoses = (medicine.historyList?.size ?: 0).toString()
            }
        }
    }

    override fun onDestroyView() {
        // Without this, the listener would keep using this fragment's old binding after its view
        // is gone, and each recreated view would register one more listener.
        destinationListener?.let { NavHostFragment.findNavController(this).removeOnDestinationChangedListener(it) }
        destinationListener = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        NavHostFragment.findNavController(this).run {
            NavigationUI.setupWithNavController(binding.toolbar, this)
            // On every destination change this sets the custom back arrow on the toolbar; the
            // context check skips that when the fragment is no longer attached.
            addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, _, _ ->
                context?.let { context ->
                    binding.toolbar.navigationIcon =
                        ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_medicine)
                }
            }.also { destinationListener = it })
        }
    }

    private fun initRecycler() {
        binding.rvDosesList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the list once at creation, so later reassignments of historyList are
        // not seen by it.
        adapter = DetailDoseAdapter(historyList, medicine?.type, requireContext())
        binding.rvDosesList.adapter = adapter
        waitForTransition(binding.rvDosesList)
    }

    private fun setObservers() {
        requireView().findViewById<LinearLayout>(R.id.llQuantityOfDoses).setOnClickListener {
            // Medicines without a type are shown as tablets
            val type = medicine?.type ?: MedicineType.TABLET
            // The action takes the history as an array, so the list is converted on every click.
            val action = MedicineDetailFragmentDirections.detailToDoseList(historyList.toTypedArray(), type)
            navigateSafe(action)
        }

        requireView().findViewById<TextView>(R.id.tvEditMedicine).setOnClickListener {
            // The medicine is passed as it is, even when it is null.
            val action = MedicineDetailFragmentDirections.detailToEdit(medicine)
            navigateSafe(action)
        }
    }
}
