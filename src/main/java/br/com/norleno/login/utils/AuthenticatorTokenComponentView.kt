/*
 * EditText for a numeric token that calls back once the entry reaches full length. Host code
 * installs the callback and the background through the two setters.
 */
package br.com.norleno.login.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * One-time token field: digits only, at most PIN_LENGTH of them. The pin-entered listener is told
 * the token each time the field reaches PIN_LENGTH characters.
 */
class AuthenticatorTokenComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mOnPinEnteredListener: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning filters replaces any set from XML, leaving only the length cap.
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit that leaves exactly six characters, so replacing one digit
                // in a full field calls the listener again. Before a listener is set, nothing
                // happens.
                if (s?.length == PIN_LENGTH) mOnPinEnteredListener?.invoke(s.toString())
            }
        })
    }

    fun setMOnPinEnteredListener(listener: (String) -> Unit) {
        mOnPinEnteredListener = listener
    }

    fun setMPinBackground(drawable: Drawable?) {
        background = drawable
    }

    companion object {
        const val PIN_LENGTH = 6
    }
}
