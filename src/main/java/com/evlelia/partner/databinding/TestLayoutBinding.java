/*
 * Binds the views of the test_layout resource to typed fields so callers can reach them without
 * their own id lookups. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required child by id and passes them all to
 * the private constructor, which stores them in final fields. getRoot then returns the ScrollView
 * that every lookup searched from. If any child is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evlelia.partner.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps the same view references for its whole life.
 */
public final class TestLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ScrollView; bind's cast fails with ClassCastException
   * if the layout root is some other view type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is non-null by construction, because bind throws before construction
   * whenever any lookup returns null.
   */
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
  public final MaterialButton customersDropDown;

  @NonNull
  public final LinearLayout customersTile;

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
  public final LinearLayout marketingHideableItems;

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
  public final LinearLayout morecustomersHideableItems;

  /**
   * Called only from bind after every lookup has succeeded; the argument order here must match the
   * order bind passes them, or same-typed views, such as two LinearLayouts, would silently land in
   * each other's fields.
   */
  private TestLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout additiosnalBenefitsTile, @NonNull MaterialButton additiosnalDropDown,
      @NonNull LinearLayout additiosnalHideable, @NonNull MaterialCardView benefitsView,
      @NonNull MaterialButton commissionDropDown, @NonNull LinearLayout commissionHideableItems,
      @NonNull LinearLayout commissionTile, @NonNull MaterialButton contactBtn,
      @NonNull MaterialButton customersDropDown, @NonNull LinearLayout customersTile,
      @NonNull MaterialButton digitalMarketingDropDown,
      @NonNull LinearLayout digitalMarketingTile, @NonNull MaterialButton dressDropDown,
      @NonNull LinearLayout dressHideableItems, @NonNull LinearLayout dressTile,
      @NonNull LinearLayout marketingHideableItems,
      @NonNull MaterialButton measurementsDropDown,
      @NonNull LinearLayout measurementsHideableItems,
      @NonNull LinearLayout measurementsTile, @NonNull MaterialButton micrositeDropDown,
      @NonNull LinearLayout micrositeHideableItems, @NonNull LinearLayout micrositeTile,
      @NonNull LinearLayout morecustomersHideableItems) {
    this.rootView = rootView;
    this.additiosnalBenefitsTile = additiosnalBenefitsTile;
    this.additiosnalDropDown = additiosnalDropDown;
    this.additiosnalHideable = additiosnalHideable;
    this.benefitsView = benefitsView;
    this.commissionDropDown = commissionDropDown;
    this.commissionHideableItems = commissionHideableItems;
    this.commissionTile = commissionTile;
    this.contactBtn = contactBtn;
    this.customersDropDown = customersDropDown;
    this.customersTile = customersTile;
    this.digitalMarketingDropDown = digitalMarketingDropDown;
    this.digitalMarketingTile = digitalMarketingTile;
    this.dressDropDown = dressDropDown;
    this.dressHideableItems = dressHideableItems;
    this.dressTile = dressTile;
    this.marketingHideableItems = marketingHideableItems;
    this.measurementsDropDown = measurementsDropDown;
    this.measurementsHideableItems = measurementsHideableItems;
    this.measurementsTile = measurementsTile;
    this.micrositeDropDown = micrositeDropDown;
    this.micrositeHideableItems = micrositeHideableItems;
    this.micrositeTile = micrositeTile;
    this.morecustomersHideableItems = morecustomersHideableItems;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself
    // rather than the parent; the parent is still passed so the root receives layout params that
    // suit it.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    // Attachment is done by hand after inflation, so the same root is bound whether or not it was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding refers to the view now in the parent.
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by id.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw below, and the only
    // way out without breaking is the return at its end; id always holds the last id tried, which
    // on a break is the missing one.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported; for example, if
      // contactBtn and dressTile were both absent, the seven lookups before contactBtn succeed, id
      // is left as R.id.contactBtn, and dressTile is never checked.
      id = R.id.additiosnalBenefitsTile;
      // ViewBindings.findChildViewById returns null when no view with this id is found under
      // rootView, which is the case each following check catches.
      LinearLayout additiosnalBenefitsTile = ViewBindings.findChildViewById(rootView, id);
      if (additiosnalBenefitsTile == null) {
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

      id = R.id.marketingHideableItems;
      LinearLayout marketingHideableItems = ViewBindings.findChildViewById(rootView, id);
      if (marketingHideableItems == null) {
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

      id = R.id.morecustomersHideableItems;
      LinearLayout morecustomersHideableItems = ViewBindings.findChildViewById(rootView, id);
      if (morecustomersHideableItems == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all lookups have passed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new TestLayoutBinding((ScrollView) rootView, additiosnalBenefitsTile,
          additiosnalDropDown, additiosnalHideable, benefitsView, commissionDropDown,
          commissionHideableItems, commissionTile, contactBtn, customersDropDown, customersTile,
          digitalMarketingDropDown, digitalMarketingTile, dressDropDown, dressHideableItems,
          dressTile, marketingHideableItems, measurementsDropDown, measurementsHideableItems,
          measurementsTile, micrositeDropDown, micrositeHideableItems, micrositeTile,
          morecustomersHideableItems);
    }
    // Turns the numeric id into its full resource name, for example
    // com.evlelia.partner:id/contactBtn, so the message names the view rather than showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with an unset field, so code using the
    // fields needs no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
