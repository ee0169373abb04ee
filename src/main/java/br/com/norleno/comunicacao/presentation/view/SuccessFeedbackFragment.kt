/*
 * Shows the confirmation screen after a subject is submitted: newInstance stores the subject and
 * protocol number in the fragment arguments, onCreateView inflates the binding, and onViewCreated
 * reads those arguments back to fill the title, message and protocol text. The copy and back
 * buttons send analytics tags through the view model, so injections() must run before any click
 * can fire.
 */
package br.com.norleno.comunicacao.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.norleno.comunicacao.ComunicationSettings
import br.com.norleno.comunicacao.R
import br.com.norleno.comunicacao.commons.copyToClipboard
import br.com.norleno.comunicacao.commons.getViewModel
import br.com.norleno.comunicacao.commons.SubjectUtils
import br.com.norleno.comunicacao.databinding.FragmentSuccessFeedbackBinding
import br.com.norleno.comunicacao.presentation.viewModel.ComunicationViewModel

class SuccessFeedbackFragment : Fragment(){

    private lateinit var binding: FragmentSuccessFeedbackBinding
    private lateinit var viewModel: ComunicationViewModel

    companion object {
        const val SUBJECT_ARGS = "subjectArgs"
        const val MANIFEST_NUMBER = "manifestNumber"
        /**
         * Both values go under the companion keys; onViewCreated reads them back with an
         * empty-string default, so a missing key gives an empty protocol rather than a crash.
         */
        fun newInstance(subject: String, manifestNumber: String): SuccessFeedbackFragment {
            val instance = SuccessFeedbackFragment()
            val args = Bundle()
            args.putString(SUBJECT_ARGS, subject)
            args.putString(MANIFEST_NUMBER, manifestNumber)
            instance.arguments = args
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuccessFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injections()

        // Without arguments nothing is filled in and neither button gets a click handler.
        arguments?.let {
            val subjectType = it.getString(SUBJECT_ARGS) ?: ""
            val protocol = it.getString(MANIFEST_NUMBER) ?: ""

            val map = SubjectUtils.getFeedback(subjectType)

            binding.tvSuccessFeedbackProtocol.text = "Protocolo: $protocol"
            // Each entry overwrites both texts, so the last pair iterated is what stays on screen;
            // an empty map leaves the layout's own texts.
            map.forEach { (key, value) ->
                binding.tvTitle.text = getString(key)
                binding.tvMessage.text = getString(value)
            }

            binding.ivCopy.setOnClickListener {
                protocol.copyToClipboard(requireContext())
                viewModel.sendCustomTag(SubjectUtils.getEventClick(subjectType))
            }

            binding.btBack.setOnClickListener {
                // When the host's listener is set it handles the click; otherwise the fragment
                // sends the tag and pops back to formFragment inclusively, so the form is removed
                // too.
                ComunicationSettings.listener?.onBackProfileClick() ?: run {
                    viewModel.sendTagBackHomeButtonClick(SubjectUtils.getEvent(subjectType))
                    findNavController().popBackStack(R.id.formFragment, true)
                }
            }
        }
    }

    private fun injections() {
        viewModel = getViewModel(ComunicationViewModel::class.java) as ComunicationViewModel
    }
}
