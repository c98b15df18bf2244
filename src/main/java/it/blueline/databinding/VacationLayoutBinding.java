/*
 * Binds the vacation_layout layout: a LinearLayout root holding start and end date texts, each
 * with a RelativeLayout field. bind resolves the four views by ID, end_date first, and builds the
 * binding only after every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first ID not found. The ID names match those bound by ItemVacationBinding, but here the two
 * layout fields are RelativeLayout, not LinearLayout.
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

public final class VacationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  /**
   * Typed as RelativeLayout. If the view with this ID in vacation_layout has another type,
   * assigning the result of findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final RelativeLayout startDateLayout;

  private VacationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
      @NonNull RelativeLayout endDateLayout, @NonNull TextView startDate,
      @NonNull RelativeLayout startDateLayout) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.startDate = startDate;
    this.startDateLayout = startDateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout root. parent is used only for
    // layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.vacation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      RelativeLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      RelativeLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root, unlike ItemVacationBinding whose root is a RelativeLayout.
      return new VacationLayoutBinding((LinearLayout) rootView, endDate, endDateLayout, startDate,
          startDateLayout);
    }
    // For example, if only start_date_layout is absent, the three earlier lookups pass and the
    // message ends in id/start_date_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
