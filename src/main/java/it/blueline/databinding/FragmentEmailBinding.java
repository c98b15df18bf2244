/*
 * Holds typed references to the views of the fragment_email layout, with the progress bar wrapped
 * in its own ProgressBarLayoutBinding rather than kept as a raw view. inflate builds the tree, and
 * bind checks each required child in turn, throwing on the first one missing. The private
 * constructor then stores the checked views.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView pageDescription;

  /**
   * A nested binding for the view found under progress_bar; that view's own children are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBar;

  private FragmentEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionDescription, @NonNull Button applyButton,
      @NonNull ImageView backImage, @NonNull EditText emailInput,
      @NonNull TextView pageDescription, @NonNull ProgressBarLayoutBinding progressBar) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.applyButton = applyButton;
    this.backImage = backImage;
    this.emailInput = emailInput;
    this.pageDescription = pageDescription;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so the root still gets layout
    // parameters from parent while bind works on the same root in both cases; a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out it still holds the id that
    // failed and the message below can name it.
    missingId: {
      id = R.id.action_description;
      TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.page_description;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check; an exception thrown inside
      // ProgressBarLayoutBinding.bind is not caught here and reaches the caller unchanged.
      ProgressBarLayoutBinding binding_progressBar = ProgressBarLayoutBinding.bind(progressBar);

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentEmailBinding((RelativeLayout) rootView, actionDescription, applyButton,
          backImage, emailInput, pageDescription, binding_progressBar);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // email_input yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
