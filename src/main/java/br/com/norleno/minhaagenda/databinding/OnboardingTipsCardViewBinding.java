/*
 * Abstract data binding type for a tips card that exposes a CardView, an icon image and a text
 * view. It declares two bindable variables, an Integer for the icon and a String for the text. A
 * subclass must supply their setters, while the getters return the protected fields the subclass
 * writes. The static inflate and bind factories all resolve against the onboarding_tips_card_view
 * layout. The non-deprecated overloads forward DataBindingUtil's default component.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

@SuppressWarnings("unchecked")
public abstract class OnboardingTipsCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView tipIcon;

  @NonNull
  public final TextView tipText;

  @Bindable
  protected Integer mTipIconRes;

  /**
   * Holds a String and may be null; the implementation passes it to the text helper as it is.
   */
  @Bindable
  protected String mTipTextRes;

  protected OnboardingTipsCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView tipIcon, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setTipIconRes(@Nullable Integer tipIconRes);

  @Nullable
  public Integer getTipIconRes() {
    // Returns the last value stored by setTipIconRes, or null before any call.
    return mTipIconRes;
  }

  public abstract void setTipTextRes(@Nullable String tipTextRes);

  @Nullable
  public String getTipTextRes() {
    return mTipTextRes;
  }

  @NonNull
  public static OnboardingTipsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingTipsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created, and the result is typed to this
    // abstract class.
    return ViewDataBinding.<OnboardingTipsCardViewBinding>inflateInternal(inflater, R.layout.onboarding_tips_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingTipsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingTipsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<OnboardingTipsCardViewBinding>inflateInternal(inflater, R.layout.onboarding_tips_card_view, null, false, component);
  }

  public static OnboardingTipsCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingTipsCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by looking up the binding for this layout id.
    return (OnboardingTipsCardViewBinding)bind(component, view, R.layout.onboarding_tips_card_view);
  }
}
