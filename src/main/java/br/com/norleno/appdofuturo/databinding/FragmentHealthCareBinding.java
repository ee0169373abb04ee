/*
 * Binds the fragment_health_care layout by inflating it or taking an already inflated root, then
 * looking up seven required child views by id and keeping them as final fields next to the
 * SafeAreaLayout root. Both inflate overloads end in bind, so bind builds every instance. A
 * missing child stops construction with a NullPointerException that names that id. Callers reach
 * the views through the public fields and the root through getRoot.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

import com.google.android.material.card.MaterialCardView;

public final class FragmentHealthCareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * SafeAreaLayout.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LinearLayoutCompat llHealthCareText;

  @NonNull
  public final MaterialCardView mcvHealthCare;

  @NonNull
  public final AppCompatTextView tvHealthCareText;

  @NonNull
  public final AppCompatTextView tvHealthCareTitle;

  /**
   * Private, so instances come only from bind, after each of the seven views has been checked to
   * be non-null.
   */
  private FragmentHealthCareBinding(@NonNull SafeAreaLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatImageView ivBackground, @NonNull LinearLayoutCompat llHealthCareText,
      @NonNull MaterialCardView mcvHealthCare, @NonNull AppCompatTextView tvHealthCareText,
      @NonNull AppCompatTextView tvHealthCareTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.ivBackground = ivBackground;
    this.llHealthCareText = llHealthCareText;
    this.mcvHealthCare = mcvHealthCare;
    this.tvHealthCareText = tvHealthCareText;
    this.tvHealthCareTitle = tvHealthCareTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthCareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root that bind needs. The parent is still passed so the root
    // gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_health_care, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthCareBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id at the failing view. Only the first
    // missing view in this order is reported: with btn_action and btn_close both absent, the
    // message names btn_action.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_health_care_text;
      LinearLayoutCompat llHealthCareText = ViewBindings.findChildViewById(rootView, id);
      if (llHealthCareText == null) {
        break missingId;
      }

      id = R.id.mcv_health_care;
      MaterialCardView mcvHealthCare = ViewBindings.findChildViewById(rootView, id);
      if (mcvHealthCare == null) {
        break missingId;
      }

      id = R.id.tv_health_care_text;
      AppCompatTextView tvHealthCareText = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCareText == null) {
        break missingId;
      }

      id = R.id.tv_health_care_title;
      AppCompatTextView tvHealthCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCareTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root itself to
      // be a SafeAreaLayout and throws ClassCastException otherwise.
      return new FragmentHealthCareBinding((SafeAreaLayout) rootView, btnAction, btnClose,
          ivBackground, llHealthCareText, mcvHealthCare, tvHealthCareText, tvHealthCareTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
