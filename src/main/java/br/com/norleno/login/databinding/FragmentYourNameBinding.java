/*
 * Binds the fragment_your_name layout, a form with first and last name inputs, their labels, a
 * continue button and a disclaimer. The inflate overloads build the tree and pass its root to
 * bind, which resolves nine required children in a fixed order. A complete set reaches the private
 * constructor; the first absent id is reported in a NullPointerException that names it.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentYourNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btContinue;

    /**
     * The edit text for the last name; it is paired with tlLastName, its TextInputLayout, and with
     * labelLastName, so the input, its wrapper and its label are three separate fields.
     */
    @NonNull
    public final TextInputEditText etLastName;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final AppCompatTextView labelLastName;

    @NonNull
    public final AppCompatTextView labelName;

    /**
     * The wrapper layout for the last name, the usual place for error text and hints on a Material
     * text field, kept apart from the edit text itself.
     */
    @NonNull
    public final TextInputLayout tlLastName;

    @NonNull
    public final TextInputLayout tlName;

    @NonNull
    public final AppCompatTextView tvTopDisclaimer;

    /**
     * Bound to the view_fields id; the field name and the id differ, and only the id constant has
     * to match the layout.
     */
    @NonNull
    public final ConstraintLayout viewFields;

    private FragmentYourNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btContinue,
            @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etName,
            @NonNull AppCompatTextView labelLastName, @NonNull AppCompatTextView labelName,
            @NonNull TextInputLayout tlLastName, @NonNull TextInputLayout tlName,
            @NonNull AppCompatTextView tvTopDisclaimer, @NonNull ConstraintLayout viewFields) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.etLastName = etLastName;
        this.etName = etName;
        this.labelLastName = labelLastName;
        this.labelName = labelName;
        this.tlLastName = tlLastName;
        this.tlName = tlName;
        this.tvTopDisclaimer = tvTopDisclaimer;
        this.viewFields = viewFields;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYourNameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and its layout attributes wait until a
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYourNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here means attaching depends only on the flag below, and a non-null parent still
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_your_name, parent, false);
        // Passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYourNameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each failed lookup leaves id on the missing view and jumps to the error path after this
        // block.
        missingId: {
            id = R.id.btContinue;
            Button btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            // The last name field is checked before the first name field, so if both are absent
            // etLastName is the one reported.
            id = R.id.etLastName;
            TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.etName;
            TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.labelLastName;
            AppCompatTextView labelLastName = ViewBindings.findChildViewById(rootView, id);
            if (labelLastName == null) {
                break missingId;
            }

            id = R.id.labelName;
            AppCompatTextView labelName = ViewBindings.findChildViewById(rootView, id);
            if (labelName == null) {
                break missingId;
            }

            id = R.id.tlLastName;
            TextInputLayout tlLastName = ViewBindings.findChildViewById(rootView, id);
            if (tlLastName == null) {
                break missingId;
            }

            id = R.id.tlName;
            TextInputLayout tlName = ViewBindings.findChildViewById(rootView, id);
            if (tlName == null) {
                break missingId;
            }

            id = R.id.tvTopDisclaimer;
            AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTopDisclaimer == null) {
                break missingId;
            }

            id = R.id.view_fields;
            ConstraintLayout viewFields = ViewBindings.findChildViewById(rootView, id);
            if (viewFields == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all the lookups have passed.
            return new FragmentYourNameBinding((ConstraintLayout) rootView, btContinue, etLastName,
                    etName, labelLastName, labelName, tlLastName, tlName, tvTopDisclaimer,
                    viewFields);
        }
        // For example, with only tlName absent the message ends with a name of the form
        // package:id/tlName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
