/*
 * Holds typed references to the views of the fragment_home layout: text and image views, several
 * RelativeLayouts, a RecyclerView and a nested progress bar binding. inflate produces the tree,
 * and bind resolves each required child by id in a fixed order, throwing on the first one that is
 * absent. The private constructor stores the results in final fields. Callers reach the root
 * through getRoot and the children through the public fields. Nothing here configures the
 * RecyclerView; it is handed over exactly as inflated.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dotsImage;

  @NonNull
  public final RelativeLayout enterLayout;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RelativeLayout illnessLayout;

  @NonNull
  public final TextView illnessNumber;

  /**
   * Wraps the view under progress_bar so its inner views come from ProgressBarLayoutBinding
   * instead of separate fields here.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBar;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final RelativeLayout vacationLayout;

  @NonNull
  public final TextView vacationNumber;

  @NonNull
  public final RecyclerView workPeriodsContainer;

  /**
   * Private, so instances come only from bind, after every view passed here has been checked for
   * null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dotsImage,
      @NonNull RelativeLayout enterLayout, @NonNull RelativeLayout exitLayout,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle,
      @NonNull RelativeLayout illnessLayout, @NonNull TextView illnessNumber,
      @NonNull ProgressBarLayoutBinding progressBar, @NonNull TextView state,
      @NonNull ImageView stateImage, @NonNull RelativeLayout vacationLayout,
      @NonNull TextView vacationNumber, @NonNull RecyclerView workPeriodsContainer) {
    this.rootView = rootView;
    this.dotsImage = dotsImage;
    this.enterLayout = enterLayout;
    this.exitLayout = exitLayout;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.illnessLayout = illnessLayout;
    this.illnessNumber = illnessNumber;
    this.progressBar = progressBar;
    this.state = state;
    this.stateImage = stateImage;
    this.vacationLayout = vacationLayout;
    this.vacationNumber = vacationNumber;
    this.workPeriodsContainer = workPeriodsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root is neither attached nor given layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attaching is left to the explicit
    // addView below so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed; lookups run top to bottom, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.dots_image;
      ImageView dotsImage = ViewBindings.findChildViewById(rootView, id);
      if (dotsImage == null) {
        break missingId;
      }

      id = R.id.enter_layout;
      RelativeLayout enterLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterLayout == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      RelativeLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.illness_layout;
      RelativeLayout illnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (illnessLayout == null) {
        break missingId;
      }

      id = R.id.illness_number;
      TextView illnessNumber = ViewBindings.findChildViewById(rootView, id);
      if (illnessNumber == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as progress_bar is found, before the remaining
      // lookups; if a later one such as state fails, this object is dropped along with the other
      // partial results.
      ProgressBarLayoutBinding binding_progressBar = ProgressBarLayoutBinding.bind(progressBar);

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.vacation_layout;
      RelativeLayout vacationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationLayout == null) {
        break missingId;
      }

      id = R.id.vacation_number;
      TextView vacationNumber = ViewBindings.findChildViewById(rootView, id);
      if (vacationNumber == null) {
        break missingId;
      }

      id = R.id.work_periods_container;
      RecyclerView workPeriodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (workPeriodsContainer == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, dotsImage, enterLayout, exitLayout,
          headerSubtitle, headerTitle, illnessLayout, illnessNumber, binding_progressBar, state,
          stateImage, vacationLayout, vacationNumber, workPeriodsContainer);
    }
    // For example, if every lookup up to vacation_layout succeeds and vacation_number returns
    // null, id holds R.id.vacation_number and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
