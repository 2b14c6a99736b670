/*
 * Binds the activity_privacy_policy layout, whose root view is itself the WebView, to a typed
 * holder. Each inflate builds the view tree and passes its root to bind, which casts it and stores
 * that same object as both root and webView, so getRoot and webView return one view.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evlelia.partner.R;

/**
 * Holds typed references to the activity_privacy_policy layout, whose root is the WebView webView.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyPolicyBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back unattached, and the caller places it, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand only when asked means bind always gets the
    // layout's own root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The androidx @NonNull annotation is not checked at runtime, so this test makes a null
    // argument fail with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is webView. The cast throws ClassCastException if the root is not a WebView.
    WebView webView = (WebView) rootView;

    return new ActivityPrivacyPolicyBinding((WebView) rootView, webView);
  }
}
