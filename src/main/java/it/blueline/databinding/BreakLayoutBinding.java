/*
 * Holds typed references to the views of the break layout. An inflate method or bind produces an
 * instance, and bind performs every lookup, so an object exists only once all six child views have
 * been found. Each of the three text views is paired with a relative layout of matching name, and
 * getRoot returns the outer linear layout.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class BreakLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RelativeLayout startTimeLayout;

  private BreakLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull RelativeLayout dateLayout, @NonNull TextView endTime,
      @NonNull RelativeLayout endTimeLayout, @NonNull TextView startTime,
      @NonNull RelativeLayout startTimeLayout) {
    this.rootView = rootView;
    this.date = date;
    this.dateLayout = dateLayout;
    this.endTime = endTime;
    this.endTimeLayout = endTimeLayout;
    this.startTime = startTime;
    this.startTimeLayout = startTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, which
    // bind needs; attaching is then done separately through addView.
    View root = inflater.inflate(R.layout.break_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Lookups run in a fixed order and the first absent view ends the block, so only that id is
    // reported: with date found but date_layout absent, id holds R.id.date_layout at the break.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      RelativeLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      RelativeLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      return new BreakLayoutBinding((LinearLayout) rootView, date, dateLayout, endTime,
          endTimeLayout, startTime, startTimeLayout);
    }
    // Runs only after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
