/*
 * Runs the gender step of the first-access flow. The user taps one of two options, the choice is
 * highlighted, and it is kept in a field until Continue is pressed. On Continue the value goes to
 * the activity-scoped FirstAccessViewModel and the address search step is stacked. The binding
 * exists only between onCreateView and onDestroyView, and all listeners are wired in
 * onViewCreated, so they touch views only while it is set.
 */
package br.com.norleno.login.presentation.login.firstAccess.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentGenderBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel

class GenderFragment : BaseFragment() {
    private var _binding: FragmentGenderBinding? = null
    lateinit var viewModel: FirstAccessViewModel
    /**
     * Non-null accessor over the nullable binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Holds the last tapped option and stays empty until one of the two option listeners has run.
     */
    private var gender = ""

    companion object {
        fun newInstance() = GenderFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        injections()
        viewActions()
    }

    private fun injections() {
        // The owner is the activity, not the fragment, so the fragments of this flow share one
        // FirstAccessViewModel instance. The name set by YourNameFragment and the gender set here
        // land on the same object.
        viewModel = ViewModelProvider(
                requireActivity(),
                Injector(requireActivity().application).providesViewModelFactory()
        )[FirstAccessViewModel::class.java]
    }

    private fun viewActions() = with(binding) {
        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.let {
            it.text = getString(R.string.first_access)
        }
        // Each listener selects its own option and resets the other, so at most one option shows
        // the selected background and icon. Tapping male then female leaves gender as
        // GENDER_FEMALE.
        selectMale.setOnClickListener {
            selectMale.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.recycler_item_selected)
            iconMale.visibility = View.VISIBLE
            selectFemale.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.recycler_item)
            iconFemale.visibility = View.INVISIBLE
            gender = FirstAccessViewModel.GENDER_MALE
            btContinue.isEnabled = true
        }
        selectFemale.setOnClickListener {
            selectFemale.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.recycler_item_selected)
            iconFemale.visibility = View.VISIBLE
            selectMale.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.recycler_item)
            iconMale.visibility = View.INVISIBLE
            gender = FirstAccessViewModel.GENDER_FEMALE
            btContinue.isEnabled = true
        }

        // Order on Continue: store the gender in the shared view model, stack the address step in
        // fragment_content, then log the success event with an empty second argument.
        binding.btContinue.setOnClickListener {
            viewModel.setProspectGender(gender)
            addFragment(R.id.fragment_content, AddressSearchFragment.newInstance())
            viewModel.logEvent(FirebaseEventEnum.GENDER_SUCCESS.eventTag, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and recreated by the
        // next onCreateView.
        _binding = null
    }
}
