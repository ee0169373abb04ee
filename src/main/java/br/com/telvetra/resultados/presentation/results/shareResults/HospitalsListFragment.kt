/*
 * Shows the privacy-policy card and a hospital card with a consent checkbox, and keeps that
 * checkbox in step with the status term stored through ItemListViewModel. newInstance puts the
 * initial checkbox state and an optional Unidade into the arguments. onViewCreated gets the view
 * model first, then builds both cards, then registers observers. Toggling the box asks the view
 * model to update the term. On success the box is set from the returned StatusEnum and a dialog
 * opens; on error the box is flipped back while ignoreCheckChange suppresses the listener, so the
 * revert is not sent as a new update.
 */
package br.com.telvetra.resultados.presentation.results.shareResults

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.databinding.FragmentHospitalsListBinding
import br.com.telvetra.resultados.di.Injector
import br.com.telvetra.resultados.domain.StatusEnum
import br.com.telvetra.resultados.domain.Unidade
import br.com.telvetra.resultados.presentation.base.BaseFragment
import br.com.telvetra.resultados.presentation.results.itemList.ItemListViewModel
import br.com.telvetra.resultados.utils.DialogUtils

class HospitalsListFragment : BaseFragment(), DialogUtils.DialogListener {

    companion object {
        private const val STATUS_TERM_ARG = "statusTermArg"

        /**
         * Both values go in as Serializable; the Boolean is read back with getBoolean and the
         * Unidade with getSerializable under the key owned by ShareResultsFragment.
         */
        fun newInstance(isChecked: Boolean, pointOfCare: Unidade?) = HospitalsListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(STATUS_TERM_ARG, isChecked)
                putSerializable(ShareResultsFragment.POINT_OF_CARE_ARG, pointOfCare)
            }
        }
    }

    private lateinit var viewModel: ItemListViewModel
    private lateinit var binding: FragmentHospitalsListBinding
    /**
     * Set only around a programmatic revert of the checkbox, so the change listener returns early
     * instead of sending a tag and a new update.
     */
    private var ignoreCheckChange = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHospitalsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // injections must run first because configureObservables reads viewModel immediately and
        // the click listeners call it later.
        injections()
        configurePolicyCard()
        configureHospitalCard()
        configureObservables()
    }

    private fun injections() {
        viewModel = ViewModelProvider(this, Injector(requireActivity().application).providesViewModelFactory()).get(
            ItemListViewModel::class.java
        )
    }

    private fun configurePolicyCard() {
        val spannableString = SpannableStringBuilder()
            .append(getString(R.string.share_results_privacy_start))
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Taken after the first string is appended, so the bold span below covers only the second
        // string.
        val start = spannableString.length
        val text = getString(R.string.share_results_privacy_end)
        // The colour span uses the fixed offsets 86 to 109 of the combined text rather than start,
        // so its placement depends on the lengths of both string resources.
        spannableString
            .append(text)
            .setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primaryPure)),
                86,
                109,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        spannableString.setSpan(
            boldSpan,
            start,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvPrivacyPolicy.text = spannableString
        binding.containerPrivacyPolicy.setOnClickListener {
            viewModel.sendTagPrivacyPolicyClicked()
            ResultSettings.listerner?.onPrivacyPolicyClicked()
        }
    }

    private fun configureHospitalCard() {
        val hospitalNameSpannable = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // start is 0, so the bold span begins at the first character of the description.
        val start = hospitalNameSpannable.length
        hospitalNameSpannable.append(getString(R.string.hospital_name_description))
        // Because the end is exclusive, the name appended on the next statement is not bold; only
        // the description is.
        hospitalNameSpannable.setSpan(
            boldSpan,
            start,
            hospitalNameSpannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvHospitalName.text =
            hospitalNameSpannable.append("Hospital Oswaldo Cruz") //texto fixo, apenas na tela dos hospitais

        // The text view is shown only when a point of care was passed; with a null Unidade it
        // keeps the visibility set in the layout.
        arguments?.getSerializable(ShareResultsFragment.POINT_OF_CARE_ARG)?.let { unidadeSerializable ->
            val unidadeArg = unidadeSerializable as Unidade
            val unidadeAtendimentoSpannable = SpannableStringBuilder()
                .append("Exames feitos na unidade ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = unidadeAtendimentoSpannable.length
            unidadeAtendimentoSpannable.append(unidadeArg.nome)
            unidadeAtendimentoSpannable.setSpan(
                boldSpan,
                start,
                unidadeAtendimentoSpannable.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvExams.text = unidadeAtendimentoSpannable
            binding.tvExams.visibility = View.VISIBLE
        }

        // Done before the listener is attached, so setting the initial state does not trigger an
        // update. getBoolean yields false when the key is absent.
        arguments?.getBoolean(STATUS_TERM_ARG)?.let {
            binding.checkBoxStatus.isChecked = it
        }

        // Each user toggle sends an analytics tag and persists the new state for the current user.
        binding.checkBoxStatus.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreCheckChange) return@setOnCheckedChangeListener
            viewModel.sendTagAllowCheckBoxClicked()
            viewModel.updateStatusTerm(
                customerId = ResultSettings.telvetraResultados.userId,
                statusTerm = StatusEnum.parseToString(isChecked)
            )
        }
    }

    private fun configureObservables() {
        viewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }
        viewModel.updateStatusSuccess.observe(viewLifecycleOwner) {
            // LiveData redelivers the latest value to a new observer once it is started, before it
            // is resumed, so this check skips that replay, for example after the view is
            // recreated, and the dialog is not shown again.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The box ends up checked only when the stored status is AGREE.
                binding.checkBoxStatus.isChecked = it == StatusEnum.AGREE
                showSuccessDialog()
            }
        }
        viewModel.updateStatusError.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                ignoreCheckChange = true
                // Reverses the toggle the user made, since the update failed.
                binding.checkBoxStatus.isChecked = !binding.checkBoxStatus.isChecked
                ignoreCheckChange = false
            }
        }
    }

    private fun showSuccessDialog() {
        DialogUtils.showAllowAccessDialog(requireContext(), listener = this)
    }

    /**
     * Required by DialogUtils.DialogListener; the allow-access dialog's right button needs no
     * action here.
     */
    override fun onBtnRightClick() {
        // do nothing
    }

}
