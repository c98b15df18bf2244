/*
 * Gives typed access to the new-vacation dialog layout, which embeds two nested sections. The
 * break section is bound through BreakLayoutBinding and the vacation section through
 * VacationLayoutBinding, each beside a linear layout of its own, plus a note field, accept and
 * decline text views and a divider. bind resolves the outer views by id and passes each embedded
 * section's view to the nested binding's bind, so one call fills the whole tree. A missing view at
 * either level stops binding with a NullPointerException naming it.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class DialogNewVacationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptView;

  /**
   * Nested binding over the view found as break_content_layout, giving its date and time fields
   * without further lookups.
   */
  @NonNull
  public final BreakLayoutBinding breakContentLayout;

  @NonNull
  public final LinearLayout breakLayout;

  @NonNull
  public final TextView declineView;

  @NonNull
  public final EditText noteInput;

  /**
   * Nested binding over the view found as vacation_content_layout, built by
   * VacationLayoutBinding.bind.
   */
  @NonNull
  public final VacationLayoutBinding vacationContentLayout;

  @NonNull
  public final LinearLayout vacationLayout;

  @NonNull
  public final View verticalLine;

  private DialogNewVacationBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptView,
      @NonNull BreakLayoutBinding breakContentLayout, @NonNull LinearLayout breakLayout,
      @NonNull TextView declineView, @NonNull EditText noteInput,
      @NonNull VacationLayoutBinding vacationContentLayout, @NonNull LinearLayout vacationLayout,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.acceptView = acceptView;
    this.breakContentLayout = breakContentLayout;
    this.breakLayout = breakLayout;
    this.declineView = declineView;
    this.noteInput = noteInput;
    this.vacationContentLayout = vacationContentLayout;
    this.vacationLayout = vacationLayout;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_vacation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVacationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Outer ids are tried in field order, and id always holds the one last tried so a break can
    // name it.
    missingId: {
      id = R.id.accept_view;
      TextView acceptView = ViewBindings.findChildViewById(rootView, id);
      if (acceptView == null) {
        break missingId;
      }

      id = R.id.break_content_layout;
      View breakContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakContentLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the outer lookups that follow. If a view inside the
      // section is missing, BreakLayoutBinding throws with that inner id and this method never
      // reaches break_layout. The nested root must also be a LinearLayout, since
      // BreakLayoutBinding.bind casts it.
      BreakLayoutBinding binding_breakContentLayout = BreakLayoutBinding.bind(breakContentLayout);

      id = R.id.break_layout;
      LinearLayout breakLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakLayout == null) {
        break missingId;
      }

      id = R.id.decline_view;
      TextView declineView = ViewBindings.findChildViewById(rootView, id);
      if (declineView == null) {
        break missingId;
      }

      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.vacation_content_layout;
      View vacationContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationContentLayout == null) {
        break missingId;
      }
      // As with the break section, a failure inside this nested bind propagates from there rather
      // than through the break below.
      VacationLayoutBinding binding_vacationContentLayout = VacationLayoutBinding.bind(vacationContentLayout);

      id = R.id.vacation_layout;
      LinearLayout vacationLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacationLayout == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new DialogNewVacationBinding((LinearLayout) rootView, acceptView,
          binding_breakContentLayout, breakLayout, declineView, noteInput,
          binding_vacationContentLayout, vacationLayout, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
