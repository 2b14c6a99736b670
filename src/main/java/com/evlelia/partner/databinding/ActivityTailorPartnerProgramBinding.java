/*
 * Binds the views of the activity_tailor_partner_program layout to typed final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each required child by id in
 * a fixed order, and only then calls the private constructor with every reference. A caller can
 * also call bind directly on a tree it inflated itself. Each instance holds only the one tree it
 * was built from, and getRoot returns that tree's top view, a ConstraintLayout.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evlelia.partner.R;

/**
 * Instances come only from bind, so every field refers to a view that was present when bind ran;
 * no field is looked up again later.
 */
public final class ActivityTailorPartnerProgramBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object as main, because bind passes
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor; adding a view means adding a field, a
   * constructor parameter and a lookup in bind together.
   */
  @NonNull
  public final LinearLayout additiosnalBenefitsTile;

  @NonNull
  public final MaterialButton additiosnalDropDown;

  @NonNull
  public final LinearLayout additiosnalHideable;

  @NonNull
  public final MaterialButton commissionDropDown;

  @NonNull
  public final LinearLayout commissionHideableItems;

  @NonNull
  public final LinearLayout commissionTile;

  @NonNull
  public final MaterialButton continueBtn;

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

  /**
   * This field is not looked up by id: bind casts the root itself to ConstraintLayout for it, so
   * main and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout main;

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
   * Private, so bind is the only way to build one. The parameter order must match the argument
   * list in bind; many parameters share a type, so a swapped pair would still compile but bind the
   * wrong views.
   */
  private ActivityTailorPartnerProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additiosnalBenefitsTile, @NonNull MaterialButton additiosnalDropDown,
      @NonNull LinearLayout additiosnalHideable, @NonNull MaterialButton commissionDropDown,
      @NonNull LinearLayout commissionHideableItems, @NonNull LinearLayout commissionTile,
      @NonNull MaterialButton continueBtn, @NonNull MaterialButton customersDropDown,
      @NonNull LinearLayout customersTile, @NonNull MaterialButton digitalMarketingDropDown,
      @NonNull LinearLayout digitalMarketingTile, @NonNull MaterialButton dressDropDown,
      @NonNull LinearLayout dressHideableItems, @NonNull LinearLayout dressTile,
      @NonNull ConstraintLayout main, @NonNull LinearLayout marketingHideableItems,
      @NonNull MaterialButton measurementsDropDown, @NonNull LinearLayout measurementsHideableItems,
      @NonNull LinearLayout measurementsTile, @NonNull MaterialButton micrositeDropDown,
      @NonNull LinearLayout micrositeHideableItems, @NonNull LinearLayout micrositeTile,
      @NonNull LinearLayout morecustomersHideableItems) {
    this.rootView = rootView;
    this.additiosnalBenefitsTile = additiosnalBenefitsTile;
    this.additiosnalDropDown = additiosnalDropDown;
    this.additiosnalHideable = additiosnalHideable;
    this.commissionDropDown = commissionDropDown;
    this.commissionHideableItems = commissionHideableItems;
    this.commissionTile = commissionTile;
    this.continueBtn = continueBtn;
    this.customersDropDown = customersDropDown;
    this.customersTile = customersTile;
    this.digitalMarketingDropDown = digitalMarketingDropDown;
    this.digitalMarketingTile = digitalMarketingTile;
    this.dressDropDown = dressDropDown;
    this.dressHideableItems = dressHideableItems;
    this.dressTile = dressTile;
    this.main = main;
    this.marketingHideableItems = marketingHideableItems;
    this.measurementsDropDown = measurementsDropDown;
    this.measurementsHideableItems = measurementsHideableItems;
    this.measurementsTile = measurementsTile;
    this.micrositeDropDown = micrositeDropDown;
    this.micrositeHideableItems = micrositeHideableItems;
    this.micrositeTile = micrositeTile;
    this.morecustomersHideableItems = morecustomersHideableItems;
  }

  /**
   * Returns the ConstraintLayout handed to bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityTailorPartnerProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailorPartnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the inflated root rather than the parent, and
    // that root can go to bind; the parent is still passed so the root's layout params are built
    // for that container.
    View root = inflater.inflate(R.layout.activity_tailor_partner_program, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so the first null exits the labeled block
   * with id naming that view. For example, if additiosnalBenefitsTile is found but
   * additiosnalDropDown is not, the block exits at the second check. The message then reads
   * "Missing required view with ID: " plus that view's resource name in package:type/entry form,
   * and later views are never searched.
   */
  @NonNull
  public static ActivityTailorPartnerProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.additiosnalBenefitsTile;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view that has this id but a different class throws ClassCastException
      // instead of yielding null.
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

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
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

      // The root itself becomes main, with no lookup. The cast comes after fourteen successful
      // lookups, so a root of another class throws ClassCastException only when none of those is
      // missing; an earlier miss reports its NullPointerException first.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // Reached only when all 22 lookups returned non-null, which is what lets the constructor
      // parameters and the public fields be marked NonNull.
      return new ActivityTailorPartnerProgramBinding((ConstraintLayout) rootView,
          additiosnalBenefitsTile, additiosnalDropDown, additiosnalHideable, commissionDropDown,
          commissionHideableItems, commissionTile, continueBtn, customersDropDown, customersTile,
          digitalMarketingDropDown, digitalMarketingTile, dressDropDown, dressHideableItems, dressTile,
          main, marketingHideableItems, measurementsDropDown, measurementsHideableItems,
          measurementsTile, micrositeDropDown, micrositeHideableItems, micrositeTile,
          morecustomersHideableItems);
    }
    // id holds the last value assigned before the break, which is the missing view;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
