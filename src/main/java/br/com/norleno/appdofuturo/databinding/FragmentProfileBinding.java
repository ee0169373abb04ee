/*
 * Holds typed references to the views of the profile screen layout and ten nullable string values
 * that the layout reads through data binding, such as full name, birth date, height, weight and
 * two address lines. Callers get an instance through the static inflate or bind methods. Each one
 * ends in a call on ViewDataBinding with R.layout.fragment_profile and a binding component that
 * defaults to DataBindingUtil.getDefaultComponent(). The values are set through abstract setters
 * that a concrete subclass supplies, while the getters here only read the protected fields. The
 * view fields are final and assigned once in the constructor, so they stay fixed for the life of
 * the binding.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

/**
 * Abstract because the setters for the bindable values have no body here. The concrete subclass
 * must store each value in its protected field and refresh the bound views, or the matching getter
 * will keep returning the old value.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @Bindable
  protected String mNameInitials;

  @Bindable
  protected String mFullName;

  @Bindable
  protected String mBirthDate;

  @Bindable
  protected String mDocumentNumber;

  @Bindable
  protected String mHeight;

  @Bindable
  protected String mWeight;

  @Bindable
  protected String mDocumentName;

  @Bindable
  protected String mSocialName;

  @Bindable
  protected String mAddressPrimary;

  @Bindable
  protected String mAddressSecondary;

  /**
   * Email and phone share the ContactProfileSectionBinding type, so each is a nested binding with
   * its own views rather than a plain View. Reach its children through this field, not from the
   * root view.
   */
  @NonNull
  public final ContactProfileSectionBinding emailSection;

  @NonNull
  public final View imcDivisor;

  @NonNull
  public final ImageView imcIcon;

  @NonNull
  public final ConstraintLayout imcSection;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAppVersion;

  @NonNull
  public final ImageView ivEditProfilePicture;

  @NonNull
  public final ImageView ivImcEye;

  @NonNull
  public final AppCompatImageView ivInfoSocialName;

  @NonNull
  public final ImageView ivNameEye;

  @NonNull
  public final ImageView ivOmbudsman;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivPrivacyPortal;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final LinearLayout llBirthDate;

  @NonNull
  public final LinearLayout llContactEmail;

  @NonNull
  public final LinearLayout llContactPhone;

  @NonNull
  public final LinearLayout llDataManagement;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llDocumentName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llHeightAndWeight;

  @NonNull
  public final LinearLayout llHelpSecurity;

  @NonNull
  public final LinearLayout llMedicalCare;

  @NonNull
  public final LinearLayout llOmbudsmanData;

  @NonNull
  public final LinearLayout llPrivacyPortal;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llSocialName;

  @NonNull
  public final LinearLayout llVersionApp;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * A nested binding for the medical care block, typed separately from the two contact sections.
   */
  @NonNull
  public final MedicalCareProfileSectionBinding medicalCareSection;

  @NonNull
  public final ContactProfileSectionBinding phoneSection;

  @NonNull
  public final NestedScrollView scrollParentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddSocialName;

  @NonNull
  public final TextView tvAddressPrimary;

  @NonNull
  public final TextView tvAddressSecondary;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCheckAddresses;

  @NonNull
  public final TextView tvCheckHeightAndWeight;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvImcSeeMore;

  @NonNull
  public final TextView tvImcTitle;

  @NonNull
  public final TextView tvImcUnit;

  @NonNull
  public final TextView tvImcValue;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvOmbudsman;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyPortal;

  @NonNull
  public final TextView tvSocialName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeight;

  /**
   * Every view reference arrives as a positional argument in one fixed order. Many neighbouring
   * parameters share a type, such as the LinearLayout and TextView runs, so swapping two of them
   * still compiles but points a field at the wrong view. Keep the argument order in step with the
   * field assignments below when the layout changes.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactProfileSectionBinding emailSection, View imcDivisor, ImageView imcIcon,
      ConstraintLayout imcSection, ImageView ivAddress, ImageView ivAppVersion,
      ImageView ivEditProfilePicture, ImageView ivImcEye, AppCompatImageView ivInfoSocialName,
      ImageView ivNameEye, ImageView ivOmbudsman, ImageView ivPrivacy, ImageView ivPrivacyPortal,
      ImageView ivProfilePicture, LinearLayout llAddress, LinearLayout llAppVersion,
      LinearLayout llBirthDate, LinearLayout llContactEmail, LinearLayout llContactPhone,
      LinearLayout llDataManagement, LinearLayout llDocument, LinearLayout llDocumentName,
      LinearLayout llEmail, LinearLayout llHeight, LinearLayout llHeightAndWeight,
      LinearLayout llHelpSecurity, LinearLayout llMedicalCare, LinearLayout llOmbudsmanData,
      LinearLayout llPrivacyPortal, LinearLayout llProfile, LinearLayout llSocialName,
      LinearLayout llVersionApp, LinearLayout llWeight, MedicalCareProfileSectionBinding medicalCareSection,
      ContactProfileSectionBinding phoneSection, NestedScrollView scrollParentView, Toolbar toolbar,
      TextView tvAddSocialName, TextView tvAddressPrimary, TextView tvAddressSecondary,
      TextView tvAppVersion, TextView tvCheckAddresses, TextView tvCheckHeightAndWeight,
      TextView tvDocumentName, TextView tvHeight, TextView tvImcSeeMore, TextView tvImcTitle,
      TextView tvImcUnit, TextView tvImcValue, TextView tvLogout, TextView tvOmbudsman,
      TextView tvPrivacy, TextView tvPrivacyPortal, TextView tvSocialName, TextView tvUserName,
      TextView tvWeight) {
    // The superclass must be set up before any field is assigned. _localFieldCount tells
    // ViewDataBinding how many observable local fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailSection = emailSection;
    this.imcDivisor = imcDivisor;
    this.imcIcon = imcIcon;
    this.imcSection = imcSection;
    this.ivAddress = ivAddress;
    this.ivAppVersion = ivAppVersion;
    this.ivEditProfilePicture = ivEditProfilePicture;
    this.ivImcEye = ivImcEye;
    this.ivInfoSocialName = ivInfoSocialName;
    this.ivNameEye = ivNameEye;
    this.ivOmbudsman = ivOmbudsman;
    this.ivPrivacy = ivPrivacy;
    this.ivPrivacyPortal = ivPrivacyPortal;
    this.ivProfilePicture = ivProfilePicture;
    this.llAddress = llAddress;
    this.llAppVersion = llAppVersion;
    this.llBirthDate = llBirthDate;
    this.llContactEmail = llContactEmail;
    this.llContactPhone = llContactPhone;
    this.llDataManagement = llDataManagement;
    this.llDocument = llDocument;
    this.llDocumentName = llDocumentName;
    this.llEmail = llEmail;
    this.llHeight = llHeight;
    this.llHeightAndWeight = llHeightAndWeight;
    this.llHelpSecurity = llHelpSecurity;
    this.llMedicalCare = llMedicalCare;
    this.llOmbudsmanData = llOmbudsmanData;
    this.llPrivacyPortal = llPrivacyPortal;
    this.llProfile = llProfile;
    this.llSocialName = llSocialName;
    this.llVersionApp = llVersionApp;
    this.llWeight = llWeight;
    this.medicalCareSection = medicalCareSection;
    this.phoneSection = phoneSection;
    this.scrollParentView = scrollParentView;
    this.toolbar = toolbar;
    this.tvAddSocialName = tvAddSocialName;
    this.tvAddressPrimary = tvAddressPrimary;
    this.tvAddressSecondary = tvAddressSecondary;
    this.tvAppVersion = tvAppVersion;
    this.tvCheckAddresses = tvCheckAddresses;
    this.tvCheckHeightAndWeight = tvCheckHeightAndWeight;
    this.tvDocumentName = tvDocumentName;
    this.tvHeight = tvHeight;
    this.tvImcSeeMore = tvImcSeeMore;
    this.tvImcTitle = tvImcTitle;
    this.tvImcUnit = tvImcUnit;
    this.tvImcValue = tvImcValue;
    this.tvLogout = tvLogout;
    this.tvOmbudsman = tvOmbudsman;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyPortal = tvPrivacyPortal;
    this.tvSocialName = tvSocialName;
    this.tvUserName = tvUserName;
    this.tvWeight = tvWeight;
  }

  /**
   * The abstract setter leaves storage and view refresh to the subclass. Null is allowed, so the
   * getter can return null after a set.
   */
  public abstract void setNameInitials(@Nullable String nameInitials);

  /**
   * Returns only the field value, with no fallback. It reads null before the first setNameInitials
   * call or after a null is passed. The other nine getters below behave the same way for their own
   * fields.
   */
  public String getNameInitials() {
    return mNameInitials;
  }

  public abstract void setFullName(@Nullable String fullName);

  public String getFullName() {
    return mFullName;
  }

  public abstract void setBirthDate(@Nullable String birthDate);

  public String getBirthDate() {
    return mBirthDate;
  }

  public abstract void setDocumentNumber(@Nullable String documentNumber);

  public String getDocumentNumber() {
    return mDocumentNumber;
  }

  public abstract void setHeight(@Nullable String height);

  public String getHeight() {
    return mHeight;
  }

  public abstract void setWeight(@Nullable String weight);

  public String getWeight() {
    return mWeight;
  }

  public abstract void setDocumentName(@Nullable String documentName);

  public String getDocumentName() {
    return mDocumentName;
  }

  public abstract void setSocialName(@Nullable String socialName);

  public String getSocialName() {
    return mSocialName;
  }

  public abstract void setAddressPrimary(@Nullable String addressPrimary);

  public String getAddressPrimary() {
    return mAddressPrimary;
  }

  /**
   * The last of the ten bindable values. Like the others, it must be set before the layout can
   * show it.
   */
  public abstract void setAddressSecondary(@Nullable String addressSecondary);

  public String getAddressSecondary() {
    return mAddressSecondary;
  }

  /**
   * This is the usual entry point for a fragment's view. It forwards to the four-argument overload
   * with the default binding component, so custom binding adapters registered as the default are
   * applied.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_profile and casts the result. The cast holds only because the
    // layout id is fixed here, so changing the id to another layout would fail at this cast at
    // runtime.
    return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent or attach flag. It forwards with the default component to the
    // overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached.
    // With no parent, LayoutInflater cannot build layout params for the root from one. The caller
    // must add the view to a container itself.
    return (FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example one returned by Fragment.onCreateView. It
    // uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    // The view passed in is expected to be the root of R.layout.fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
