/*
 * Holds typed references to the views of the fragment_login layout, among them a Material
 * TextInputLayout with its TextInputEditText, a CheckBox and a nested ProgressBarLayoutBinding.
 * inflate creates the tree, and bind looks up each required child by id in a fixed order, throwing
 * with the name of the first missing one. The private constructor keeps the results in final
 * fields. Nothing here reads or changes view state; it only connects callers to the views.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.blueline.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstAccessText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginInput;

  @NonNull
  public final ImageView logoImage;

  /**
   * Looked up from the root on its own, not through passwordLayout; both ids must resolve for bind
   * to succeed.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBarLayoutBinding progressBar;

  @NonNull
  public final CheckBox rememberMeCheckbox;

  @NonNull
  public final RelativeLayout rememberRestoreLayout;

  @NonNull
  public final TextView restorePassword;

  /**
   * Private, so bind is the only source of instances and every argument has already been checked
   * for null.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstAccessText, @NonNull Button loginButton,
      @NonNull EditText loginInput, @NonNull ImageView logoImage,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull ProgressBarLayoutBinding progressBar, @NonNull CheckBox rememberMeCheckbox,
      @NonNull RelativeLayout rememberRestoreLayout, @NonNull TextView restorePassword) {
    this.rootView = rootView;
    this.firstAccessText = firstAccessText;
    this.loginButton = loginButton;
    this.loginInput = loginInput;
    this.logoImage = logoImage;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.rememberMeCheckbox = rememberMeCheckbox;
    this.rememberRestoreLayout = rememberRestoreLayout;
    this.restorePassword = restorePassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so attaching happens only through addView below; passing true with a
    // null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the failed view; checks stop at the
    // first null, so later missing views go unreported.
    missingId: {
      id = R.id.first_access_text;
      TextView firstAccessText = ViewBindings.findChildViewById(rootView, id);
      if (firstAccessText == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_input;
      EditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.password_input;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment.
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Created right after its null check; exceptions from ProgressBarLayoutBinding.bind are not
      // caught here, and a later missing view discards this binding.
      ProgressBarLayoutBinding binding_progressBar = ProgressBarLayoutBinding.bind(progressBar);

      id = R.id.remember_me_checkbox;
      CheckBox rememberMeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCheckbox == null) {
        break missingId;
      }

      id = R.id.remember_restore_layout;
      RelativeLayout rememberRestoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rememberRestoreLayout == null) {
        break missingId;
      }

      id = R.id.restore_password;
      TextView restorePassword = ViewBindings.findChildViewById(rootView, id);
      if (restorePassword == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the bound
      // root is not a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, firstAccessText, loginButton,
          loginInput, logoImage, passwordInput, passwordLayout, binding_progressBar,
          rememberMeCheckbox, rememberRestoreLayout, restorePassword);
    }
    // For example, if login_input is absent while first_access_text and login_button exist, id
    // stays R.id.login_input and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
