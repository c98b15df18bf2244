/*
 * Holds the views of the notification dialog layout: a time text view paired with a relative
 * layout, a note input, accept and decline text views and a divider, under a root linear layout. A
 * holder is built only by bind, reached directly or through inflate, and only once all six
 * children are found.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptView;

  @NonNull
  public final TextView declineView;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final View verticalLine;

  private DialogNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptView,
      @NonNull TextView declineView, @NonNull EditText noteInput, @NonNull TextView time,
      @NonNull RelativeLayout timeLayout, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.declineView = declineView;
    this.noteInput = noteInput;
    this.time = time;
    this.timeLayout = timeLayout;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the addView below, when
    // requested, attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Six lookups run in field order; a tree missing both time and time_layout reports only time,
    // since the block exits at the first null.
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

      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Builds the holder only when every lookup succeeded; rootView must be the LinearLayout at
      // the top of this layout.
      return new DialogNotificationBinding((LinearLayout) rootView, acceptView, declineView,
          noteInput, time, timeLayout, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the id's resource name goes into the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
