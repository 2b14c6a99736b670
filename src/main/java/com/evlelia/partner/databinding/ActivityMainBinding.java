/*
 * Binds the six views of activity_main as non-null fields: the mobile and OTP input fields with
 * their layouts, and the two buttons. inflate creates the layout without attaching it, optionally
 * adds it to parent, and passes the root to bind. bind looks up each view below the root and
 * throws, naming the id, at the first one it cannot find. No partly filled binding is ever
 * returned.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlelia.partner.R;

/**
 * Typed references to the views of activity_main, the one-time password login. The root is a
 * ScrollView.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Reached through getRoot, the view to hand to setContentView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton getOtpBtn;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputEditText mobileEt;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final TextInputEditText otpEt;

  @NonNull
  public final TextInputLayout otpLayout;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull MaterialButton getOtpBtn,
      @NonNull MaterialButton loginBtn, @NonNull TextInputEditText mobileEt,
      @NonNull TextInputLayout mobileLayout, @NonNull TextInputEditText otpEt,
      @NonNull TextInputLayout otpLayout) {
    this.rootView = rootView;
    this.getOtpBtn = getOtpBtn;
    this.loginBtn = loginBtn;
    this.mobileEt = mobileEt;
    this.mobileLayout = mobileLayout;
    this.otpEt = otpEt;
    this.otpLayout = otpLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating gives the same tree as letting the inflater attach
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.getOtpBtn;
      // findChildViewById looks only below rootView and returns null when the id is absent. A view
      // of another class under this id fails the cast instead.
      MaterialButton getOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (getOtpBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      TextInputEditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.otpEt;
      TextInputEditText otpEt = ViewBindings.findChildViewById(rootView, id);
      if (otpEt == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ScrollView or the cast
      // throws.
      return new ActivityMainBinding((ScrollView) rootView, getOtpBtn, loginBtn, mobileEt,
          mobileLayout, otpEt, otpLayout);
    }
    // id holds the first failed lookup. For example, if otpEt is missing, the four earlier views
    // were found and the message ends in id/otpEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
