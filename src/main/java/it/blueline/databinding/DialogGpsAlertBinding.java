/*
 * Holds the views of the GPS alert dialog layout: a message text with accept and decline text
 * views and a divider, under a root linear layout. inflate builds the layout, and bind checks that
 * all four children exist before creating the holder, so every public field is set.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class DialogGpsAlertBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the dialog layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptView;

  @NonNull
  public final TextView declineView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView message;

  private DialogGpsAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptView,
      @NonNull TextView declineView, @NonNull View horizontalLine, @NonNull TextView message) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.declineView = declineView;
    this.horizontalLine = horizontalLine;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the dialog's own root; when attachToParent
    // is true, addView then puts it into parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_gps_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsAlertBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Four ids are tried in order; the first null result breaks out with id pointing at it, so a
    // tree missing message reports R.id.message.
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

      return new DialogGpsAlertBinding((LinearLayout) rootView, acceptView, declineView,
          horizontalLine, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
