/*
 * Binds the item_vacation layout: a RelativeLayout root holding a title, a status image, and start
 * and end date texts, each date with a LinearLayout field. Inflation goes through the overloads to
 * bind. bind resolves the six child views by ID in alphabetical order and builds the binding only
 * after all of them succeed. An unresolved view stops bind with a NullPointerException carrying
 * the resource name of the first ID that failed, so callers never get a binding with null fields.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class ItemVacationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same end_date ID name is looked up by other bindings too. bind searches only under the
   * rootView it is given, so a view with that ID elsewhere is not picked up.
   */
  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView title;

  private ItemVacationBinding(@NonNull RelativeLayout rootView, @NonNull TextView endDate,
      @NonNull LinearLayout endDateLayout, @NonNull TextView startDate,
      @NonNull LinearLayout startDateLayout, @NonNull ImageView statusImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.startDate = startDate;
    this.startDateLayout = startDateLayout;
    this.statusImage = statusImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. The optional attach is done with
    // addView afterwards.
    View root = inflater.inflate(R.layout.item_vacation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another view type throws a
      // ClassCastException here.
      return new ItemVacationBinding((RelativeLayout) rootView, endDate, endDateLayout, startDate,
          startDateLayout, statusImage, title);
    }
    // For instance, if end_date and end_date_layout resolve but start_date does not, the break
    // leaves id set to start_date's ID. The message then ends in id/start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
