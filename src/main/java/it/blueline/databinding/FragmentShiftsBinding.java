/*
 * Ties the views of the fragment_shifts layout to typed fields: a back image, a day list, two
 * buttons, a title and a nested progress bar binding. inflate builds the tree and hands its root
 * to bind. bind finds each child by id in a fixed order and returns a binding only when all six
 * lookups succeed; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

/**
 * Holds the views of fragment_shifts. dayContainer is a RecyclerView with no adapter set here.
 */
public final class FragmentShiftsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView dayContainer;

  /**
   * Nested binding for the included progress layout, built in bind from the progress_bar view.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBar;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final Button showMoreButton;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and only after every lookup returned a view.
   */
  private FragmentShiftsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull RecyclerView dayContainer, @NonNull ProgressBarLayoutBinding progressBar,
      @NonNull Button returnButton, @NonNull Button showMoreButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.dayContainer = dayContainer;
    this.progressBar = progressBar;
    this.returnButton = returnButton;
    this.showMoreButton = showMoreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout object that bind received; no new view is created.
    return rootView;
  }

  @NonNull
  public static FragmentShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shifts, parent, false);
    if (attachToParent) {
      // addView runs after inflation and before bind; bind searches only below the root, so being
      // inside parent changes nothing in the lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the exception below names the first missing view.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.day_container;
      // Example: a layout that lacks day_container but has every later id fails here, and the
      // message names day_container; the later lookups never run.
      RecyclerView dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wraps the included view; an id missing inside it makes this nested bind throw first,
      // before return_button is checked.
      ProgressBarLayoutBinding binding_progressBar = ProgressBarLayoutBinding.bind(progressBar);

      id = R.id.return_button;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.show_more_button;
      Button showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentShiftsBinding((RelativeLayout) rootView, backImage, dayContainer,
          binding_progressBar, returnButton, showMoreButton, title);
    }
    // Here id is the lookup that broke out, R.id.title at the latest; getResourceName turns it
    // into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
