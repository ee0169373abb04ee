/*
 * Shows a bottom sheet built from a ComponentContent, with title, description, phone, WhatsApp,
 * opening hours, an icon and a URL button. newInstance stores the content in the arguments.
 * onViewCreated reads it back and hands it to configureContent, which fills the data-binding
 * variables and sets the click handlers. Each button first logs its optional analytics event, then
 * calls the listener, then dismisses the sheet. The listener and redirect type come only from the
 * constructor.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.databinding.LayoutCustomExamBottomSheetBinding
import br.com.norleno.appdofuturo.domain.ComponentContent
import br.com.norleno.appdofuturo.domain.RedirectTypeEnum
import br.com.norleno.appdofuturo.utils.formatNationalPhone
import br.com.norleno.appdofuturo.utils.getSpannableDescription
import br.com.norleno.appdofuturo.utils.isNightMode
import br.com.norleno.appdofuturo.utils.isValidUrl
import br.com.norleno.appdofuturo.utils.toWhatsAppUrl
import br.com.norleno.core.utils.SharedPref

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The listener and redirect type live only in constructor fields, not in the arguments Bundle. If
 * the system recreates this fragment, both come back null, so the sheet closes itself although the
 * content is kept in the arguments.
 */
@AndroidEntryPoint
class CustomExamBottomSheet(
    private val listener: CustomExamListener? = null,
    private val redirectType: RedirectTypeEnum? = null
) : Hilt_CustomExamBottomSheet() {
    companion object {
        const val CONTENT_ARGS = "contentArgs"

        /**
         * Use this rather than the bare constructor, because configureContent runs only when
         * content is found in the arguments; without it the layout shows its defaults and no
         * buttons react.
         */
        fun newInstance(
            content: ComponentContent,
            listener: CustomExamListener?,
            type: RedirectTypeEnum?,
        ): CustomExamBottomSheet {
            val bottomSheet = CustomExamBottomSheet(listener, type)
            val args = Bundle().apply {
                // The content is read back under this same key in onViewCreated.
                putSerializable(CONTENT_ARGS, content)
            }
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var analytics: AppAnalytics

    /**
     * Set in onCreateView; configureContent and every click handler read it, so they depend on the
     * view having been inflated first.
     */
    private lateinit var binding: LayoutCustomExamBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): the listener and redirect type are gone
        // and the buttons would do nothing, so the sheet closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.layout_custom_exam_bottom_sheet,
                container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Android 13 (API 33) added the typed getSerializable overload; older versions use the
        // untyped call with a safe cast, so a value of another type yields null instead of
        // throwing.
        val content =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(CONTENT_ARGS, ComponentContent::class.java)
            } else {
                arguments?.getSerializable(CONTENT_ARGS) as? ComponentContent
            }
        // With no arguments or no content, nothing is bound and no click listeners are attached.
        content?.let { configureContent(it) }
    }

    private fun configureContent(content: ComponentContent) {
        binding.setTitle(content.title)
        binding.setDescription(content.description)
        // Literal backslash-n pairs in the text become real line breaks before the spannable is
        // built, so "a\\nb" shows on two lines.
        binding.tvDescription.text =
            content.description?.replace("\\n", "\n")
                ?.getSpannableDescription(requireContext())
        // Only the displayed number is formatted; openCall later receives the raw telephone value.
        binding.setPhone(content.telephone?.formatNationalPhone())
        binding.setWhatsApp(content.whatsapp)
        binding.setOpeningHours(content.openingHours)
        // The icon is picked from the night mode in force when the content is bound.
        binding.setIcon(if (requireContext().isNightMode()) content.iconDark else content.icon)
        binding.setUrlButton(content.buttonTextOpenUrl)

        // setup click actions
        binding.tvDescription.setOnClickListener {
            // For any other redirect type, or a null one, tapping the description does nothing and
            // the sheet stays open.
            if (redirectType == RedirectTypeEnum.UNITY_GO_TO) {
                listener?.openPointsOfCare()
                dismiss()
            }
        }

        binding.btPhone.setOnClickListener {
            content.eventNamePhone?.let {
                analytics.addEvent(it).track()
            }
            // With a null listener the event is still logged and the sheet still closes.
            listener?.openCall(content.telephone)
            dismiss()
        }

        binding.btWhatsapp.setOnClickListener {
            content.eventNameWhatsApp?.let {
                analytics.addEvent(it).track()
            }
            // A value that is already a valid URL passes through unchanged; anything else,
            // including null (since null?.isValidUrl() is not true), goes through toWhatsAppUrl.
            val whatsAppUrl =
                if (content.whatsapp?.isValidUrl() == true) {
                    content.whatsapp
                } else {
                    content.whatsapp.toWhatsAppUrl()
                }
            listener?.openWhatsApp(whatsAppUrl)
            dismiss()
        }

        binding.btOpenUrl.setOnClickListener {
            content.eventNameOpenUrl?.let {
                analytics.addEvent(it).track()
            }
            // The two flags are nullable in the content; null is treated as false.
            listener?.openUrl(
                content.url,
                content.openWebView == true,
                content.requestToken == true
            )
            dismiss()
        }
    }
}
