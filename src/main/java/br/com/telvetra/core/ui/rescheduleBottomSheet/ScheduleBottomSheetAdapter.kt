/*
 * Renders a fixed list of ButtonData as tappable rows in a RecyclerView, each showing a title, an
 * optional subtitle, a divider, an icon and a click action. During binding, each item's action
 * string is mapped through NewScheduleBottomSheetEnum to a listener callback and a pair of icons.
 * A click runs that callback and then reports the item's tag through sendCustomTag. The position
 * of the single row that shows a divider is worked out once, when the adapter is built.
 */
package br.com.telvetra.core.ui.rescheduleBottomSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.telvetra.core.R
import br.com.norleno.core.databinding.NewItemScheduleBottomSheetBinding
import br.com.telvetra.core.ui.rescheduleBottomSheet.helper.NewScheduleBottomSheetEnum
import br.com.telvetra.core.ui.rescheduleBottomSheet.interfaces.NewScheduleListener
import br.com.telvetra.core.ui.rescheduleBottomSheet.model.ButtonData

/**
 * hasTokenByData is only forwarded to onDigitalScheduleClicked, and sendCustomTag runs after every
 * click on a row whose action is recognised.
 */
internal class ScheduleBottomSheetAdapter(private val context: Context,
                        private val buttons: List<ButtonData>,
                        val listener: NewScheduleListener,
                        val hasTokenByData: Boolean,
                        val sendCustomTag: (String) -> Unit
) : RecyclerView.Adapter<ScheduleBottomSheetAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: NewItemScheduleBottomSheetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ButtonData) {
            binding.tvTitle.text = item.title

            // Holders are recycled, so the else branch must clear and hide the subtitle, or a
            // previous row's subtitle would stay visible.
            if (!item.subtitle.isNullOrBlank()) {
                binding.tvSubtitle.text = item.subtitle
                binding.tvSubtitle.visibility = View.VISIBLE
            } else {
                binding.tvSubtitle.text = ""
                binding.tvSubtitle.visibility = View.GONE
            }

            setupDivider()

            setupAction(item)

            bindTypeButton(item)
        }

        /**
         * Only non-highlighted items are restyled here: the title and arrow get the primaryPure
         * tint and the row gets the no-background drawable. Highlighted items are not touched by
         * this method.
         */
        private fun bindTypeButton(item: ButtonData) {
            if (!item.isHightlight) {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.primaryPure))
                binding.btnLayout.setBackgroundResource(R.drawable.new_schedule_btn_no_background)
                binding.ivArrow.setColorFilter(ContextCompat.getColor(context, R.color.primaryPure))
            }
        }

        private fun setupDivider() {
            // When the list has no phone or WhatsApp entry, the index is -1 and no bound row
            // matches it, so no divider appears.
            if (adapterPosition == firstPhoneOrWhatsappIndex) {
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }
        }

        private fun setupAction(item: ButtonData) {
            // An unrecognised action removes any click listener and icon left over from a recycled
            // row, then returns early, so the click and icon code below is skipped.
            val bottomSheetEnum: NewScheduleBottomSheetEnum =
                NewScheduleBottomSheetEnum.fromString(item.action) ?: run {
                    binding.btnLayout.setOnClickListener(null)
                    binding.ivLeftIcon.setBackgroundResource(0)
                    return
                }

            // Each branch gives the click lambda, the normal icon and the white icon. The phone,
            // WhatsApp and browser lambdas do nothing when phone or url is null. The logged
            // variants still call the listener, passing an empty url. Chat always passes an empty
            // string.
            val (function, icon, whiteIcon) = when (bottomSheetEnum) {
                NewScheduleBottomSheetEnum.OPEN_PHONE -> Triple(
                    { item.phone?.let { listener.onPhoneClicked(it) } },
                    R.drawable.ic_new_phone,
                    R.drawable.ic_new_phone_white
                )
                NewScheduleBottomSheetEnum.OPEN_WHATSAPP -> Triple(
                    { item.url?.let { listener.onWhatsAppClicked(it) } },
                    R.drawable.ic_new_whats_app,
                    R.drawable.ic_new_whats_app_white
                )
                NewScheduleBottomSheetEnum.OPEN_CHAT -> Triple(
                    { listener.openChat(
                        "")
                    },
                    R.drawable.ic_new_assist,
                    R.drawable.ic_new_assist_white
                )
                NewScheduleBottomSheetEnum.OPEN_LOGGED_BROWSER -> Triple(
                    { listener.onDigitalScheduleClicked(hasTokenByData, item.url ?: "", false) },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                NewScheduleBottomSheetEnum.OPEN_LOGGED_WEBVIEW -> Triple(
                    { listener.onDigitalScheduleClicked(hasTokenByData, item.url ?: "", true) },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                NewScheduleBottomSheetEnum.OPEN_BROWSER -> Triple(
                    { item.url?.let { listener.openBrowser(it, isWebView = false, isInAppBrowser = false) } },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                NewScheduleBottomSheetEnum.OPEN_BROWSER_WEBVIEW -> Triple(
                    { item.url?.let { listener.openBrowser(it, isWebView = true, isInAppBrowser = false) } },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                NewScheduleBottomSheetEnum.OPEN_UNLOGGED_WEBVIEW -> Triple(
                    { item.url?.let { listener.openBrowser(it, isWebView = true, isInAppBrowser = false) } },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
                NewScheduleBottomSheetEnum.OPEN_UNLOGGED_BROWSER -> Triple(
                    { item.url?.let { listener.openBrowser(it, isWebView = false, isInAppBrowser = true) } },
                    R.drawable.ic_new_digital_reschedule,
                    R.drawable.ic_new_digital_reschedule_white
                )
            }

            // The callback runs before the tag is reported, so the tag is sent even when the
            // lambda did nothing because of a null field.
            binding.btnLayout.setOnClickListener {
                function.invoke()
                sendCustomTag(item.tag)
            }

            // A highlighted OPEN_PHONE row, for example, gets ic_new_phone_white, and a plain one
            // gets ic_new_phone.
            binding.ivLeftIcon.setBackgroundResource(if (item.isHightlight) whiteIcon else icon)
        }
    }

    /**
     * Matches the raw action strings rather than the enum. For actions [OPEN_CHAT, OPEN_WHATSAPP,
     * OPEN_PHONE] this gives 1, so only the second row shows the divider.
     */
    private var firstPhoneOrWhatsappIndex: Int =
        buttons.indexOfFirst { it.action == "OPEN_PHONE" || it.action == "OPEN_WHATSAPP" }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NewItemScheduleBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from RecyclerView and stay within 0 until getItemCount, so indexing the
        // list directly is in range.
        val button = buttons[position]
        holder.bind(button)
    }

    override fun getItemCount(): Int = buttons.size
}
