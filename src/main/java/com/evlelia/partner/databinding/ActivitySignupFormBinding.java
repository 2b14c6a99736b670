/*
 * Gives typed, ready-made references to the views of the signup form layout, so callers need no
 * repeated id lookups. An instance comes either from inflate, which expands
 * R.layout.activity_signup_form and hands the resulting root to bind, or from calling bind
 * directly on a view tree that is already inflated. bind resolves each required id in a fixed
 * order, stops at the first one it cannot find, and throws a NullPointerException naming that id's
 * resource. Only when every lookup succeeds does it build the instance through the private
 * constructor. All fields are final and set once, so a binding never changes after creation.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlelia.partner.R;

/**
 * Implements ViewBinding so getRoot exposes the ScrollView root. The public fields are never null
 * once an instance exists, because bind refuses to construct one when any of them is absent.
 */
public final class ActivitySignupFormBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it holds the same object as the public main
   * field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteMyLanguage;

  @NonNull
  public final AutoCompleteTextView autocompleteTextViewTailoringMachineCount;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout languageLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout machineCountLayout;

  @NonNull
  public final TextInputEditText mailEt;

  /**
   * Unlike the other fields this is not found by id. bind fills it by casting the root itself, so
   * it is the same ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final RadioGroup measurementRadioGroup;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final MaterialRadioButton radioButtonCM;

  @NonNull
  public final MaterialRadioButton radioButtonEmployee;

  @NonNull
  public final MaterialRadioButton radioButtonInch;

  @NonNull
  public final MaterialRadioButton radioButtonMen;

  @NonNull
  public final MaterialRadioButton radioButtonOwner;

  @NonNull
  public final MaterialRadioButton radioButtonWomen;

  @NonNull
  public final RadioGroup radioGroupRole;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextInputEditText shopAddressEt;

  @NonNull
  public final TextInputLayout shopAddressLayout;

  @NonNull
  public final TextInputEditText shopNameEt;

  @NonNull
  public final TextInputLayout shopNameLayout;

  @NonNull
  public final MaterialButton signupBtn;

  @NonNull
  public final RadioGroup specialityRadioGroup;

  @NonNull
  public final TextView specialityText;

  @NonNull
  public final ShapeableImageView stichedApparelPicture;

  @NonNull
  public final TextInputEditText surNameEt;

  @NonNull
  public final TextInputLayout surNameLayout;

  @NonNull
  public final MaterialCheckBox termsAndConditionsCheckBox;

  @NonNull
  public final TextView termsAndConditionsText;

  @NonNull
  public final TextView uomText;

  @NonNull
  public final ShapeableImageView uploadVisitingCardPicture;

  @NonNull
  public final ShapeableImageView wholeShopPicture;

  @NonNull
  public final ShapeableImageView yourPicture;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor only stores references and does no lookups or validation of its
   * own.
   */
  private ActivitySignupFormBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autoCompleteMyLanguage,
      @NonNull AutoCompleteTextView autocompleteTextViewTailoringMachineCount,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText firstNameEt,
      @NonNull TextInputLayout firstNameLayout, @NonNull TextInputLayout languageLayout,
      @NonNull ImageView logo, @NonNull TextInputLayout machineCountLayout,
      @NonNull TextInputEditText mailEt, @NonNull ScrollView main,
      @NonNull RadioGroup measurementRadioGroup, @NonNull TextView phoneNumberText,
      @NonNull MaterialRadioButton radioButtonCM, @NonNull MaterialRadioButton radioButtonEmployee,
      @NonNull MaterialRadioButton radioButtonInch, @NonNull MaterialRadioButton radioButtonMen,
      @NonNull MaterialRadioButton radioButtonOwner, @NonNull MaterialRadioButton radioButtonWomen,
      @NonNull RadioGroup radioGroupRole, @NonNull TextView roleText,
      @NonNull TextInputEditText shopAddressEt, @NonNull TextInputLayout shopAddressLayout,
      @NonNull TextInputEditText shopNameEt, @NonNull TextInputLayout shopNameLayout,
      @NonNull MaterialButton signupBtn, @NonNull RadioGroup specialityRadioGroup,
      @NonNull TextView specialityText, @NonNull ShapeableImageView stichedApparelPicture,
      @NonNull TextInputEditText surNameEt, @NonNull TextInputLayout surNameLayout,
      @NonNull MaterialCheckBox termsAndConditionsCheckBox,
      @NonNull TextView termsAndConditionsText, @NonNull TextView uomText,
      @NonNull ShapeableImageView uploadVisitingCardPicture,
      @NonNull ShapeableImageView wholeShopPicture, @NonNull ShapeableImageView yourPicture) {
    // Each final field is assigned here and nowhere else, in the same order as the parameters.
    this.rootView = rootView;
    this.autoCompleteMyLanguage = autoCompleteMyLanguage;
    this.autocompleteTextViewTailoringMachineCount = autocompleteTextViewTailoringMachineCount;
    this.emailLayout = emailLayout;
    this.firstNameEt = firstNameEt;
    this.firstNameLayout = firstNameLayout;
    this.languageLayout = languageLayout;
    this.logo = logo;
    this.machineCountLayout = machineCountLayout;
    this.mailEt = mailEt;
    this.main = main;
    this.measurementRadioGroup = measurementRadioGroup;
    this.phoneNumberText = phoneNumberText;
    this.radioButtonCM = radioButtonCM;
    this.radioButtonEmployee = radioButtonEmployee;
    this.radioButtonInch = radioButtonInch;
    this.radioButtonMen = radioButtonMen;
    this.radioButtonOwner = radioButtonOwner;
    this.radioButtonWomen = radioButtonWomen;
    this.radioGroupRole = radioGroupRole;
    this.roleText = roleText;
    this.shopAddressEt = shopAddressEt;
    this.shopAddressLayout = shopAddressLayout;
    this.shopNameEt = shopNameEt;
    this.shopNameLayout = shopNameLayout;
    this.signupBtn = signupBtn;
    this.specialityRadioGroup = specialityRadioGroup;
    this.specialityText = specialityText;
    this.stichedApparelPicture = stichedApparelPicture;
    this.surNameEt = surNameEt;
    this.surNameLayout = surNameLayout;
    this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    this.termsAndConditionsText = termsAndConditionsText;
    this.uomText = uomText;
    this.uploadVisitingCardPicture = uploadVisitingCardPicture;
    this.wholeShopPicture = wholeShopPicture;
    this.yourPicture = yourPicture;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView the binding was built from; nothing is inflated or created by this
    // call.
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has nothing to
   * build layout params from, so the root's own layout attributes are not turned into params until
   * it is added somewhere.
   */
  @NonNull
  public static ActivitySignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the signup form and binds it. parent, when given, only supplies layout params during
   * inflation. Attaching it is a separate step taken only when attachToParent is true.
   */
  @NonNull
  public static ActivitySignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root. With true it would return parent
    // instead, and bind would then cast the wrong view to ScrollView.
    View root = inflater.inflate(R.layout.activity_signup_form, parent, false);
    // Adding the view after inflation keeps root pointing at the ScrollView while still placing it
    // among parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind repeats every id check even on a freshly inflated tree. A layout that lacks a required
    // id therefore fails here too, instead of yielding a binding with null fields.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the form's ids, but the root itself must be a ScrollView or
   * the casts below throw ClassCastException. Example: if only mailEt's id is absent, the first
   * eight lookups succeed and id holds R.id.mailEt at the break. The thrown message then ends with
   * that id's resource name.
   */
  @NonNull
  public static ActivitySignupFormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup reach the single error path below with one break,
    // instead of repeating the throw at every check. A successful pass leaves the block only
    // through its return.
    missingId: {
      // Lookups follow the constructor's parameter order. When several ids are missing, only the
      // first one in this order appears in the exception.
      id = R.id.autoCompleteMyLanguage;
      AutoCompleteTextView autoCompleteMyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMyLanguage == null) {
        break missingId;
      }

      id = R.id.autocompleteTextViewTailoringMachineCount;
      AutoCompleteTextView autocompleteTextViewTailoringMachineCount = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextViewTailoringMachineCount == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEt;
      TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      TextInputLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.machineCountLayout;
      TextInputLayout machineCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (machineCountLayout == null) {
        break missingId;
      }

      id = R.id.mailEt;
      TextInputEditText mailEt = ViewBindings.findChildViewById(rootView, id);
      if (mailEt == null) {
        break missingId;
      }

      // The root doubles as the main field. It is cast rather than looked up, so no null check
      // follows, and a root of any other type throws ClassCastException here.
      ScrollView main = (ScrollView) rootView;

      id = R.id.measurementRadioGroup;
      RadioGroup measurementRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (measurementRadioGroup == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.radioButtonCM;
      MaterialRadioButton radioButtonCM = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCM == null) {
        break missingId;
      }

      id = R.id.radioButtonEmployee;
      MaterialRadioButton radioButtonEmployee = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEmployee == null) {
        break missingId;
      }

      id = R.id.radioButtonInch;
      MaterialRadioButton radioButtonInch = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonInch == null) {
        break missingId;
      }

      id = R.id.radioButtonMen;
      MaterialRadioButton radioButtonMen = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMen == null) {
        break missingId;
      }

      id = R.id.radioButtonOwner;
      MaterialRadioButton radioButtonOwner = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOwner == null) {
        break missingId;
      }

      id = R.id.radioButtonWomen;
      MaterialRadioButton radioButtonWomen = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWomen == null) {
        break missingId;
      }

      id = R.id.radioGroupRole;
      RadioGroup radioGroupRole = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupRole == null) {
        break missingId;
      }

      id = R.id.roleText;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.shopAddressEt;
      TextInputEditText shopAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressEt == null) {
        break missingId;
      }

      id = R.id.shopAddressLayout;
      TextInputLayout shopAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressLayout == null) {
        break missingId;
      }

      id = R.id.shopNameEt;
      TextInputEditText shopNameEt = ViewBindings.findChildViewById(rootView, id);
      if (shopNameEt == null) {
        break missingId;
      }

      id = R.id.shopNameLayout;
      TextInputLayout shopNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopNameLayout == null) {
        break missingId;
      }

      id = R.id.signupBtn;
      MaterialButton signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      id = R.id.specialityRadioGroup;
      RadioGroup specialityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (specialityRadioGroup == null) {
        break missingId;
      }

      id = R.id.specialityText;
      TextView specialityText = ViewBindings.findChildViewById(rootView, id);
      if (specialityText == null) {
        break missingId;
      }

      id = R.id.stichedApparelPicture;
      ShapeableImageView stichedApparelPicture = ViewBindings.findChildViewById(rootView, id);
      if (stichedApparelPicture == null) {
        break missingId;
      }

      id = R.id.surNameEt;
      TextInputEditText surNameEt = ViewBindings.findChildViewById(rootView, id);
      if (surNameEt == null) {
        break missingId;
      }

      id = R.id.surNameLayout;
      TextInputLayout surNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surNameLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsCheckBox;
      MaterialCheckBox termsAndConditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsText;
      TextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.uomText;
      TextView uomText = ViewBindings.findChildViewById(rootView, id);
      if (uomText == null) {
        break missingId;
      }

      id = R.id.uploadVisitingCardPicture;
      ShapeableImageView uploadVisitingCardPicture = ViewBindings.findChildViewById(rootView, id);
      if (uploadVisitingCardPicture == null) {
        break missingId;
      }

      id = R.id.wholeShopPicture;
      ShapeableImageView wholeShopPicture = ViewBindings.findChildViewById(rootView, id);
      if (wholeShopPicture == null) {
        break missingId;
      }

      id = R.id.yourPicture;
      ShapeableImageView yourPicture = ViewBindings.findChildViewById(rootView, id);
      if (yourPicture == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is passed twice: once as the
      // private root and once, via main, as the public main field.
      return new ActivitySignupFormBinding((ScrollView) rootView, autoCompleteMyLanguage,
          autocompleteTextViewTailoringMachineCount, emailLayout, firstNameEt, firstNameLayout,
          languageLayout, logo, machineCountLayout, mailEt, main, measurementRadioGroup,
          phoneNumberText, radioButtonCM, radioButtonEmployee, radioButtonInch, radioButtonMen,
          radioButtonOwner, radioButtonWomen, radioGroupRole, roleText, shopAddressEt,
          shopAddressLayout, shopNameEt, shopNameLayout, signupBtn, specialityRadioGroup,
          specialityText, stichedApparelPicture, surNameEt, surNameLayout, termsAndConditionsCheckBox,
          termsAndConditionsText, uomText, uploadVisitingCardPicture, wholeShopPicture,
          yourPicture);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/name
    // form for the message. If the id is not a known resource, it throws
    // Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
