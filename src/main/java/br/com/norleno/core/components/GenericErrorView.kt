/*
 * Error panel that shows one of three layouts (no content, no connection or service error), chosen
 * from a request status and throwable. configureByThrowable routes to one private configure
 * method. Each method fills title and message with the given text or a string resource default,
 * shows exactly one of the three images, and sets the action button's visibility. The action field
 * records what the button means, and the host receives it through the listener registered with
 * setOnActionButtonClick.
 */
package br.com.norleno.core.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import br.com.norleno.core.R
import br.com.norleno.core.api.Status
import br.com.norleno.core.databinding.ViewGenericErrorBinding
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Tela de erro genérica: sem conteúdo, sem conexão ou erro de serviço.
 */
class GenericErrorView : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set to TRY_AGAIN by the network branches of configureByThrowable and to OK_UNDESTOOD by
     * configureService.
     */
    private var action: ACTION? = null
    private lateinit var binding: ViewGenericErrorBinding
    private var actionListener: ActionListener? = null


    enum class ACTION { OK_UNDESTOOD, TRY_AGAIN }

    /**
     * Inflation must come before setup, because setup reads the lateinit binding, which would
     * throw if read first.
     */
    init {
        inflateLayout(context)
        setup()
    }

    private fun setup() {

        // Makes the panel consume touches, so taps on it don't fall through to views behind it.
        isClickable = true

        binding.btAction.setOnClickListener {
            // Passes the last action assigned. It stays null until a network or service error is
            // configured, and the no-content layout does not reset it.
            actionListener?.onActionButtonClicked(action)
        }

    }

    private fun inflateLayout(context: Context){
        binding = ViewGenericErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOnActionButtonClick(listener: ActionListener) {
        this.actionListener = listener
    }

    /**
     * Recebe o clique no botão de ação com a ação configurada.
     */
    interface ActionListener { fun onActionButtonClicked(action: ACTION?) }

    /**
     * Only SERVER_ERROR inspects the throwable: a timeout, unknown host or
     * NoInternetConnectionException shows the network layout; any other throwable, including null,
     * shows the service layout. Any other status, including null, also goes to the service layout.
     * Example: SERVER_ERROR with a SocketTimeoutException and no title gives the no-connection
     * title and a visible button that reports TRY_AGAIN.
     */
    fun configureByThrowable(status: Status?, throwable: Throwable?, title: String? = null, message: String? = null, icon: Drawable? = null) {

        when(status) {
            Status.NO_CONTENT -> configureNoContent(title,  message, icon)
            Status.SERVER_ERROR -> {
                when(throwable) {
                    is SocketTimeoutException -> {
                        // action is assigned here because configureNetwork leaves it untouched.
                        action = ACTION.TRY_AGAIN
                        configureNetwork(title, message, icon)
                    }
                    is UnknownHostException -> {
                        action = ACTION.TRY_AGAIN
                        configureNetwork(title, message, icon)
                    }
                    is NoInternetConnectionException  -> {
                        action = ACTION.TRY_AGAIN
                        configureNetwork(title, message, icon)
                    }
                    else -> { configureService(title, message, icon) }
                }
            }
            else -> {
                configureService(title, message, icon)
            }
        }
    }

    /**
     * A null icon keeps whatever drawable ivNoContent already holds, which may be a custom icon
     * from an earlier call.
     */
    private fun configureNoContent(title: String? = null, message: String? = null, icon: Drawable? = null) {

        if(title != null) { binding.tvTitle.setText(title) }
        else { binding.tvTitle.setText(R.string.title_no_content) }

        if(message != null) { binding.tvMessage.setText(message) }
        else { binding.tvMessage.setText(R.string.msg_no_content_error) }

        if(icon != null) { binding.ivNoContent.setImageDrawable(icon) }

        binding.ivNoContent.visibility = View.VISIBLE
        binding.ivConnectionError.visibility = View.GONE
        binding.ivServerError.visibility = View.GONE

        binding.btAction.visibility = View.GONE
    }

    /**
     * Shows the button without setting action, so callers must assign it first.
     */
    private fun configureNetwork(title: String? = null, message: String? = null, icon: Drawable? = null) {
        if(title != null) { binding.tvTitle.setText(title) }
        else { binding.tvTitle.setText(R.string.title_no_connection) }

        if(message != null) { binding.tvMessage.setText(message) }
        else { binding.tvMessage.setText(R.string.msg_no_internet_connection) }

        if(icon != null) { binding.ivConnectionError.setImageDrawable(icon) }

        binding.ivNoContent.visibility = View.GONE
        binding.ivConnectionError.visibility = View.VISIBLE
        binding.ivServerError.visibility = View.GONE

        binding.btAction.visibility = View.VISIBLE
    }

    private fun configureService(title: String? = null, message: String? = null, icon: Drawable? = null) {
        if(title != null) { binding.tvTitle.setText(title) }
        else { binding.tvTitle.setText(R.string.title_server_error) }

        if(message != null) { binding.tvMessage.setText(message) }
        else { binding.tvMessage.setText(R.string.msg_server_error) }

        if(icon != null) { binding.ivServerError.setImageDrawable(icon) }

        binding.ivNoContent.visibility = View.GONE
        binding.ivConnectionError.visibility = View.GONE
        binding.ivServerError.visibility = View.VISIBLE

        // Assigned here, unlike in configureNetwork, so every path into the service layout ends
        // with OK_UNDESTOOD, whatever action an earlier network error left.
        action = ACTION.OK_UNDESTOOD
        binding.btAction.visibility = View.VISIBLE
    }
}
