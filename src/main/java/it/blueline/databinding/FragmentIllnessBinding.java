/*
 * Holds typed references to the views of the fragment_illness layout, including a Material
 * FloatingActionButton, a RecyclerView and a nested ProgressBarLayoutBinding. Either inflate
 * overload builds the tree and passes it to bind. bind resolves all six children by id and throws
 * on the first missing one. The private constructor then stores the results in final fields.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.blueline.R;

public final class FragmentIllnessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Typed as the Material component so its own methods are reachable without a cast; bind fails
   * with ClassCastException at the assignment if the view under fab is another type.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView illnessContainer;

  @NonNull
  public final ProgressBarLayoutBinding progressBar;

  @NonNull
  public final Button showMoreButton;

  private FragmentIllnessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout headerLayout,
      @NonNull RecyclerView illnessContainer, @NonNull ProgressBarLayoutBinding progressBar,
      @NonNull Button showMoreButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.fab = fab;
    this.headerLayout = headerLayout;
    this.illnessContainer = illnessContainer;
    this.progressBar = progressBar;
    this.showMoreButton = showMoreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIllnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so layout parameters still come from parent; with
    // attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_illness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIllnessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was missing;
    // the order of the checks decides which missing view gets reported.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.illness_container;
      RecyclerView illnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (illnessContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Built right after the progress_bar check; any exception from ProgressBarLayoutBinding.bind
      // propagates unchanged, and if show_more_button is missing afterwards, this binding is
      // discarded.
      ProgressBarLayoutBinding binding_progressBar = ProgressBarLayoutBinding.bind(progressBar);

      id = R.id.show_more_button;
      Button showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentIllnessBinding((RelativeLayout) rootView, backImage, fab, headerLayout,
          illnessContainer, binding_progressBar, showMoreButton);
    }
    // For example, when show_more_button is absent but all earlier views exist, id holds
    // R.id.show_more_button here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
