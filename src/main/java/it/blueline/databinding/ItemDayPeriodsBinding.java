/*
 * Binds the item_day_periods layout: a LinearLayout root holding a day label and four periods,
 * each with a TextView and a LinearLayout. The inflate overloads create the tree and pass it to
 * bind. bind resolves all nine child views by ID before the private constructor stores them, and
 * throws instead of returning if any lookup fails. Fields are declared and looked up in
 * alphabetical order of their IDs, not in period order, so fourth comes before second.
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

public final class ItemDayPeriodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView firstPeriod;

  /**
   * Period fields come in pairs, a LinearLayout and a TextView per period. The constructor
   * receives them in the same alphabetical order in which bind finds them.
   */
  @NonNull
  public final LinearLayout firstPeriodLayout;

  @NonNull
  public final TextView fourthPeriod;

  @NonNull
  public final LinearLayout fourthPeriodLayout;

  @NonNull
  public final TextView secondPeriod;

  @NonNull
  public final LinearLayout secondPeriodLayout;

  @NonNull
  public final TextView thirdPeriod;

  @NonNull
  public final LinearLayout thirdPeriodLayout;

  private ItemDayPeriodsBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView firstPeriod, @NonNull LinearLayout firstPeriodLayout,
      @NonNull TextView fourthPeriod, @NonNull LinearLayout fourthPeriodLayout,
      @NonNull TextView secondPeriod, @NonNull LinearLayout secondPeriodLayout,
      @NonNull TextView thirdPeriod, @NonNull LinearLayout thirdPeriodLayout) {
    this.rootView = rootView;
    this.day = day;
    this.firstPeriod = firstPeriod;
    this.firstPeriodLayout = firstPeriodLayout;
    this.fourthPeriod = fourthPeriod;
    this.fourthPeriodLayout = fourthPeriodLayout;
    this.secondPeriod = secondPeriod;
    this.secondPeriodLayout = secondPeriodLayout;
    this.thirdPeriod = thirdPeriod;
    this.thirdPeriodLayout = thirdPeriodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. When attachToParent is set, the root is added with addView below.
    View root = inflater.inflate(R.layout.item_day_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayPeriodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the exception code. Only a full run of nine
    // successful lookups reaches the return at its end.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.first_period;
      TextView firstPeriod = ViewBindings.findChildViewById(rootView, id);
      if (firstPeriod == null) {
        break missingId;
      }

      id = R.id.first_period_layout;
      LinearLayout firstPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPeriodLayout == null) {
        break missingId;
      }

      id = R.id.fourth_period;
      TextView fourthPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fourthPeriod == null) {
        break missingId;
      }

      id = R.id.fourth_period_layout;
      LinearLayout fourthPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthPeriodLayout == null) {
        break missingId;
      }

      id = R.id.second_period;
      TextView secondPeriod = ViewBindings.findChildViewById(rootView, id);
      if (secondPeriod == null) {
        break missingId;
      }

      id = R.id.second_period_layout;
      LinearLayout secondPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPeriodLayout == null) {
        break missingId;
      }

      id = R.id.third_period;
      TextView thirdPeriod = ViewBindings.findChildViewById(rootView, id);
      if (thirdPeriod == null) {
        break missingId;
      }

      id = R.id.third_period_layout;
      LinearLayout thirdPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPeriodLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new ItemDayPeriodsBinding((LinearLayout) rootView, day, firstPeriod,
          firstPeriodLayout, fourthPeriod, fourthPeriodLayout, secondPeriod, secondPeriodLayout,
          thirdPeriod, thirdPeriodLayout);
    }
    // Example: if day, first_period and first_period_layout resolve but fourth_period does not, id
    // holds fourth_period's ID. getResourceName then yields a package:type/entry name ending in
    // id/fourth_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
