/*
 * Binds the views of the check-in dialog layout to typed fields: a relative layout used as the
 * accept area, a decline text view, a divider, a message text and a time text. inflate creates the
 * view tree and bind finds each child by id. The resulting holder exposes them alongside the root
 * linear layout.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class DialogCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout acceptView;

  @NonNull
  public final TextView declineView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView timeText;

  private DialogCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout acceptView, @NonNull TextView declineView,
      @NonNull View horizontalLine, @NonNull TextView message, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.declineView = declineView;
    this.horizontalLine = horizontalLine;
    this.message = message;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root is what comes back; attaching, when asked, happens
    // afterward through addView on parent.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Checks accept_view, decline_view, horizontal_line, message and time_text in that order,
    // stopping at the first absent one; for instance, a layout lacking both message and time_text
    // reports only message.
    missingId: {
      id = R.id.accept_view;
      RelativeLayout acceptView = ViewBindings.findChildViewById(rootView, id);
      if (acceptView == null) {
        break missingId;
      }

      id = R.id.decline_view;
      TextView declineView = ViewBindings.findChildViewById(rootView, id);
      if (declineView == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast
      // to hold.
      return new DialogCheckInBinding((LinearLayout) rootView, acceptView, declineView,
          horizontalLine, message, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Although no null was dereferenced, a missing view surfaces as a NullPointerException
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
