/*
 * Binds the item_illness layout, a LinearLayout root with a start date and an end date text. bind
 * resolves both texts by ID, end_date first, and constructs the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the ID it could not find. The inflate
 * overloads build the tree and delegate to bind.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class ItemIllnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView startDate;

  private ItemIllnessBinding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
      @NonNull TextView startDate) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout params. Attaching, if requested, happens through
    // addView, so bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.item_illness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllnessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a view of another type makes this cast throw.
      return new ItemIllnessBinding((LinearLayout) rootView, endDate, startDate);
    }
    // If both dates are absent, only end_date is reported, since its lookup runs first and breaks
    // out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
