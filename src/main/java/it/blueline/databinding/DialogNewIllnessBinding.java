/*
 * Maps the new-illness dialog layout to typed fields: start and end date text views, each paired
 * with its own relative layout, a note field, a switch paired with a relative layout, and accept
 * and decline text views. The inflate overloads create the tree and call bind. bind resolves all
 * nine children by id and returns the holder, or throws with the name of the first id not found.
 * The holder keeps no other state; each field points at a view of the tree.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class DialogNewIllnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptView;

  @NonNull
  public final TextView declineView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final RelativeLayout startDateLayout;

  @NonNull
  public final RelativeLayout switchLayout;

  /**
   * Uses the framework android.widget.Switch, so the view under switch_widget must be that class
   * or a subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final Switch switchWidget;

  private DialogNewIllnessBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptView,
      @NonNull TextView declineView, @NonNull TextView endDate,
      @NonNull RelativeLayout endDateLayout, @NonNull EditText noteInput,
      @NonNull TextView startDate, @NonNull RelativeLayout startDateLayout,
      @NonNull RelativeLayout switchLayout, @NonNull Switch switchWidget) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.declineView = declineView;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.noteInput = noteInput;
    this.startDate = startDate;
    this.startDateLayout = startDateLayout;
    this.switchLayout = switchLayout;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewIllnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; passing parent still
    // lets the root get layout params generated from it.
    View root = inflater.inflate(R.layout.dialog_new_illness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewIllnessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // The nine lookups follow field order, and any one failing skips the rest: with end_date
    // present but end_date_layout missing, id equals R.id.end_date_layout when the block exits.
    missingId: {
      id = R.id.accept_view;
      TextView acceptView = ViewBindings.findChildViewById(rootView, id);
      if (acceptView == null) {
        break missingId;
      }

      id = R.id.decline_view;
      TextView declineView = ViewBindings.findChildViewById(rootView, id);
      if (declineView == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      RelativeLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      RelativeLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      RelativeLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switch_widget;
      Switch switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogNewIllnessBinding((LinearLayout) rootView, acceptView, declineView, endDate,
          endDateLayout, noteInput, startDate, startDateLayout, switchLayout, switchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so the missing id's resource name reaches the stack
    // trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
