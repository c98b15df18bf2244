/*
 * Ties the views of the fragment_message_details layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id in a fixed order and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id not found. The progress_bar child is wrapped in its own ProgressBarLayoutBinding, so the
 * views inside it are checked by that class. All fields are final and set once, so a binding
 * always points at one view tree.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

/**
 * Holds the views of fragment_message_details.
 */
public final class FragmentMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * A nested binding for the included progress bar layout rather than a View; its inner views are
   * reached through its own fields.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBar;

  @NonNull
  public final Button seeContactsButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and only after every lookup found its view; that is
   * what keeps the NonNull fields non-null.
   */
  private FragmentMessageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView date, @NonNull TextView description,
      @NonNull ProgressBarLayoutBinding progressBar, @NonNull Button seeContactsButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.date = date;
    this.description = description;
    this.progressBar = progressBar;
    this.seeContactsButton = seeContactsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the exception below names the first missing view.
    missingId: {
      id = R.id.back_image;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when the id is absent.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This call runs its own lookups and may throw for an id inside the included layout before
      // the remaining views here are checked.
      ProgressBarLayoutBinding binding_progressBar = ProgressBarLayoutBinding.bind(progressBar);

      id = R.id.see_contacts_button;
      Button seeContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeContactsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentMessageDetailsBinding((RelativeLayout) rootView, backImage, date,
          description, binding_progressBar, seeContactsButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
