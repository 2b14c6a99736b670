/*
 * Connects the inflated earnings screen layout to typed references for its views, so callers can
 * reach each widget without looking it up themselves. Either inflate overload builds the view tree
 * from R.layout.fragment_earnings and hands it to bind. A caller with an already inflated tree can
 * call bind directly instead. bind looks up each required child id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it passes every view to the
 * private constructor, which stores them in final fields, so an instance stays tied to the one
 * tree it was bound to.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and is set exactly once by the constructor.
 */
public final class FragmentEarningsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as the public scrollView field, because bind takes
   * both from the view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addUpiIdBtn;

  @NonNull
  public final TextView conditionsApply;

  @NonNull
  public final TextView conditionsApplyText1;

  @NonNull
  public final TextView conditionsApplyText2;

  @NonNull
  public final MaterialButton contactBtn;

  @NonNull
  public final LinearLayout digitalMarketingView;

  @NonNull
  public final MaterialCardView extrasView;

  @NonNull
  public final TextView forShopNameText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton markYesNoDigitalMarketingBtn;

  @NonNull
  public final MaterialButton markYesNoEarningBtn;

  @NonNull
  public final TextView marketingPendingText;

  @NonNull
  public final LinearLayout markingCompleteLayout;

  @NonNull
  public final LinearLayout markingCompleteLayoutDigital;

  @NonNull
  public final LinearLayout markingIncompleteLayout;

  @NonNull
  public final LinearLayout markingIncompleteLayoutDigital;

  @NonNull
  public final TextView monthlyOrders;

  @NonNull
  public final TextView monthlyTotalEarnings;

  @NonNull
  public final TextView monthlyhits;

  @NonNull
  public final MaterialCardView myUpiView;

  @NonNull
  public final TextView pendingAmount;

  @NonNull
  public final TextView pendingTextEarning;

  @NonNull
  public final LinearLayout pendingVerificationMessage;

  /**
   * Not found by a child lookup: bind takes it from the root itself, which carries this id, so it
   * can never be the reported missing view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton shareBtnEarningInfo;

  @NonNull
  public final MaterialButton shareBtnMyEarning;

  @NonNull
  public final TextView talkToUsHeading;

  @NonNull
  public final TextView totalEarningSoFar;

  @NonNull
  public final TextView totalHitsSoFar;

  @NonNull
  public final TextView totalOrdersSoFar;

  @NonNull
  public final TextView totalPaid;

  @NonNull
  public final EditText upiIdEt;

  @NonNull
  public final LinearLayout verificationSuccessMessage;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. Arguments are matched by position, and many neighbouring parameters share a type,
   * such as the run of TextView and LinearLayout parameters. A reordering here that is not
   * mirrored in bind's final call would still compile but would store the wrong views.
   */
  private FragmentEarningsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton addUpiIdBtn,
      @NonNull TextView conditionsApply, @NonNull TextView conditionsApplyText1,
      @NonNull TextView conditionsApplyText2, @NonNull MaterialButton contactBtn,
      @NonNull LinearLayout digitalMarketingView, @NonNull MaterialCardView extrasView,
      @NonNull TextView forShopNameText, @NonNull ImageView logo,
      @NonNull MaterialButton markYesNoDigitalMarketingBtn,
      @NonNull MaterialButton markYesNoEarningBtn, @NonNull TextView marketingPendingText,
      @NonNull LinearLayout markingCompleteLayout,
      @NonNull LinearLayout markingCompleteLayoutDigital,
      @NonNull LinearLayout markingIncompleteLayout,
      @NonNull LinearLayout markingIncompleteLayoutDigital, @NonNull TextView monthlyOrders,
      @NonNull TextView monthlyTotalEarnings, @NonNull TextView monthlyhits,
      @NonNull MaterialCardView myUpiView, @NonNull TextView pendingAmount,
      @NonNull TextView pendingTextEarning, @NonNull LinearLayout pendingVerificationMessage,
      @NonNull ScrollView scrollView, @NonNull MaterialButton shareBtnEarningInfo,
      @NonNull MaterialButton shareBtnMyEarning, @NonNull TextView talkToUsHeading,
      @NonNull TextView totalEarningSoFar, @NonNull TextView totalHitsSoFar,
      @NonNull TextView totalOrdersSoFar, @NonNull TextView totalPaid, @NonNull EditText upiIdEt,
      @NonNull LinearLayout verificationSuccessMessage) {
    // No checks are made here; the non-null guarantee on every field comes from the lookups in
    // bind.
    this.rootView = rootView;
    this.addUpiIdBtn = addUpiIdBtn;
    this.conditionsApply = conditionsApply;
    this.conditionsApplyText1 = conditionsApplyText1;
    this.conditionsApplyText2 = conditionsApplyText2;
    this.contactBtn = contactBtn;
    this.digitalMarketingView = digitalMarketingView;
    this.extrasView = extrasView;
    this.forShopNameText = forShopNameText;
    this.logo = logo;
    this.markYesNoDigitalMarketingBtn = markYesNoDigitalMarketingBtn;
    this.markYesNoEarningBtn = markYesNoEarningBtn;
    this.marketingPendingText = marketingPendingText;
    this.markingCompleteLayout = markingCompleteLayout;
    this.markingCompleteLayoutDigital = markingCompleteLayoutDigital;
    this.markingIncompleteLayout = markingIncompleteLayout;
    this.markingIncompleteLayoutDigital = markingIncompleteLayoutDigital;
    this.monthlyOrders = monthlyOrders;
    this.monthlyTotalEarnings = monthlyTotalEarnings;
    this.monthlyhits = monthlyhits;
    this.myUpiView = myUpiView;
    this.pendingAmount = pendingAmount;
    this.pendingTextEarning = pendingTextEarning;
    this.pendingVerificationMessage = pendingVerificationMessage;
    this.scrollView = scrollView;
    this.shareBtnEarningInfo = shareBtnEarningInfo;
    this.shareBtnMyEarning = shareBtnMyEarning;
    this.talkToUsHeading = talkToUsHeading;
    this.totalEarningSoFar = totalEarningSoFar;
    this.totalHitsSoFar = totalHitsSoFar;
    this.totalOrdersSoFar = totalOrdersSoFar;
    this.totalPaid = totalPaid;
    this.upiIdEt = upiIdEt;
    this.verificationSuccessMessage = verificationSuccessMessage;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the ScrollView type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // This is the same view passed to bind, or the view created by inflate.
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root element have nothing to generate
   * LayoutParams from, so they are dropped until the view is added to a container.
   */
  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type. Passing false
    // keeps the return value as the inflated root: with true, the inflater would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_earnings, parent, false);
    // The root is attached before bind runs, so if a view is missing, the exception is thrown
    // after the root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, not only one produced by inflate; the passed view
   * must be the root ScrollView, not a child of it.
   */
  @NonNull
  public static FragmentEarningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still held in id.
    int id;
    // Each step writes id before its search, so after a break id names exactly the view just found
    // absent. Checks run in the written, alphabetical order: if both logo and upiIdEt were absent,
    // the exception would name logo, because logo is checked first.
    missingId: {
      // findChildViewById searches the root's descendants and returns null when nothing has the
      // id. The result type is inferred from the local variable, so a view with the right id but a
      // different class fails with ClassCastException instead of reaching the null check.
      id = R.id.addUpiIdBtn;
      MaterialButton addUpiIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (addUpiIdBtn == null) {
        break missingId;
      }

      id = R.id.conditionsApply;
      TextView conditionsApply = ViewBindings.findChildViewById(rootView, id);
      if (conditionsApply == null) {
        break missingId;
      }

      id = R.id.conditionsApplyText1;
      TextView conditionsApplyText1 = ViewBindings.findChildViewById(rootView, id);
      if (conditionsApplyText1 == null) {
        break missingId;
      }

      id = R.id.conditionsApplyText2;
      TextView conditionsApplyText2 = ViewBindings.findChildViewById(rootView, id);
      if (conditionsApplyText2 == null) {
        break missingId;
      }

      id = R.id.contactBtn;
      MaterialButton contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.digitalMarketingView;
      LinearLayout digitalMarketingView = ViewBindings.findChildViewById(rootView, id);
      if (digitalMarketingView == null) {
        break missingId;
      }

      id = R.id.extrasView;
      MaterialCardView extrasView = ViewBindings.findChildViewById(rootView, id);
      if (extrasView == null) {
        break missingId;
      }

      id = R.id.forShopNameText;
      TextView forShopNameText = ViewBindings.findChildViewById(rootView, id);
      if (forShopNameText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.markYesNoDigitalMarketingBtn;
      MaterialButton markYesNoDigitalMarketingBtn = ViewBindings.findChildViewById(rootView, id);
      if (markYesNoDigitalMarketingBtn == null) {
        break missingId;
      }

      id = R.id.markYesNoEarningBtn;
      MaterialButton markYesNoEarningBtn = ViewBindings.findChildViewById(rootView, id);
      if (markYesNoEarningBtn == null) {
        break missingId;
      }

      id = R.id.marketingPendingText;
      TextView marketingPendingText = ViewBindings.findChildViewById(rootView, id);
      if (marketingPendingText == null) {
        break missingId;
      }

      id = R.id.markingCompleteLayout;
      LinearLayout markingCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (markingCompleteLayout == null) {
        break missingId;
      }

      id = R.id.markingCompleteLayoutDigital;
      LinearLayout markingCompleteLayoutDigital = ViewBindings.findChildViewById(rootView, id);
      if (markingCompleteLayoutDigital == null) {
        break missingId;
      }

      id = R.id.markingIncompleteLayout;
      LinearLayout markingIncompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (markingIncompleteLayout == null) {
        break missingId;
      }

      id = R.id.markingIncompleteLayoutDigital;
      LinearLayout markingIncompleteLayoutDigital = ViewBindings.findChildViewById(rootView, id);
      if (markingIncompleteLayoutDigital == null) {
        break missingId;
      }

      id = R.id.monthlyOrders;
      TextView monthlyOrders = ViewBindings.findChildViewById(rootView, id);
      if (monthlyOrders == null) {
        break missingId;
      }

      id = R.id.monthlyTotalEarnings;
      TextView monthlyTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTotalEarnings == null) {
        break missingId;
      }

      id = R.id.monthlyhits;
      TextView monthlyhits = ViewBindings.findChildViewById(rootView, id);
      if (monthlyhits == null) {
        break missingId;
      }

      id = R.id.myUpiView;
      MaterialCardView myUpiView = ViewBindings.findChildViewById(rootView, id);
      if (myUpiView == null) {
        break missingId;
      }

      id = R.id.pendingAmount;
      TextView pendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingAmount == null) {
        break missingId;
      }

      id = R.id.pendingTextEarning;
      TextView pendingTextEarning = ViewBindings.findChildViewById(rootView, id);
      if (pendingTextEarning == null) {
        break missingId;
      }

      id = R.id.pendingVerificationMessage;
      LinearLayout pendingVerificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (pendingVerificationMessage == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast throws ClassCastException if
      // the root is some other type, and it runs only after every earlier lookup has succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      // The lookups resume after the root cast, so a missing shareBtnEarningInfo is only reported
      // when the root is a ScrollView.
      id = R.id.shareBtnEarningInfo;
      MaterialButton shareBtnEarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnEarningInfo == null) {
        break missingId;
      }

      id = R.id.shareBtnMyEarning;
      MaterialButton shareBtnMyEarning = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnMyEarning == null) {
        break missingId;
      }

      id = R.id.talkToUsHeading;
      TextView talkToUsHeading = ViewBindings.findChildViewById(rootView, id);
      if (talkToUsHeading == null) {
        break missingId;
      }

      id = R.id.totalEarningSoFar;
      TextView totalEarningSoFar = ViewBindings.findChildViewById(rootView, id);
      if (totalEarningSoFar == null) {
        break missingId;
      }

      id = R.id.totalHitsSoFar;
      TextView totalHitsSoFar = ViewBindings.findChildViewById(rootView, id);
      if (totalHitsSoFar == null) {
        break missingId;
      }

      id = R.id.totalOrdersSoFar;
      TextView totalOrdersSoFar = ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersSoFar == null) {
        break missingId;
      }

      id = R.id.totalPaid;
      TextView totalPaid = ViewBindings.findChildViewById(rootView, id);
      if (totalPaid == null) {
        break missingId;
      }

      id = R.id.upiIdEt;
      EditText upiIdEt = ViewBindings.findChildViewById(rootView, id);
      if (upiIdEt == null) {
        break missingId;
      }

      id = R.id.verificationSuccessMessage;
      LinearLayout verificationSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (verificationSuccessMessage == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again here, giving the
      // same object as the scrollView local.
      return new FragmentEarningsBinding((ScrollView) rootView, addUpiIdBtn, conditionsApply,
          conditionsApplyText1, conditionsApplyText2, contactBtn, digitalMarketingView, extrasView,
          forShopNameText, logo, markYesNoDigitalMarketingBtn, markYesNoEarningBtn,
          marketingPendingText, markingCompleteLayout, markingCompleteLayoutDigital,
          markingIncompleteLayout, markingIncompleteLayoutDigital, monthlyOrders,
          monthlyTotalEarnings, monthlyhits, myUpiView, pendingAmount, pendingTextEarning,
          pendingVerificationMessage, scrollView, shareBtnEarningInfo, shareBtnMyEarning,
          talkToUsHeading, totalEarningSoFar, totalHitsSoFar, totalOrdersSoFar, totalPaid, upiIdEt,
          verificationSuccessMessage);
    }
    // Reachable only through a break, since the block ends in a return, so id always holds the
    // constant of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the qualified package:type/entry form, for example
    // "com.evlelia.partner:id/upiIdEt", and that text is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
