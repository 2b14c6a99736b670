/*
 * Holds typed references to the views of the fragment_menu layout: a ScrollView root with card
 * tiles, buttons and a logo. Callers get an instance from one of the inflate overloads, which
 * build the layout and pass it to bind, or they call bind on a view tree that already exists. bind
 * resolves every required child by id before the private constructor stores them, so a binding
 * that gets built has no null fields. The fields are final, and getRoot returns the same
 * ScrollView that bind received.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evlelia.partner.R;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Root of the layout, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is the child that bind found under the id of the same spelling, so
   * none is null once the binding exists.
   */
  @NonNull
  public final MaterialCardView benefitsTile;

  @NonNull
  public final MaterialButton contactNext;

  @NonNull
  public final MaterialCardView contactTile;

  @NonNull
  public final MaterialButton customersNext;

  @NonNull
  public final MaterialButton deleteNext;

  @NonNull
  public final MaterialCardView deleteTile;

  @NonNull
  public final MaterialCardView digitalMarketingTile;

  @NonNull
  public final MaterialButton earningsNext;

  @NonNull
  public final MaterialCardView earningsTile;

  @NonNull
  public final MaterialCardView extrasTile;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton measurementsNext;

  /**
   * Both the field and its id use this spelling, while measurementsNext above uses another, so a
   * rename in the layout must be matched here and in bind.
   */
  @NonNull
  public final MaterialCardView mesurementsTile;

  @NonNull
  public final MaterialButton privacyNext;

  @NonNull
  public final MaterialCardView privacyPolicyTile;

  @NonNull
  public final MaterialButton profileNext;

  @NonNull
  public final MaterialCardView profileTile;

  @NonNull
  public final MaterialCardView storeLinkTile;

  @NonNull
  public final MaterialButton termsNext;

  @NonNull
  public final MaterialCardView termsTile;

  @NonNull
  public final MaterialCardView upiTile;

  /**
   * Private, so bind is the only way in; it stores the views in the order bind passes them and
   * checks nothing further.
   */
  private FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView benefitsTile,
      @NonNull MaterialButton contactNext, @NonNull MaterialCardView contactTile,
      @NonNull MaterialButton customersNext, @NonNull MaterialButton deleteNext,
      @NonNull MaterialCardView deleteTile, @NonNull MaterialCardView digitalMarketingTile,
      @NonNull MaterialButton earningsNext, @NonNull MaterialCardView earningsTile,
      @NonNull MaterialCardView extrasTile, @NonNull ImageView logo,
      @NonNull MaterialButton measurementsNext, @NonNull MaterialCardView mesurementsTile,
      @NonNull MaterialButton privacyNext, @NonNull MaterialCardView privacyPolicyTile,
      @NonNull MaterialButton profileNext, @NonNull MaterialCardView profileTile,
      @NonNull MaterialCardView storeLinkTile, @NonNull MaterialButton termsNext,
      @NonNull MaterialCardView termsTile, @NonNull MaterialCardView upiTile) {
    this.rootView = rootView;
    this.benefitsTile = benefitsTile;
    this.contactNext = contactNext;
    this.contactTile = contactTile;
    this.customersNext = customersNext;
    this.deleteNext = deleteNext;
    this.deleteTile = deleteTile;
    this.digitalMarketingTile = digitalMarketingTile;
    this.earningsNext = earningsNext;
    this.earningsTile = earningsTile;
    this.extrasTile = extrasTile;
    this.logo = logo;
    this.measurementsNext = measurementsNext;
    this.mesurementsTile = mesurementsTile;
    this.privacyNext = privacyNext;
    this.privacyPolicyTile = privacyPolicyTile;
    this.profileNext = profileNext;
    this.profileTile = profileTile;
    this.storeLinkTile = storeLinkTile;
    this.termsNext = termsNext;
    this.termsTile = termsTile;
    this.upiTile = upiTile;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is never attached.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout params during inflation, and the root is added
   * to it afterwards only when attachToParent is true.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Attaching here instead of through inflate keeps the returned view the layout root itself,
    // which bind must be able to cast to ScrollView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in turn. The first lookup that returns null ends
   * the search, so later ids are never checked.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // holding the id that failed. For example, if benefitsTile is found but contactNext is not, id
    // is R.id.contactNext when the block is left.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.benefitsTile;
      MaterialCardView benefitsTile = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTile == null) {
        break missingId;
      }

      id = R.id.contactNext;
      MaterialButton contactNext = ViewBindings.findChildViewById(rootView, id);
      if (contactNext == null) {
        break missingId;
      }

      id = R.id.contactTile;
      MaterialCardView contactTile = ViewBindings.findChildViewById(rootView, id);
      if (contactTile == null) {
        break missingId;
      }

      id = R.id.customersNext;
      MaterialButton customersNext = ViewBindings.findChildViewById(rootView, id);
      if (customersNext == null) {
        break missingId;
      }

      id = R.id.deleteNext;
      MaterialButton deleteNext = ViewBindings.findChildViewById(rootView, id);
      if (deleteNext == null) {
        break missingId;
      }

      id = R.id.deleteTile;
      MaterialCardView deleteTile = ViewBindings.findChildViewById(rootView, id);
      if (deleteTile == null) {
        break missingId;
      }

      id = R.id.digitalMarketingTile;
      MaterialCardView digitalMarketingTile = ViewBindings.findChildViewById(rootView, id);
      if (digitalMarketingTile == null) {
        break missingId;
      }

      id = R.id.earningsNext;
      MaterialButton earningsNext = ViewBindings.findChildViewById(rootView, id);
      if (earningsNext == null) {
        break missingId;
      }

      id = R.id.earningsTile;
      MaterialCardView earningsTile = ViewBindings.findChildViewById(rootView, id);
      if (earningsTile == null) {
        break missingId;
      }

      id = R.id.extrasTile;
      MaterialCardView extrasTile = ViewBindings.findChildViewById(rootView, id);
      if (extrasTile == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.measurementsNext;
      MaterialButton measurementsNext = ViewBindings.findChildViewById(rootView, id);
      if (measurementsNext == null) {
        break missingId;
      }

      id = R.id.mesurementsTile;
      MaterialCardView mesurementsTile = ViewBindings.findChildViewById(rootView, id);
      if (mesurementsTile == null) {
        break missingId;
      }

      id = R.id.privacyNext;
      MaterialButton privacyNext = ViewBindings.findChildViewById(rootView, id);
      if (privacyNext == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTile;
      MaterialCardView privacyPolicyTile = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTile == null) {
        break missingId;
      }

      id = R.id.profileNext;
      MaterialButton profileNext = ViewBindings.findChildViewById(rootView, id);
      if (profileNext == null) {
        break missingId;
      }

      id = R.id.profileTile;
      MaterialCardView profileTile = ViewBindings.findChildViewById(rootView, id);
      if (profileTile == null) {
        break missingId;
      }

      id = R.id.storeLinkTile;
      MaterialCardView storeLinkTile = ViewBindings.findChildViewById(rootView, id);
      if (storeLinkTile == null) {
        break missingId;
      }

      id = R.id.termsNext;
      MaterialButton termsNext = ViewBindings.findChildViewById(rootView, id);
      if (termsNext == null) {
        break missingId;
      }

      id = R.id.termsTile;
      MaterialCardView termsTile = ViewBindings.findChildViewById(rootView, id);
      if (termsTile == null) {
        break missingId;
      }

      id = R.id.upiTile;
      MaterialCardView upiTile = ViewBindings.findChildViewById(rootView, id);
      if (upiTile == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new FragmentMenuBinding((ScrollView) rootView, benefitsTile, contactNext, contactTile,
          customersNext, deleteNext, deleteTile, digitalMarketingTile, earningsNext, earningsTile,
          extrasTile, logo, measurementsNext, mesurementsTile, privacyNext, privacyPolicyTile,
          profileNext, profileTile, storeLinkTile, termsNext, termsTile, upiTile);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
