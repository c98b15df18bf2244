/*
 * Holds typed references to the views of the item_break layout: a RelativeLayout root with date,
 * start and end time texts, a status image and a title. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child by ID and calls the private constructor only
 * after every lookup succeeds, so an instance exists only when all five views were found. A failed
 * lookup ends bind with a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class ItemBreakBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; every public field below is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView title;

  private ItemBreakBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView endTime, @NonNull TextView startTime, @NonNull ImageView statusImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.endTime = endTime;
    this.startTime = startTime;
    this.statusImage = statusImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent. The attach step is left to the check below, so the returned view is the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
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

      // The cast requires the bound root to be a RelativeLayout; any other view type fails here
      // with a ClassCastException.
      return new ItemBreakBinding((RelativeLayout) rootView, date, endTime, startTime,
          statusImage, title);
    }
    // id still holds the last ID tried, so the message names the first view missing in lookup
    // order. For example, if date is found but end_time is not, the message ends in id/end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
