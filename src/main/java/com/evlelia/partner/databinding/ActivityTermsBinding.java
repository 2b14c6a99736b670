/*
 * Binds the views of the activity_terms layout, whose root is a ScrollView, to typed final fields.
 * inflate turns the layout into a tree, and bind finds four children by id in a fixed order. If
 * any is missing, bind throws an exception naming the first one missing; otherwise it builds the
 * object, with the root serving as both getRoot and main.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evlelia.partner.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton backBtn1;

  @NonNull
  public final MaterialButton backBtn2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView termsText;

  private ActivityTermsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton backBtn1,
      @NonNull MaterialButton backBtn2, @NonNull ImageView logo, @NonNull ScrollView main,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.backBtn1 = backBtn1;
    this.backBtn2 = backBtn2;
    this.logo = logo;
    this.main = main;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to parent happens below only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order backBtn1, backBtn2, logo, termsText; if both back buttons are
    // missing, only backBtn1 is named in the exception, because the block exits at the first null.
    missingId: {
      id = R.id.backBtn1;
      MaterialButton backBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn1 == null) {
        break missingId;
      }

      id = R.id.backBtn2;
      MaterialButton backBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // main is the root cast to ScrollView, not a child lookup; a root of another class throws
      // ClassCastException here once the first three lookups have succeeded.
      ScrollView main = (ScrollView) rootView;

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      return new ActivityTermsBinding((ScrollView) rootView, backBtn1, backBtn2, logo, main,
          termsText);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
