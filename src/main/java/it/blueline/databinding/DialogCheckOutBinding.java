/*
 * Binds the views of the check-out dialog layout: an accept area held in a relative layout, a
 * decline text view, a divider line, a message and a time text, next to the root linear layout.
 * Callers get an instance from inflate, which builds the tree and passes its root to bind. They
 * can also call bind directly on a view tree already inflated from that layout.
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

public final class DialogCheckOutBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view given to bind.
   */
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

  private DialogCheckOutBinding(@NonNull LinearLayout rootView,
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
  public static DialogCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is neither given
    // parent layout params nor added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, since only then does the
    // inflater return the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckOutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Five lookups run in a fixed order; at a break, id still holds the id that failed, which the
    // lines after the block turn into a message.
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

      return new DialogCheckOutBinding((LinearLayout) rootView, acceptView, declineView,
          horizontalLine, message, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
