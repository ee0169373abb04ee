/*
 * Collects first and last name for the first-access flow and keeps Continue enabled only while
 * both fields hold non-blank text. Text watchers on both fields call enableButton after every
 * edit. On Continue the two values are read, handed to the activity-scoped FirstAccessViewModel,
 * and GenderFragment is stacked in the same container. The binding lives from onCreateView to
 * onDestroyView.
 */
package br.com.norleno.login.presentation.login.firstAccess.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import br.com.norleno.login.R
import br.com.norleno.login.databinding.FragmentYourNameBinding
import br.com.norleno.login.di.Injector
import br.com.norleno.login.firebase.FirebaseEventEnum
import br.com.norleno.login.presentation.base.BaseFragment
import br.com.norleno.login.presentation.login.firstAccess.viewModel.FirstAccessViewModel

class YourNameFragment : BaseFragment() {

    private var _binding: FragmentYourNameBinding? = null
    private lateinit var viewModel: FirstAccessViewModel
    private val binding get() = _binding!!
    /**
     * These fields are filled only when Continue is pressed, not while the user types.
     */
    private var name = ""
    private var lastName = ""

    companion object {
        fun newInstance() = YourNameFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentYourNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        injections()
        viewActions()
    }

    private fun injections() {
        viewModel = ViewModelProvider(
                requireActivity(),
                Injector(requireActivity().application).providesViewModelFactory()
        )[FirstAccessViewModel::class.java]
    }

    private fun viewActions() = with(binding) {
        requireActivity().findViewById<TextView>(R.id.toolbar_title)?.let {
            it.text = getString(R.string.first_access)
        }

        // Only afterTextChanged does work; the other two callbacks are empty because TextWatcher
        // requires them.
        this.etName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })

        this.etLastName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })

        binding.btContinue.setOnClickListener {
            name = binding.etName.text.toString()
            lastName = binding.etLastName.text.toString()
            // Raw field text is passed, including any surrounding spaces, because the only check
            // made is for blankness.
            viewModel.setProspectName(name, lastName)
            addFragment(R.id.fragment_content, GenderFragment.newInstance())
            viewModel.logEvent(FirebaseEventEnum.FULLNAME_SUCCESS .eventTag, "")
        }

        // Without this call the button would keep its layout-defined state until the first edit,
        // even if both fields already hold text when the view is created.
        enableButton()

    }

    /**
     * Whitespace counts as empty, so a name of "Ana" with a last name of "  " disables the button.
     * A null text also yields false through the == true comparison.
     */
    private fun enableButton() = with(binding) {
        btContinue.isEnabled =
                etName.text?.isNotBlank() == true && etLastName.text?.isNotBlank() == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not referenced after
        // onDestroyView.
        _binding = null
    }
}
