/*
 * Adapts request-form entries for a Spinner and writes each entry's label into both the closed
 * view and the drop-down rows. Both paths reuse convertView when one is given, or otherwise
 * inflate layoutResource. They then locate a TextView: the root itself when textViewResourceId is
 * 0, or else the child with that ID.
 */
package br.com.norleno.lgpd.presentation.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import br.com.norleno.lgpd.domain.PrivacyPortalDsr

class ProfileSpinnerAdapter(
    context: Context,
    private val layoutResource: Int,
    private val textViewResourceId: Int = 0,
    val profiles: List<PrivacyPortalDsr>
) : ArrayAdapter<PrivacyPortalDsr>(context, layoutResource, profiles) {

    /**
     * Indexes profiles directly, so the result is never null and an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): PrivacyPortalDsr {
        return profiles[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createViewFromResource(convertView, parent, layoutResource)

        return bindData(getItem(position), view)
    }

    /**
     * The drop-down list uses the same layout and binding as the closed spinner view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = createViewFromResource(convertView, parent, layoutResource)

        return bindData(getItem(position), view)
    }

    private fun createViewFromResource(convertView: View?, parent: ViewGroup, layoutResource: Int): TextView {
        val context = parent.context
        val view : View = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)

        return try {
            // With the default ID of 0, a layout whose root is not a TextView fails the cast and
            // reaches the catch below.
            if (textViewResourceId == 0) {
                //  If no custom field is assigned, assume the whole resource is a TextView
                view as TextView
            } else {
                //  Otherwise, find the TextView field within the layout
                view.findViewById<TextView>(textViewResourceId)
                    ?: throw RuntimeException("Failed to find view with ID ${context.resources.getResourceName(textViewResourceId)} in item layout")
            }
        } catch (ex: ClassCastException) {
            // Only the cast failure is rethrown here as IllegalStateException, with its cause
            // kept. A missing child ID escapes as the RuntimeException above.
            Log.e("CustomArrayAdapter", "You must supply a resource ID for a TextView")
            throw IllegalStateException(
                "ArrayAdapter requires the resource ID to be a TextView", ex
            )
        }
    }

    /**
     * Writes only the label, so type and destinationUrl never appear in the spinner.
     */
    private fun bindData(value: PrivacyPortalDsr, view: TextView) : TextView {
        view.text = value.label
        return view
    }
}
