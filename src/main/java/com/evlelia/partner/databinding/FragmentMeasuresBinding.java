/*
 * Connects the inflated measures screen layout to typed references for its views, following the
 * same pattern as the other binding: inflate builds the tree from R.layout.fragment_measures and
 * passes it to bind. bind checks each child id in the written order and throws a
 * NullPointerException naming the first absent one. Otherwise it casts the root to FrameLayout and
 * passes it, with the found views, to the private constructor. None of the bound views is the root
 * itself, so every field except rootView comes from a child lookup.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlelia.partner.R;

/**
 * This class wraps an Android layout resource file and provides views and binding logic.
 *
 * <p>The layouts that this class binds to are defined here:
 * <ul>
 *     <li>fragment_measures</li>
 * </ul>
 * </p>
 *
 * <p>Use the static {@code inflate()} method to get an instance of this class corresponding to
 * the layout file.</p>
 */
public final class FragmentMeasuresBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to FrameLayout only in its final return, so a root of
   * another type fails with ClassCastException after every child lookup has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView noContactsText;

  @NonNull
  public final TextView percentageTextEnd;

  @NonNull
  public final TextView percentageTextStart;

  @NonNull
  public final MaterialButton phoneBook;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final TextInputEditText searchEt;

  /**
   * Private, so only bind creates instances, after checking each view is non-null. Arguments are
   * matched by position, and several parameters share a type (the two percentage TextViews, the
   * two MaterialButtons), so a reordering that is not mirrored in bind would compile and bind the
   * wrong views.
   */
  private FragmentMeasuresBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo,
      @NonNull TextInputLayout nameLayout, @NonNull TextView noContactsText,
      @NonNull TextView percentageTextEnd, @NonNull TextView percentageTextStart,
      @NonNull MaterialButton phoneBook, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton refreshButton,
      @NonNull TextInputEditText searchEt) {
    this.rootView = rootView;
    this.logo = logo;
    this.nameLayout = nameLayout;
    this.noContactsText = noContactsText;
    this.percentageTextEnd = percentageTextEnd;
    this.percentageTextStart = percentageTextStart;
    this.phoneBook = phoneBook;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Covariant override returning the FrameLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type, while false keeps the return value as the
    // inflated root. When attachToParent is true, parent must be non-null for the addView call,
    // and attaching happens before bind can throw.
    View root = inflater.inflate(R.layout.fragment_measures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasuresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still held in id.
    int id;
    // As in the earnings binding, id is set before each search, so a break leaves it naming the
    // absent view. If both recyclerView and searchEt were absent, the message would name
    // recyclerView, because it is checked first.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.noContactsText;
      TextView noContactsText = ViewBindings.findChildViewById(rootView, id);
      if (noContactsText == null) {
        break missingId;
      }

      id = R.id.percentageTextEnd;
      TextView percentageTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextEnd == null) {
        break missingId;
      }

      id = R.id.percentageTextStart;
      TextView percentageTextStart = ViewBindings.findChildViewById(rootView, id);
      if (percentageTextStart == null) {
        break missingId;
      }

      id = R.id.phoneBook;
      MaterialButton phoneBook = ViewBindings.findChildViewById(rootView, id);
      if (phoneBook == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.searchEt;
      TextInputEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new FragmentMeasuresBinding((FrameLayout) rootView, logo, nameLayout, noContactsText,
          percentageTextEnd, percentageTextStart, phoneBook, progressIndicator, recyclerView,
          refreshButton, searchEt);
    }
    // Reachable only through a break, since the block ends in a return; the resource name of the
    // first absent view is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
