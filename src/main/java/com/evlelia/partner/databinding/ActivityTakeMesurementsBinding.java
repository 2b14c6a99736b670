/*
 * Connects the layout resource activity_take_mesurements to typed Java references, so callers
 * reach its buttons, text fields, grids and radio controls through fields instead of repeated ID
 * lookups. Callers enter through one of the inflate methods or call bind directly; inflate builds
 * the view tree and hands its root to bind. Bind finds every required view under that root and
 * passes them all to the private constructor. The resulting object only holds references: it reads
 * no text, sets no listeners and changes no view state. When any expected view is absent, bind
 * throws instead of returning, so a binding object exists only with every field filled.
 */
package com.evlelia.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evlelia.partner.R;

/**
 * Holds one final reference per required view of the layout, plus the root. The fields are public
 * so an activity can read them directly, and because they are final and set only in the
 * constructor they keep pointing at the same view objects for the life of the binding.
 */
public final class ActivityTakeMesurementsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is kept private so the ViewBinding
   * interface method is the way to read it, though main points at the same ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, this is non-null whenever a binding exists, because bind throws
   * before reaching the constructor if the lookup for this view fails.
   */
  @NonNull
  public final MaterialButton attachMeasurementPic;

  /**
   * Many text fields come in pairs that differ only by a Male suffix, such as this one and
   * autoCompleteArmHoleMale; both members of a pair are bound at once, and nothing in this class
   * chooses between them.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteArmHole;

  @NonNull
  public final AutoCompleteTextView autoCompleteArmHoleMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteAroundAnkle;

  @NonNull
  public final AutoCompleteTextView autoCompleteAroundAnkleMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteAroundArm;

  @NonNull
  public final AutoCompleteTextView autoCompleteAroundArmMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteBackNeckDepth;

  @NonNull
  public final AutoCompleteTextView autoCompleteBottomLength;

  @NonNull
  public final AutoCompleteTextView autoCompleteBottomLengthMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteBust;

  @NonNull
  public final AutoCompleteTextView autoCompleteChestMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteCollarMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteFrontNeckDepth;

  @NonNull
  public final AutoCompleteTextView autoCompleteHip;

  @NonNull
  public final AutoCompleteTextView autoCompleteHipMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteInseam;

  @NonNull
  public final AutoCompleteTextView autoCompleteInseamMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteShoulder;

  @NonNull
  public final AutoCompleteTextView autoCompleteShoulderMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteTopLength;

  @NonNull
  public final AutoCompleteTextView autoCompleteTopLengthMale;

  /**
   * Has no Male partner, as with autoCompleteBust, autoCompleteUpperBust,
   * autoCompleteBackNeckDepth and autoCompleteFrontNeckDepth. The suffixed side instead has
   * autoCompleteChestMale, autoCompleteCollarMale and autoCompleteUpperChestMale with no
   * unsuffixed partner.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteUnderBust;

  @NonNull
  public final AutoCompleteTextView autoCompleteUpperBust;

  @NonNull
  public final AutoCompleteTextView autoCompleteUpperChestMale;

  @NonNull
  public final AutoCompleteTextView autoCompleteWaist;

  @NonNull
  public final AutoCompleteTextView autoCompleteWaistMale;

  /**
   * cardFirst, cardTwo and their content, date, time, title and icon views form two parallel sets
   * that are bound independently; this class sets no text, image or visibility on any of them.
   */
  @NonNull
  public final LinearLayout cardFirst;

  @NonNull
  public final LinearLayout cardTwo;

  @NonNull
  public final LinearLayout contentCardFirst;

  @NonNull
  public final LinearLayout contentCardTwo;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView dateCardFirst;

  @NonNull
  public final TextView dateCardTwo;

  @NonNull
  public final MaterialButton deleteMeasurementPic;

  /**
   * Bound together with maleParams whatever the state of the gender radio buttons; this class
   * never changes the visibility of either grid.
   */
  @NonNull
  public final GridLayout femaleParams;

  /**
   * Bound on its own, while radioButtonMen and radioButtonWomen get separate fields, so callers
   * can work with the group or with a single button.
   */
  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final ImageView iconCardFirst;

  @NonNull
  public final ImageView iconCardTwo;

  @NonNull
  public final ImageView logo;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by an ID lookup, so
   * it cannot be missing, but the layout's root has to be a ScrollView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final GridLayout maleParams;

  /**
   * Declared as ShapeableImageView, a Material subclass of ImageView, so code holding this field
   * can use its shape features without a cast, unlike measurementBookPicExport.
   */
  @NonNull
  public final ShapeableImageView measurementBookPic;

  @NonNull
  public final ImageView measurementBookPicExport;

  /**
   * A plain TextView rather than an input field; this class writes nothing to it.
   */
  @NonNull
  public final TextView measurementUnitTextView;

  /**
   * A TextInputEditText, so calling getText on it returns the text present at the time of that
   * call, not at bind time.
   */
  @NonNull
  public final TextInputEditText notesEt;

  @NonNull
  public final TextView phoneNoText;

  @NonNull
  public final MaterialRadioButton radioButtonMen;

  @NonNull
  public final MaterialRadioButton radioButtonWomen;

  @NonNull
  public final MaterialButton shareMeasurementButton;

  @NonNull
  public final TextView timeCardFirst;

  @NonNull
  public final TextView timeCardTwo;

  @NonNull
  public final TextView titleCardFirst;

  @NonNull
  public final TextView titleCardTwo;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check. The assignments below copy references only, so the fields point at the live views
   * in the tree.
   */
  private ActivityTakeMesurementsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton attachMeasurementPic,
      @NonNull AutoCompleteTextView autoCompleteArmHole,
      @NonNull AutoCompleteTextView autoCompleteArmHoleMale,
      @NonNull AutoCompleteTextView autoCompleteAroundAnkle,
      @NonNull AutoCompleteTextView autoCompleteAroundAnkleMale,
      @NonNull AutoCompleteTextView autoCompleteAroundArm,
      @NonNull AutoCompleteTextView autoCompleteAroundArmMale,
      @NonNull AutoCompleteTextView autoCompleteBackNeckDepth,
      @NonNull AutoCompleteTextView autoCompleteBottomLength,
      @NonNull AutoCompleteTextView autoCompleteBottomLengthMale,
      @NonNull AutoCompleteTextView autoCompleteBust,
      @NonNull AutoCompleteTextView autoCompleteChestMale,
      @NonNull AutoCompleteTextView autoCompleteCollarMale,
      @NonNull AutoCompleteTextView autoCompleteFrontNeckDepth,
      @NonNull AutoCompleteTextView autoCompleteHip,
      @NonNull AutoCompleteTextView autoCompleteHipMale,
      @NonNull AutoCompleteTextView autoCompleteInseam,
      @NonNull AutoCompleteTextView autoCompleteInseamMale,
      @NonNull AutoCompleteTextView autoCompleteShoulder,
      @NonNull AutoCompleteTextView autoCompleteShoulderMale,
      @NonNull AutoCompleteTextView autoCompleteTopLength,
      @NonNull AutoCompleteTextView autoCompleteTopLengthMale,
      @NonNull AutoCompleteTextView autoCompleteUnderBust,
      @NonNull AutoCompleteTextView autoCompleteUpperBust,
      @NonNull AutoCompleteTextView autoCompleteUpperChestMale,
      @NonNull AutoCompleteTextView autoCompleteWaist,
      @NonNull AutoCompleteTextView autoCompleteWaistMale, @NonNull LinearLayout cardFirst,
      @NonNull LinearLayout cardTwo, @NonNull LinearLayout contentCardFirst,
      @NonNull LinearLayout contentCardTwo, @NonNull TextView customerNameText,
      @NonNull TextView dateCardFirst, @NonNull TextView dateCardTwo,
      @NonNull MaterialButton deleteMeasurementPic, @NonNull GridLayout femaleParams,
      @NonNull RadioGroup genderRadioGroup, @NonNull ImageView iconCardFirst,
      @NonNull ImageView iconCardTwo, @NonNull ImageView logo, @NonNull ScrollView main,
      @NonNull GridLayout maleParams, @NonNull ShapeableImageView measurementBookPic,
      @NonNull ImageView measurementBookPicExport, @NonNull TextView measurementUnitTextView,
      @NonNull TextInputEditText notesEt, @NonNull TextView phoneNoText,
      @NonNull MaterialRadioButton radioButtonMen, @NonNull MaterialRadioButton radioButtonWomen,
      @NonNull MaterialButton shareMeasurementButton, @NonNull TextView timeCardFirst,
      @NonNull TextView timeCardTwo, @NonNull TextView titleCardFirst,
      @NonNull TextView titleCardTwo) {
    // Plain stores with no checks; the non-null promise of each field rests on bind having
    // rejected every null before calling.
    this.rootView = rootView;
    this.attachMeasurementPic = attachMeasurementPic;
    this.autoCompleteArmHole = autoCompleteArmHole;
    this.autoCompleteArmHoleMale = autoCompleteArmHoleMale;
    this.autoCompleteAroundAnkle = autoCompleteAroundAnkle;
    this.autoCompleteAroundAnkleMale = autoCompleteAroundAnkleMale;
    this.autoCompleteAroundArm = autoCompleteAroundArm;
    this.autoCompleteAroundArmMale = autoCompleteAroundArmMale;
    this.autoCompleteBackNeckDepth = autoCompleteBackNeckDepth;
    this.autoCompleteBottomLength = autoCompleteBottomLength;
    this.autoCompleteBottomLengthMale = autoCompleteBottomLengthMale;
    this.autoCompleteBust = autoCompleteBust;
    this.autoCompleteChestMale = autoCompleteChestMale;
    this.autoCompleteCollarMale = autoCompleteCollarMale;
    this.autoCompleteFrontNeckDepth = autoCompleteFrontNeckDepth;
    this.autoCompleteHip = autoCompleteHip;
    this.autoCompleteHipMale = autoCompleteHipMale;
    this.autoCompleteInseam = autoCompleteInseam;
    this.autoCompleteInseamMale = autoCompleteInseamMale;
    this.autoCompleteShoulder = autoCompleteShoulder;
    this.autoCompleteShoulderMale = autoCompleteShoulderMale;
    this.autoCompleteTopLength = autoCompleteTopLength;
    this.autoCompleteTopLengthMale = autoCompleteTopLengthMale;
    this.autoCompleteUnderBust = autoCompleteUnderBust;
    this.autoCompleteUpperBust = autoCompleteUpperBust;
    this.autoCompleteUpperChestMale = autoCompleteUpperChestMale;
    this.autoCompleteWaist = autoCompleteWaist;
    this.autoCompleteWaistMale = autoCompleteWaistMale;
    this.cardFirst = cardFirst;
    this.cardTwo = cardTwo;
    this.contentCardFirst = contentCardFirst;
    this.contentCardTwo = contentCardTwo;
    this.customerNameText = customerNameText;
    this.dateCardFirst = dateCardFirst;
    this.dateCardTwo = dateCardTwo;
    this.deleteMeasurementPic = deleteMeasurementPic;
    this.femaleParams = femaleParams;
    this.genderRadioGroup = genderRadioGroup;
    this.iconCardFirst = iconCardFirst;
    this.iconCardTwo = iconCardTwo;
    this.logo = logo;
    // Receives the same object as rootView, since bind passes the cast root for both parameters.
    this.main = main;
    this.maleParams = maleParams;
    this.measurementBookPic = measurementBookPic;
    this.measurementBookPicExport = measurementBookPicExport;
    this.measurementUnitTextView = measurementUnitTextView;
    this.notesEt = notesEt;
    this.phoneNoText = phoneNoText;
    this.radioButtonMen = radioButtonMen;
    this.radioButtonWomen = radioButtonWomen;
    this.shareMeasurementButton = shareMeasurementButton;
    this.timeCardFirst = timeCardFirst;
    this.timeCardTwo = timeCardTwo;
    this.titleCardFirst = titleCardFirst;
    this.titleCardTwo = titleCardTwo;
  }

  /**
   * Returns the same ScrollView as main; this is the view to hand to setContentView, or to a
   * container, when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeMesurementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivityTakeMesurementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with false, LayoutInflater returns the
    // layout's own root rather than parent, which is the view bind needs, while a non-null parent
    // still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_take_mesurements, parent, false);
    // Attaching here, before bind runs, means that if bind then throws for a missing view, the
    // inflated root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ScrollView and holds views with each listed
   * ID; it inflates nothing itself. Lookups run in a fixed order and stop at the first miss, so
   * only one missing ID is reported per call even when several views are absent.
   */
  @NonNull
  public static ActivityTakeMesurementsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed; the code after the block depends on that value.
    int id;
    // A labeled block used as a single exit: each failed lookup breaks out to the error path
    // below, while success returns from inside, so the lines after the block run only when a view
    // is missing.
    missingId: {
      id = R.id.attachMeasurementPic;
      // findChildViewById is generic and its result is cast to the variable's declared type, so a
      // view that exists with this ID but is not a MaterialButton fails here with
      // ClassCastException instead of the missing-view error.
      MaterialButton attachMeasurementPic = ViewBindings.findChildViewById(rootView, id);
      if (attachMeasurementPic == null) {
        break missingId;
      }

      // If this lookup returns null, id still equals R.id.autoCompleteArmHole when control leaves
      // the block, so the exception names autoCompleteArmHole and later lookups, such as
      // autoCompleteArmHoleMale, never run.
      id = R.id.autoCompleteArmHole;
      AutoCompleteTextView autoCompleteArmHole = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteArmHole == null) {
        break missingId;
      }

      id = R.id.autoCompleteArmHoleMale;
      AutoCompleteTextView autoCompleteArmHoleMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteArmHoleMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteAroundAnkle;
      AutoCompleteTextView autoCompleteAroundAnkle = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAroundAnkle == null) {
        break missingId;
      }

      id = R.id.autoCompleteAroundAnkleMale;
      AutoCompleteTextView autoCompleteAroundAnkleMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAroundAnkleMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteAroundArm;
      AutoCompleteTextView autoCompleteAroundArm = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAroundArm == null) {
        break missingId;
      }

      id = R.id.autoCompleteAroundArmMale;
      AutoCompleteTextView autoCompleteAroundArmMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteAroundArmMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteBackNeckDepth;
      AutoCompleteTextView autoCompleteBackNeckDepth = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBackNeckDepth == null) {
        break missingId;
      }

      id = R.id.autoCompleteBottomLength;
      AutoCompleteTextView autoCompleteBottomLength = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBottomLength == null) {
        break missingId;
      }

      id = R.id.autoCompleteBottomLengthMale;
      AutoCompleteTextView autoCompleteBottomLengthMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBottomLengthMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteBust;
      AutoCompleteTextView autoCompleteBust = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteBust == null) {
        break missingId;
      }

      id = R.id.autoCompleteChestMale;
      AutoCompleteTextView autoCompleteChestMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteChestMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteCollarMale;
      AutoCompleteTextView autoCompleteCollarMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCollarMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteFrontNeckDepth;
      AutoCompleteTextView autoCompleteFrontNeckDepth = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteFrontNeckDepth == null) {
        break missingId;
      }

      id = R.id.autoCompleteHip;
      AutoCompleteTextView autoCompleteHip = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteHip == null) {
        break missingId;
      }

      id = R.id.autoCompleteHipMale;
      AutoCompleteTextView autoCompleteHipMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteHipMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteInseam;
      AutoCompleteTextView autoCompleteInseam = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInseam == null) {
        break missingId;
      }

      id = R.id.autoCompleteInseamMale;
      AutoCompleteTextView autoCompleteInseamMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteInseamMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteShoulder;
      AutoCompleteTextView autoCompleteShoulder = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteShoulder == null) {
        break missingId;
      }

      id = R.id.autoCompleteShoulderMale;
      AutoCompleteTextView autoCompleteShoulderMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteShoulderMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteTopLength;
      AutoCompleteTextView autoCompleteTopLength = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTopLength == null) {
        break missingId;
      }

      id = R.id.autoCompleteTopLengthMale;
      AutoCompleteTextView autoCompleteTopLengthMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTopLengthMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteUnderBust;
      AutoCompleteTextView autoCompleteUnderBust = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteUnderBust == null) {
        break missingId;
      }

      id = R.id.autoCompleteUpperBust;
      AutoCompleteTextView autoCompleteUpperBust = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteUpperBust == null) {
        break missingId;
      }

      id = R.id.autoCompleteUpperChestMale;
      AutoCompleteTextView autoCompleteUpperChestMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteUpperChestMale == null) {
        break missingId;
      }

      id = R.id.autoCompleteWaist;
      AutoCompleteTextView autoCompleteWaist = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteWaist == null) {
        break missingId;
      }

      id = R.id.autoCompleteWaistMale;
      AutoCompleteTextView autoCompleteWaistMale = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteWaistMale == null) {
        break missingId;
      }

      // Containers are looked up the same way as leaf views; the element in the layout must be a
      // LinearLayout or a subclass, or the cast at this assignment fails.
      id = R.id.cardFirst;
      LinearLayout cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      LinearLayout cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.contentCardFirst;
      LinearLayout contentCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (contentCardFirst == null) {
        break missingId;
      }

      id = R.id.contentCardTwo;
      LinearLayout contentCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (contentCardTwo == null) {
        break missingId;
      }

      id = R.id.customerNameText;
      TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.dateCardFirst;
      TextView dateCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (dateCardFirst == null) {
        break missingId;
      }

      id = R.id.dateCardTwo;
      TextView dateCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (dateCardTwo == null) {
        break missingId;
      }

      id = R.id.deleteMeasurementPic;
      MaterialButton deleteMeasurementPic = ViewBindings.findChildViewById(rootView, id);
      if (deleteMeasurementPic == null) {
        break missingId;
      }

      // The declared type is android.widget.GridLayout from the imports, so the layout element
      // must be that class or a subclass of it for the cast to pass.
      id = R.id.femaleParams;
      GridLayout femaleParams = ViewBindings.findChildViewById(rootView, id);
      if (femaleParams == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.iconCardFirst;
      ImageView iconCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconCardFirst == null) {
        break missingId;
      }

      id = R.id.iconCardTwo;
      ImageView iconCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconCardTwo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // No lookup for main: it is the root itself, and the cast sits at this point in the
      // sequence, between logo and maleParams. A root that is not a ScrollView fails with
      // ClassCastException only if every earlier lookup succeeded; for example, with logo also
      // absent, the missing-ID exception for logo is thrown first.
      ScrollView main = (ScrollView) rootView;

      id = R.id.maleParams;
      GridLayout maleParams = ViewBindings.findChildViewById(rootView, id);
      if (maleParams == null) {
        break missingId;
      }

      id = R.id.measurementBookPic;
      ShapeableImageView measurementBookPic = ViewBindings.findChildViewById(rootView, id);
      if (measurementBookPic == null) {
        break missingId;
      }

      id = R.id.measurementBookPicExport;
      ImageView measurementBookPicExport = ViewBindings.findChildViewById(rootView, id);
      if (measurementBookPicExport == null) {
        break missingId;
      }

      id = R.id.measurementUnitTextView;
      TextView measurementUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (measurementUnitTextView == null) {
        break missingId;
      }

      id = R.id.notesEt;
      // The element must be a TextInputEditText or a subclass; a plain EditText with this ID would
      // fail the cast rather than count as missing.
      TextInputEditText notesEt = ViewBindings.findChildViewById(rootView, id);
      if (notesEt == null) {
        break missingId;
      }

      id = R.id.phoneNoText;
      TextView phoneNoText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNoText == null) {
        break missingId;
      }

      // Declared as MaterialRadioButton, so a plain RadioButton with this ID in the layout would
      // fail the cast.
      id = R.id.radioButtonMen;
      MaterialRadioButton radioButtonMen = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMen == null) {
        break missingId;
      }

      id = R.id.radioButtonWomen;
      MaterialRadioButton radioButtonWomen = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWomen == null) {
        break missingId;
      }

      id = R.id.shareMeasurementButton;
      MaterialButton shareMeasurementButton = ViewBindings.findChildViewById(rootView, id);
      if (shareMeasurementButton == null) {
        break missingId;
      }

      id = R.id.timeCardFirst;
      TextView timeCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (timeCardFirst == null) {
        break missingId;
      }

      id = R.id.timeCardTwo;
      TextView timeCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (timeCardTwo == null) {
        break missingId;
      }

      id = R.id.titleCardFirst;
      TextView titleCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (titleCardFirst == null) {
        break missingId;
      }

      id = R.id.titleCardTwo;
      TextView titleCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleCardTwo == null) {
        break missingId;
      }

      // Arguments are positional and many share the type AutoCompleteTextView, so their order must
      // match the constructor's parameter list exactly; swapping two of them would still compile
      // but put each view in the other's field. The root is cast again here for rootView, while
      // main carries the same object.
      return new ActivityTakeMesurementsBinding((ScrollView) rootView, attachMeasurementPic,
          autoCompleteArmHole, autoCompleteArmHoleMale, autoCompleteAroundAnkle,
          autoCompleteAroundAnkleMale, autoCompleteAroundArm, autoCompleteAroundArmMale,
          autoCompleteBackNeckDepth, autoCompleteBottomLength, autoCompleteBottomLengthMale,
          autoCompleteBust, autoCompleteChestMale, autoCompleteCollarMale,
          autoCompleteFrontNeckDepth, autoCompleteHip, autoCompleteHipMale, autoCompleteInseam,
          autoCompleteInseamMale, autoCompleteShoulder, autoCompleteShoulderMale,
          autoCompleteTopLength, autoCompleteTopLengthMale, autoCompleteUnderBust,
          autoCompleteUpperBust, autoCompleteUpperChestMale, autoCompleteWaist,
          autoCompleteWaistMale, cardFirst, cardTwo, contentCardFirst, contentCardTwo,
          customerNameText, dateCardFirst, dateCardTwo, deleteMeasurementPic, femaleParams,
          genderRadioGroup, iconCardFirst, iconCardTwo, logo, main, maleParams,
          measurementBookPic, measurementBookPicExport, measurementUnitTextView, notesEt,
          phoneNoText, radioButtonMen, radioButtonWomen, shareMeasurementButton, timeCardFirst,
          timeCardTwo, titleCardFirst, titleCardTwo);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // "com.evlelia.partner:id/logo" when the logo view is absent. Only reached through a
    // break, so id always comes from R and resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate methods, so a layout lacking a required
    // view fails at inflation time rather than leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
