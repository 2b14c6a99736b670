/*
 * Finds the two dividers, the TabLayout and the ViewPager2 of activity_home and keeps them as
 * non-null fields. HomeActivity reads tabLayout and viewPager from them to connect the pager to
 * the tabs. inflate builds the layout without attaching it and hands the root to bind. bind throws
 * at the first view it cannot find.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evlelia.partner.R;

/**
 * Typed references to the views of activity_home: the tab row over the pager. The root is a
 * vertical LinearLayout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which HomeActivity passes to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tabBottomDivider;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull View tabBottomDivider,
      @NonNull View tabDivider, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabBottomDivider = tabBottomDivider;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form HomeActivity's lazy binding calls: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tabBottomDivider;
      // The lookups run in this fixed order, so a layout missing several of these views reports
      // only the first of them.
      View tabBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomDivider == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findChildViewById looks only below rootView. A view with this id but another class fails
      // the cast with ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the top view of activity_home to be a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, tabBottomDivider, tabDivider,
          tabLayout, viewPager);
    }
    // Reached only by a break. For example, with tabLayout absent, id is R.id.tabLayout and the
    // message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
