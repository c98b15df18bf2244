/*
 * Ties the views of the fragment_result layout, whose root is a LinearLayout, to typed fields.
 * inflate creates the tree and hands its root to bind. bind looks up five children by id in the
 * order action_description, apply_button, back_image, page_description, status_image. It either
 * returns a binding with all of them or throws naming the first one not found. Nothing here sets
 * texts or images; the binding only holds the views.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

/**
 * Holds the views of fragment_result, the page that shows how a request on the landing screens
 * ended.
 */
public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final ImageView statusImage;

  /**
   * Only bind calls this, after all five lookups succeeded, so none of the fields is null.
   */
  private FragmentResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDescription, @NonNull Button applyButton,
      @NonNull ImageView backImage, @NonNull TextView pageDescription,
      @NonNull ImageView statusImage) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.applyButton = applyButton;
    this.backImage = backImage;
    this.pageDescription = pageDescription;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the exception below names the first missing view.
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

      // Example of the ordering: if both back_image and status_image are absent, the exception
      // names back_image, because the block stops at the first null.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.page_description;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentResultBinding((LinearLayout) rootView, actionDescription, applyButton,
          backImage, pageDescription, statusImage);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // shows the id as written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
