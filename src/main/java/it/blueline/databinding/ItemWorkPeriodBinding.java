/*
 * Binds the item_work_period layout, a LinearLayout root with a single time text. With only one
 * view to find, bind checks it directly rather than through a labeled block. It throws a
 * NullPointerException with the ID's resource name when time is absent. The inflate overloads
 * build the tree and delegate to bind.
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

public final class ItemWorkPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  private ItemWorkPeriodBinding(@NonNull LinearLayout rootView, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attachToParent is
    // then honored with addView.
    View root = inflater.inflate(R.layout.item_work_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPeriodBinding bind(@NonNull View rootView) {
    int id = R.id.time;
    TextView time = ViewBindings.findChildViewById(rootView, id);
    if (time == null) {
      // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
      // in id/time rather than showing a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires a LinearLayout root, otherwise this cast throws a ClassCastException.
    return new ItemWorkPeriodBinding((LinearLayout) rootView, time);
  }
}
