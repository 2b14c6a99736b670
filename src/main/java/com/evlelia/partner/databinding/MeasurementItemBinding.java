/*
 * Holds typed references to one measurement_item row: a LinearLayout root holding name and number
 * text views, two nested layouts and four buttons. inflate creates the row, optionally adds it to
 * a parent, and passes it to bind. bind resolves all eight children by id and fails with the name
 * of the first absent one. Because the fields are final, a binding always refers to the views
 * found when it was built.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evlelia.partner.R;

public final class MeasurementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * Bound to the id contact_name, and contactNo to contact_no, so search the layout by the id used
   * in bind rather than by the field name.
   */
  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNo;

  @NonNull
  public final LinearLayout customerLayout;

  /**
   * The four buttons are typed MaterialButton, and each lookup result is cast to its field's type,
   * so changing a button's view type in the layout alone fails at runtime.
   */
  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton measureButton;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  private MeasurementItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull TextView contactName,
      @NonNull TextView contactNo, @NonNull LinearLayout customerLayout,
      @NonNull MaterialButton deleteButton, @NonNull MaterialButton measureButton,
      @NonNull MaterialButton noButton, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.contactName = contactName;
    this.contactNo = contactNo;
    this.customerLayout = customerLayout;
    this.deleteButton = deleteButton;
    this.measureButton = measureButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets inflation give the row that parent's layout params, even when
   * attachToParent is false.
   */
  @NonNull
  public static MeasurementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.measurement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup jumps past the return to the throw. With contact_no missing, for example,
    // actionsLayout and contactName have already been found but are dropped, and id holds
    // R.id.contact_no.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_no;
      TextView contactNo = ViewBindings.findChildViewById(rootView, id);
      if (contactNo == null) {
        break missingId;
      }

      id = R.id.customerLayout;
      LinearLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.measureButton;
      MaterialButton measureButton = ViewBindings.findChildViewById(rootView, id);
      if (measureButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all eight children are found; the root must be a LinearLayout for this
      // cast to succeed.
      return new MeasurementItemBinding((LinearLayout) rootView, actionsLayout, contactName,
          contactNo, customerLayout, deleteButton, measureButton, noButton, yesButton);
    }
    // The name comes from rootView's resources, so this lookup needs the failed id to exist among
    // those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
