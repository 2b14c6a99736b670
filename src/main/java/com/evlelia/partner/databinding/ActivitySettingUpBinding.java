/*
 * Binds the eight views of activity_setting_up as non-null fields. SettingUpActivity hides
 * progressScreen and shows signupSuccessScreen once contacts are stored, and continueBtn leads on
 * to the home screen. inflate creates the layout without attaching it and passes its root to bind.
 * bind looks up each view in turn below the root and throws, naming the id, at the first one
 * missing.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evlelia.partner.R;

/**
 * Typed references to the views of activity_setting_up: the progress screen shown while the
 * contacts are read, and the sign-up success screen. The root is a FrameLayout.
 */
public final class ActivitySettingUpBinding implements ViewBinding {
  /**
   * Reached through getRoot, which SettingUpActivity passes to setContentView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * SettingUpActivity sets this button's click to open HomeActivity and finish.
   */
  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressScreen and signupSuccessScreen are the two screens SettingUpActivity switches between.
   * Only their visibility changes, so both stay inflated the whole time.
   */
  @NonNull
  public final LinearLayout progressScreen;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView settingUpText;

  @NonNull
  public final LinearLayout signupSuccessScreen;

  @NonNull
  public final ImageView signupSuccessfulLogo;

  @NonNull
  public final TextView successText;

  private ActivitySettingUpBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton continueBtn, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressScreen, @NonNull TextView registerText,
      @NonNull TextView settingUpText, @NonNull LinearLayout signupSuccessScreen,
      @NonNull ImageView signupSuccessfulLogo, @NonNull TextView successText) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.progressBar = progressBar;
    this.progressScreen = progressScreen;
    this.registerText = registerText;
    this.settingUpText = settingUpText;
    this.signupSuccessScreen = signupSuccessScreen;
    this.signupSuccessfulLogo = signupSuccessfulLogo;
    this.successText = successText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingUpBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form SettingUpActivity's lazy binding uses: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any of the eight ids fails here, before the activity touches any field.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.continueBtn;
      // findChildViewById returns null for an id absent below rootView. A view of another class
      // under the id throws ClassCastException at this assignment.
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressScreen;
      LinearLayout progressScreen = ViewBindings.findChildViewById(rootView, id);
      if (progressScreen == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.settingUpText;
      TextView settingUpText = ViewBindings.findChildViewById(rootView, id);
      if (settingUpText == null) {
        break missingId;
      }

      id = R.id.signupSuccessScreen;
      LinearLayout signupSuccessScreen = ViewBindings.findChildViewById(rootView, id);
      if (signupSuccessScreen == null) {
        break missingId;
      }

      id = R.id.signupSuccessfulLogo;
      ImageView signupSuccessfulLogo = ViewBindings.findChildViewById(rootView, id);
      if (signupSuccessfulLogo == null) {
        break missingId;
      }

      id = R.id.successText;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so activity_setting_up must have a FrameLayout as its top
      // view.
      return new ActivitySettingUpBinding((FrameLayout) rootView, continueBtn, progressBar,
          progressScreen, registerText, settingUpText, signupSuccessScreen, signupSuccessfulLogo,
          successText);
    }
    // id holds the failed lookup. For example, with settingUpText absent, the first four lookups
    // pass and the message ends in id/settingUpText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every binding that is returned has all its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
