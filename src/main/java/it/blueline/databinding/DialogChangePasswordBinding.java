/*
 * Gives typed access to the views of the change-password dialog layout: two text views for accept
 * and decline, a material text input with its TextInputLayout, a plain EditText for the repeated
 * password, and a divider view. inflate builds the view tree and hands its root to bind. bind
 * looks up each child by id and either returns a filled instance or throws, naming the first
 * missing view.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.blueline.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptView;

  @NonNull
  public final TextView declineView;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final EditText repeatPasswordInput;

  @NonNull
  public final View verticalLine;

  private DialogChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptView, @NonNull TextView declineView,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull EditText repeatPasswordInput, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.declineView = declineView;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.repeatPasswordInput = repeatPasswordInput;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToRoot false keeps the returned view as the
    // layout root so bind receives it. If attachToParent is set, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // The six ids are checked in field order; id always holds the one tried last, so after a break
    // it names the view that was not found.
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

      id = R.id.password_input;
      // The result is assigned as a TextInputEditText, so a view of another class under this id
      // fails here with ClassCastException.
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.repeat_password_input;
      EditText repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new DialogChangePasswordBinding((LinearLayout) rootView, acceptView, declineView,
          passwordInput, passwordLayout, repeatPasswordInput, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
