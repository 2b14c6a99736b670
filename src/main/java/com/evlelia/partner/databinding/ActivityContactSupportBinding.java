/*
 * Looks up the eight views of activity_contact_support once and keeps them as non-null fields, so
 * callers reach the support tiles, copy buttons and texts without findViewById. inflate builds the
 * layout and passes its root to bind. bind can also be called on a root that is already inflated.
 * The first id that is not found stops binding with an exception naming that id.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evlelia.partner.R;

/**
 * Typed, non-null references to the views in activity_contact_support. The root is a ScrollView.
 */
public final class ActivityContactSupportBinding implements ViewBinding {
  /**
   * Reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView callTile;

  @NonNull
  public final MaterialButton copyEmail;

  @NonNull
  public final MaterialButton copyMobile;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final MaterialCardView mailTile;

  @NonNull
  public final MaterialButton openWhatsapp;

  @NonNull
  public final TextView phoneNoText;

  @NonNull
  public final MaterialCardView whatsappTile;

  private ActivityContactSupportBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView callTile, @NonNull MaterialButton copyEmail,
      @NonNull MaterialButton copyMobile, @NonNull TextView mailText,
      @NonNull MaterialCardView mailTile, @NonNull MaterialButton openWhatsapp,
      @NonNull TextView phoneNoText, @NonNull MaterialCardView whatsappTile) {
    this.rootView = rootView;
    this.callTile = callTile;
    this.copyEmail = copyEmail;
    this.copyMobile = copyMobile;
    this.mailText = mailText;
    this.mailTile = mailTile;
    this.openWhatsapp = openWhatsapp;
    this.phoneNoText = phoneNoText;
    this.whatsappTile = whatsappTile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent LayoutParams until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_support, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as letting the inflater attach it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.callTile;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent. A view of another class under this id throws ClassCastException at this
      // assignment.
      MaterialCardView callTile = ViewBindings.findChildViewById(rootView, id);
      if (callTile == null) {
        break missingId;
      }

      id = R.id.copyEmail;
      MaterialButton copyEmail = ViewBindings.findChildViewById(rootView, id);
      if (copyEmail == null) {
        break missingId;
      }

      id = R.id.copyMobile;
      MaterialButton copyMobile = ViewBindings.findChildViewById(rootView, id);
      if (copyMobile == null) {
        break missingId;
      }

      id = R.id.mailText;
      TextView mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.mailTile;
      MaterialCardView mailTile = ViewBindings.findChildViewById(rootView, id);
      if (mailTile == null) {
        break missingId;
      }

      id = R.id.openWhatsapp;
      MaterialButton openWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (openWhatsapp == null) {
        break missingId;
      }

      id = R.id.phoneNoText;
      TextView phoneNoText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoText == null) {
        break missingId;
      }

      id = R.id.whatsappTile;
      MaterialCardView whatsappTile = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTile == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; any other root type throws
      // ClassCastException.
      return new ActivityContactSupportBinding((ScrollView) rootView, callTile, copyEmail,
          copyMobile, mailText, mailTile, openWhatsapp, phoneNoText, whatsappTile);
    }
    // This line runs only after a break, so id holds the failed lookup. For example, if mailText
    // is absent after callTile, copyEmail and copyMobile are found, the message names mailText.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
