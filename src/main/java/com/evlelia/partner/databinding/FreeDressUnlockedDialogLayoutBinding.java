/*
 * Binds the two views of free_dress_unlocked_dialog_layout, an image and an OK button, under a
 * LinearLayout root. The flow matches the other bindings: inflate builds the layout, bind finds
 * each child by id and throws if one is absent, and the private constructor stores the results.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evlelia.partner.R;

public final class FreeDressUnlockedDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dressPic;

  @NonNull
  public final MaterialButton okButton;

  private FreeDressUnlockedDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dressPic, @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.dressPic = dressPic;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeDressUnlockedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeDressUnlockedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; it is added to parent
    // below only when asked.
    View root = inflater.inflate(R.layout.free_dress_unlocked_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeDressUnlockedDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If dressPic is missing, the block is left at once, so okButton is never looked up and the
    // message names dressPic.
    missingId: {
      id = R.id.dressPic;
      ImageView dressPic = ViewBindings.findChildViewById(rootView, id);
      if (dressPic == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast fails.
      return new FreeDressUnlockedDialogLayoutBinding((LinearLayout) rootView, dressPic, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
