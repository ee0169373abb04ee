/*
 * Declares the binding for layout_custom_exam_bottom_sheet. It exposes nine public view references
 * and seven bindable String values (title, description, phone, icon, urlButton, whatsApp,
 * openingHours), each with a getter and an abstract setter. The subclass implements the setters to
 * record a change and redraw the matching views. Instances come only from the static inflate and
 * bind overloads, which use R.layout.layout_custom_exam_bottom_sheet and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public abstract class LayoutCustomExamBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btOpenUrl;

  @NonNull
  public final ConstraintLayout btPhone;

  @NonNull
  public final ConstraintLayout btWhatsapp;

  @NonNull
  public final ConstraintLayout cardOpeningHours;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvTitle;

  /**
   * The shown subclass writes these fields only inside its setters, which also set their dirty
   * bits. A direct write would not reach the views until invalidateAll or that value's own setter
   * runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mUrlButton;

  @Bindable
  protected String mWhatsApp;

  @Bindable
  protected String mOpeningHours;

  /**
   * Only stores the view references, which the subclass takes from its mapped bindings array in
   * parameter order; indicator is the one view reached by id rather than by expression.
   */
  protected LayoutCustomExamBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btOpenUrl, ConstraintLayout btPhone,
      ConstraintLayout btWhatsapp, ConstraintLayout cardOpeningHours, ImageView indicator,
      ImageView ivIcon, TextView tvDescription, TextView tvOpeningHours, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenUrl = btOpenUrl;
    this.btPhone = btPhone;
    this.btWhatsapp = btWhatsapp;
    this.cardOpeningHours = cardOpeningHours;
    this.indicator = indicator;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvOpeningHours = tvOpeningHours;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  /**
   * Each getter returns whatever its setter last stored, or null before any set.
   */
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String Description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setPhone(@Nullable String Phone);

  public String getPhone() {
    return mPhone;
  }

  public abstract void setIcon(@Nullable String Icon);

  public String getIcon() {
    return mIcon;
  }

  public abstract void setUrlButton(@Nullable String UrlButton);

  public String getUrlButton() {
    return mUrlButton;
  }

  public abstract void setWhatsApp(@Nullable String WhatsApp);

  public String getWhatsApp() {
    return mWhatsApp;
  }

  public abstract void setOpeningHours(@Nullable String OpeningHours);

  public String getOpeningHours() {
    return mOpeningHours;
  }

  @NonNull
  public static LayoutCustomExamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomExamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomExamBottomSheetBinding>inflateInternal(inflater, R.layout.layout_custom_exam_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomExamBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomExamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutCustomExamBottomSheetBinding>inflateInternal(inflater, R.layout.layout_custom_exam_bottom_sheet, null, false, component);
  }

  public static LayoutCustomExamBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomExamBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it was inflated from
    // layout_custom_exam_bottom_sheet.
    return (LayoutCustomExamBottomSheetBinding)bind(component, view, R.layout.layout_custom_exam_bottom_sheet);
  }
}
