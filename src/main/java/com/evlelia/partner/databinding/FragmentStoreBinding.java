/*
 * Binds the views of the fragment_store layout, whose root is a ScrollView, to public typed fields
 * so callers can reach each child without their own lookups. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind resolves every required child
 * ID in a fixed order, then passes all of the views to the private constructor, which stores them.
 * If any ID resolves to nothing, bind stops at that ID and throws a NullPointerException naming
 * it, so a returned binding never has a null field. The root is reachable through both getRoot and
 * the scrollView field, which refer to the same object.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlelia.partner.R;

/**
 * Each instance is tied to one inflated or bound view tree, and its fields are final, so they
 * never change after bind returns. Because the fields hold strong references to the views, the
 * whole hierarchy stays reachable for as long as the binding itself is referenced. To bind another
 * tree, create a new instance through bind or inflate.
 */
public final class FragmentStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the same view into this field and
   * into scrollView, so both always point at one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout additiosnalBenefitsTile;

  @NonNull
  public final MaterialButton additiosnalDropDown;

  @NonNull
  public final LinearLayout additiosnalHideable;

  @NonNull
  public final MaterialCardView benefitsView;

  @NonNull
  public final MaterialButton commissionDropDown;

  @NonNull
  public final LinearLayout commissionHideableItems;

  @NonNull
  public final LinearLayout commissionTile;

  @NonNull
  public final MaterialButton contactBtn;

  @NonNull
  public final MaterialButton copyLinkBtn;

  @NonNull
  public final MaterialButton customersDropDown;

  @NonNull
  public final LinearLayout customersTile;

  @NonNull
  public final MaterialCardView deleteTile;

  @NonNull
  public final MaterialButton digitalMarketingDropDown;

  @NonNull
  public final LinearLayout digitalMarketingTile;

  @NonNull
  public final MaterialButton dressDropDown;

  @NonNull
  public final LinearLayout dressHideableItems;

  @NonNull
  public final LinearLayout dressTile;

  @NonNull
  public final MaterialButton editUpdateButton;

  @NonNull
  public final MaterialCardView extrasView;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView markYourCustomerText;

  @NonNull
  public final LinearLayout marketingHideableItems;

  @NonNull
  public final TextView measurementUnitText;

  @NonNull
  public final MaterialButton measurementsDropDown;

  @NonNull
  public final LinearLayout measurementsHideableItems;

  @NonNull
  public final LinearLayout measurementsTile;

  @NonNull
  public final MaterialButton micrositeDropDown;

  @NonNull
  public final LinearLayout micrositeHideableItems;

  @NonNull
  public final LinearLayout micrositeTile;

  @NonNull
  public final TextView mobileNoText;

  @NonNull
  public final LinearLayout morecustomersHideableItems;

  /**
   * A MaterialAutoCompleteTextView rather than a plain TextInputEditText, so it supports both
   * typed text and an adapter-backed suggestion list. Its TextInputLayout is bound separately as
   * myLanguageLayout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView myLanguageEt;

  @NonNull
  public final TextInputLayout myLanguageLayout;

  @NonNull
  public final MaterialButton openLinkBtn;

  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final MaterialRadioButton radioButtonEmployee;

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

  /**
   * Set from the cast root in bind, not from an ID lookup, so it is the same object that getRoot
   * returns. Scroll calls made through either reference act on one view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton shareLinkBtn;

  @NonNull
  public final TextInputEditText shopAddressEt;

  @NonNull
  public final TextInputLayout shopAddressLayout;

  @NonNull
  public final TextInputEditText shopNameEt;

  @NonNull
  public final TextInputLayout shopNameLayout;

  @NonNull
  public final TextView shopTitleText;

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
  public final ShapeableImageView tailorWebStoreQr;

  /**
   * Same widget type as myLanguageEt. Its enclosing TextInputLayout is bound separately as
   * tailoringMachinesCountLayout, so error and hint state and the entered text are reached through
   * two different fields.
   */
  @NonNull
  public final MaterialAutoCompleteTextView tailoringMachinesCountEt;

  @NonNull
  public final TextInputLayout tailoringMachinesCountLayout;

  @NonNull
  public final ShapeableImageView uploadVisitingCardPicture;

  @NonNull
  public final TextView weAreConfidentText;

  @NonNull
  public final TextView weOfferSimpleText;

  @NonNull
  public final TextView webStoreLink;

  @NonNull
  public final ShapeableImageView wholeShopPicture;

  @NonNull
  public final ShapeableImageView yourPicture;

  /**
   * Private, so instances come only from bind. Many parameters share a type, such as the
   * LinearLayout tiles and the MaterialButton drop-downs, so a swapped argument in bind would
   * still compile and would silently wire a field to the wrong view. Keep this parameter order and
   * the argument order in bind in step.
   */
  private FragmentStoreBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout additiosnalBenefitsTile, @NonNull MaterialButton additiosnalDropDown,
      @NonNull LinearLayout additiosnalHideable, @NonNull MaterialCardView benefitsView,
      @NonNull MaterialButton commissionDropDown,
      @NonNull LinearLayout commissionHideableItems, @NonNull LinearLayout commissionTile,
      @NonNull MaterialButton contactBtn, @NonNull MaterialButton copyLinkBtn,
      @NonNull MaterialButton customersDropDown, @NonNull LinearLayout customersTile,
      @NonNull MaterialCardView deleteTile, @NonNull MaterialButton digitalMarketingDropDown,
      @NonNull LinearLayout digitalMarketingTile, @NonNull MaterialButton dressDropDown,
      @NonNull LinearLayout dressHideableItems, @NonNull LinearLayout dressTile,
      @NonNull MaterialButton editUpdateButton, @NonNull MaterialCardView extrasView,
      @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout firstNameLayout,
      @NonNull ImageView logo, @NonNull TextView mailAddressText,
      @NonNull TextView markYourCustomerText, @NonNull LinearLayout marketingHideableItems,
      @NonNull TextView measurementUnitText, @NonNull MaterialButton measurementsDropDown,
      @NonNull LinearLayout measurementsHideableItems, @NonNull LinearLayout measurementsTile,
      @NonNull MaterialButton micrositeDropDown, @NonNull LinearLayout micrositeHideableItems,
      @NonNull LinearLayout micrositeTile, @NonNull TextView mobileNoText,
      @NonNull LinearLayout morecustomersHideableItems,
      @NonNull MaterialAutoCompleteTextView myLanguageEt,
      @NonNull TextInputLayout myLanguageLayout, @NonNull MaterialButton openLinkBtn,
      @NonNull LinearLayout profileView, @NonNull MaterialRadioButton radioButtonEmployee,
      @NonNull MaterialRadioButton radioButtonMen, @NonNull MaterialRadioButton radioButtonOwner,
      @NonNull MaterialRadioButton radioButtonWomen, @NonNull RadioGroup radioGroupRole,
      @NonNull TextView roleText, @NonNull ScrollView scrollView,
      @NonNull MaterialButton shareLinkBtn, @NonNull TextInputEditText shopAddressEt,
      @NonNull TextInputLayout shopAddressLayout, @NonNull TextInputEditText shopNameEt,
      @NonNull TextInputLayout shopNameLayout, @NonNull TextView shopTitleText,
      @NonNull RadioGroup specialityRadioGroup, @NonNull TextView specialityText,
      @NonNull ShapeableImageView stichedApparelPicture, @NonNull TextInputEditText surNameEt,
      @NonNull TextInputLayout surNameLayout, @NonNull ShapeableImageView tailorWebStoreQr,
      @NonNull MaterialAutoCompleteTextView tailoringMachinesCountEt,
      @NonNull TextInputLayout tailoringMachinesCountLayout,
      @NonNull ShapeableImageView uploadVisitingCardPicture,
      @NonNull TextView weAreConfidentText, @NonNull TextView weOfferSimpleText,
      @NonNull TextView webStoreLink, @NonNull ShapeableImageView wholeShopPicture,
      @NonNull ShapeableImageView yourPicture) {
    // Plain assignments with no checks of their own. Non-nullness comes entirely from bind, which
    // rejects any missing view before it reaches this constructor.
    this.rootView = rootView;
    this.additiosnalBenefitsTile = additiosnalBenefitsTile;
    this.additiosnalDropDown = additiosnalDropDown;
    this.additiosnalHideable = additiosnalHideable;
    this.benefitsView = benefitsView;
    this.commissionDropDown = commissionDropDown;
    this.commissionHideableItems = commissionHideableItems;
    this.commissionTile = commissionTile;
    this.contactBtn = contactBtn;
    this.copyLinkBtn = copyLinkBtn;
    this.customersDropDown = customersDropDown;
    this.customersTile = customersTile;
    this.deleteTile = deleteTile;
    this.digitalMarketingDropDown = digitalMarketingDropDown;
    this.digitalMarketingTile = digitalMarketingTile;
    this.dressDropDown = dressDropDown;
    this.dressHideableItems = dressHideableItems;
    this.dressTile = dressTile;
    this.editUpdateButton = editUpdateButton;
    this.extrasView = extrasView;
    this.firstNameEt = firstNameEt;
    this.firstNameLayout = firstNameLayout;
    this.logo = logo;
    this.mailAddressText = mailAddressText;
    this.markYourCustomerText = markYourCustomerText;
    this.marketingHideableItems = marketingHideableItems;
    this.measurementUnitText = measurementUnitText;
    this.measurementsDropDown = measurementsDropDown;
    this.measurementsHideableItems = measurementsHideableItems;
    this.measurementsTile = measurementsTile;
    this.micrositeDropDown = micrositeDropDown;
    this.micrositeHideableItems = micrositeHideableItems;
    this.micrositeTile = micrositeTile;
    this.mobileNoText = mobileNoText;
    this.morecustomersHideableItems = morecustomersHideableItems;
    this.myLanguageEt = myLanguageEt;
    this.myLanguageLayout = myLanguageLayout;
    this.openLinkBtn = openLinkBtn;
    this.profileView = profileView;
    this.radioButtonEmployee = radioButtonEmployee;
    this.radioButtonMen = radioButtonMen;
    this.radioButtonOwner = radioButtonOwner;
    this.radioButtonWomen = radioButtonWomen;
    this.radioGroupRole = radioGroupRole;
    this.roleText = roleText;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.scrollView = scrollView;
    this.shareLinkBtn = shareLinkBtn;
    this.shopAddressEt = shopAddressEt;
    this.shopAddressLayout = shopAddressLayout;
    this.shopNameEt = shopNameEt;
    this.shopNameLayout = shopNameLayout;
    this.shopTitleText = shopTitleText;
    this.specialityRadioGroup = specialityRadioGroup;
    this.specialityText = specialityText;
    this.stichedApparelPicture = stichedApparelPicture;
    this.surNameEt = surNameEt;
    this.surNameLayout = surNameLayout;
    this.tailorWebStoreQr = tailorWebStoreQr;
    this.tailoringMachinesCountEt = tailoringMachinesCountEt;
    this.tailoringMachinesCountLayout = tailoringMachinesCountLayout;
    this.uploadVisitingCardPicture = uploadVisitingCardPicture;
    this.weAreConfidentText = weAreConfidentText;
    this.weOfferSimpleText = weOfferSimpleText;
    this.webStoreLink = webStoreLink;
    this.wholeShopPicture = wholeShopPicture;
    this.yourPicture = yourPicture;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without a cast. This is the view a fragment would return as its content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container from which to build LayoutParams
    // for the root. Any layout_ attributes on the root element are therefore not applied until the
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root and not the parent. Supplying parent still lets the root's layout_
    // attributes be turned into LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    // Attaching is done manually after inflation, so that root stays the layout's root either way.
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view failure in bind can leave the inflated
    // tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently in progress. It is declared outside the labeled block
    // so that the failure path after the block can still report which view was absent.
    int id;
    // A labeled block lets any failed lookup jump straight past the constructor call to the throw
    // below, without nested ifs. Normal completion exits through the return inside the block.
    missingId: {
      // ViewBindings.findChildViewById is generic in its return type, so the view is cast to the
      // declared variable type on assignment. A view that has the right ID but the wrong class
      // would fail here with a ClassCastException instead of reaching the null check.
      id = R.id.additiosnalBenefitsTile;
      LinearLayout additiosnalBenefitsTile = ViewBindings.findChildViewById(rootView, id);
      if (additiosnalBenefitsTile == null) {
        // Stops at the first absent view. Later IDs are not checked, so a layout missing several
        // views reports only the earliest one in this lookup order.
        break missingId;
      }

      id = R.id.additiosnalDropDown;
      MaterialButton additiosnalDropDown = ViewBindings.findChildViewById(rootView, id);
      if (additiosnalDropDown == null) {
        break missingId;
      }

      id = R.id.additiosnalHideable;
      LinearLayout additiosnalHideable = ViewBindings.findChildViewById(rootView, id);
      if (additiosnalHideable == null) {
        break missingId;
      }

      id = R.id.benefitsView;
      MaterialCardView benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }

      id = R.id.commissionDropDown;
      MaterialButton commissionDropDown = ViewBindings.findChildViewById(rootView, id);
      if (commissionDropDown == null) {
        break missingId;
      }

      id = R.id.commissionHideableItems;
      LinearLayout commissionHideableItems = ViewBindings.findChildViewById(rootView, id);
      if (commissionHideableItems == null) {
        break missingId;
      }

      id = R.id.commissionTile;
      LinearLayout commissionTile = ViewBindings.findChildViewById(rootView, id);
      if (commissionTile == null) {
        break missingId;
      }

      id = R.id.contactBtn;
      MaterialButton contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.copyLinkBtn;
      MaterialButton copyLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkBtn == null) {
        break missingId;
      }

      id = R.id.customersDropDown;
      MaterialButton customersDropDown = ViewBindings.findChildViewById(rootView, id);
      if (customersDropDown == null) {
        break missingId;
      }

      id = R.id.customersTile;
      LinearLayout customersTile = ViewBindings.findChildViewById(rootView, id);
      if (customersTile == null) {
        break missingId;
      }

      id = R.id.deleteTile;
      MaterialCardView deleteTile = ViewBindings.findChildViewById(rootView, id);
      if (deleteTile == null) {
        break missingId;
      }

      id = R.id.digitalMarketingDropDown;
      MaterialButton digitalMarketingDropDown = ViewBindings.findChildViewById(rootView, id);
      if (digitalMarketingDropDown == null) {
        break missingId;
      }

      id = R.id.digitalMarketingTile;
      LinearLayout digitalMarketingTile = ViewBindings.findChildViewById(rootView, id);
      if (digitalMarketingTile == null) {
        break missingId;
      }

      id = R.id.dressDropDown;
      MaterialButton dressDropDown = ViewBindings.findChildViewById(rootView, id);
      if (dressDropDown == null) {
        break missingId;
      }

      id = R.id.dressHideableItems;
      LinearLayout dressHideableItems = ViewBindings.findChildViewById(rootView, id);
      if (dressHideableItems == null) {
        break missingId;
      }

      id = R.id.dressTile;
      LinearLayout dressTile = ViewBindings.findChildViewById(rootView, id);
      if (dressTile == null) {
        break missingId;
      }

      id = R.id.editUpdateButton;
      MaterialButton editUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (editUpdateButton == null) {
        break missingId;
      }

      id = R.id.extrasView;
      MaterialCardView extrasView = ViewBindings.findChildViewById(rootView, id);
      if (extrasView == null) {
        break missingId;
      }

      // The edit field and its TextInputLayout are looked up separately by their own IDs. Both
      // must be present, even though one normally sits inside the other.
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mailAddressText;
      TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressText == null) {
        break missingId;
      }

      id = R.id.markYourCustomerText;
      TextView markYourCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (markYourCustomerText == null) {
        break missingId;
      }

      id = R.id.marketingHideableItems;
      LinearLayout marketingHideableItems = ViewBindings.findChildViewById(rootView, id);
      if (marketingHideableItems == null) {
        break missingId;
      }

      id = R.id.measurementUnitText;
      TextView measurementUnitText = ViewBindings.findChildViewById(rootView, id);
      if (measurementUnitText == null) {
        break missingId;
      }

      id = R.id.measurementsDropDown;
      MaterialButton measurementsDropDown = ViewBindings.findChildViewById(rootView, id);
      if (measurementsDropDown == null) {
        break missingId;
      }

      id = R.id.measurementsHideableItems;
      LinearLayout measurementsHideableItems = ViewBindings.findChildViewById(rootView, id);
      if (measurementsHideableItems == null) {
        break missingId;
      }

      id = R.id.measurementsTile;
      LinearLayout measurementsTile = ViewBindings.findChildViewById(rootView, id);
      if (measurementsTile == null) {
        break missingId;
      }

      id = R.id.micrositeDropDown;
      MaterialButton micrositeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (micrositeDropDown == null) {
        break missingId;
      }

      id = R.id.micrositeHideableItems;
      LinearLayout micrositeHideableItems = ViewBindings.findChildViewById(rootView, id);
      if (micrositeHideableItems == null) {
        break missingId;
      }

      id = R.id.micrositeTile;
      LinearLayout micrositeTile = ViewBindings.findChildViewById(rootView, id);
      if (micrositeTile == null) {
        break missingId;
      }

      id = R.id.mobileNoText;
      TextView mobileNoText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoText == null) {
        break missingId;
      }

      id = R.id.morecustomersHideableItems;
      LinearLayout morecustomersHideableItems = ViewBindings.findChildViewById(rootView, id);
      if (morecustomersHideableItems == null) {
        break missingId;
      }

      id = R.id.myLanguageEt;
      MaterialAutoCompleteTextView myLanguageEt = ViewBindings.findChildViewById(rootView, id);
      if (myLanguageEt == null) {
        break missingId;
      }

      id = R.id.myLanguageLayout;
      TextInputLayout myLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLanguageLayout == null) {
        break missingId;
      }

      id = R.id.openLinkBtn;
      MaterialButton openLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (openLinkBtn == null) {
        break missingId;
      }

      id = R.id.profileView;
      LinearLayout profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.radioButtonEmployee;
      MaterialRadioButton radioButtonEmployee = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEmployee == null) {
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

      // Needs no lookup, because the root itself is the ScrollView. The cast throws
      // ClassCastException if the root is some other view type. Since it runs after the roleText
      // lookup, a missing earlier view is reported first.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume in the same order as the constructor parameters. Any new view has to be
      // added here and at the matching position in both the constructor and the argument list
      // below.
      id = R.id.shareLinkBtn;
      MaterialButton shareLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkBtn == null) {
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

      id = R.id.shopTitleText;
      TextView shopTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleText == null) {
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

      id = R.id.tailorWebStoreQr;
      ShapeableImageView tailorWebStoreQr = ViewBindings.findChildViewById(rootView, id);
      if (tailorWebStoreQr == null) {
        break missingId;
      }

      id = R.id.tailoringMachinesCountEt;
      MaterialAutoCompleteTextView tailoringMachinesCountEt = ViewBindings.findChildViewById(rootView, id);
      if (tailoringMachinesCountEt == null) {
        break missingId;
      }

      id = R.id.tailoringMachinesCountLayout;
      TextInputLayout tailoringMachinesCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailoringMachinesCountLayout == null) {
        break missingId;
      }

      id = R.id.uploadVisitingCardPicture;
      ShapeableImageView uploadVisitingCardPicture = ViewBindings.findChildViewById(rootView, id);
      if (uploadVisitingCardPicture == null) {
        break missingId;
      }

      id = R.id.weAreConfidentText;
      TextView weAreConfidentText = ViewBindings.findChildViewById(rootView, id);
      if (weAreConfidentText == null) {
        break missingId;
      }

      id = R.id.weOfferSimpleText;
      TextView weOfferSimpleText = ViewBindings.findChildViewById(rootView, id);
      if (weOfferSimpleText == null) {
        break missingId;
      }

      id = R.id.webStoreLink;
      TextView webStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (webStoreLink == null) {
        break missingId;
      }

      id = R.id.wholeShopPicture;
      ShapeableImageView wholeShopPicture = ViewBindings.findChildViewById(rootView, id);
      if (wholeShopPicture == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every field value is non-null.
      id = R.id.yourPicture;
      ShapeableImageView yourPicture = ViewBindings.findChildViewById(rootView, id);
      if (yourPicture == null) {
        break missingId;
      }

      // Arguments are positional and must line up with the constructor's parameter order. The
      // first and the scrollView argument are the same object cast twice, once directly and once
      // through the earlier local.
      return new FragmentStoreBinding((ScrollView) rootView, additiosnalBenefitsTile,
          additiosnalDropDown, additiosnalHideable, benefitsView, commissionDropDown,
          commissionHideableItems, commissionTile, contactBtn, copyLinkBtn, customersDropDown,
          customersTile, deleteTile, digitalMarketingDropDown, digitalMarketingTile, dressDropDown,
          dressHideableItems, dressTile, editUpdateButton, extrasView, firstNameEt, firstNameLayout,
          logo, mailAddressText, markYourCustomerText, marketingHideableItems, measurementUnitText,
          measurementsDropDown, measurementsHideableItems, measurementsTile, micrositeDropDown,
          micrositeHideableItems, micrositeTile, mobileNoText, morecustomersHideableItems,
          myLanguageEt, myLanguageLayout, openLinkBtn, profileView, radioButtonEmployee,
          radioButtonMen, radioButtonOwner, radioButtonWomen, radioGroupRole, roleText, scrollView,
          shareLinkBtn, shopAddressEt, shopAddressLayout, shopNameEt, shopNameLayout, shopTitleText,
          specialityRadioGroup, specialityText, stichedApparelPicture, surNameEt, surNameLayout,
          tailorWebStoreQr, tailoringMachinesCountEt, tailoringMachinesCountLayout,
          uploadVisitingCardPicture, weAreConfidentText, weOfferSimpleText, webStoreLink,
          wholeShopPicture, yourPicture);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing logo reports
    // "Missing required view with ID: com.evlelia.partner:id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the lookup that failed. For example, if every view
    // through roleText is found but shareLinkBtn is not, id was last set to R.id.shareLinkBtn, and
    // that name is the one reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
