/*
 * Ties the views of the fragment_settings layout to typed fields: profile text views, row layouts
 * and a nested progress bar binding. inflate builds the tree and passes its root to bind. bind
 * looks up every required child by id and wraps the progress_bar child in a
 * ProgressBarLayoutBinding. It then either returns a binding holding all of them or throws naming
 * the first missing id. Lookups run in alphabetical order of the id names, from address to
 * user_name, and that order decides which id a failure reports. The fields are final and set once
 * in the private constructor.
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

/**
 * Holds the views of fragment_settings: the profile texts and the rows that open its actions.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView agency;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView firstPhone;

  @NonNull
  public final TextView headOffice;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final LinearLayout notificationsLayout;

  /**
   * Unlike the other fields, this is a binding object for the included layout; its own fields give
   * the inner views.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBar;

  @NonNull
  public final TextView secondPhone;

  @NonNull
  public final TextView userName;

  /**
   * Arguments follow the same alphabetical order as the lookups in bind; swapping two TextView
   * arguments would still compile but bind the wrong views.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView agency, @NonNull TextView appVersion,
      @NonNull LinearLayout changePasswordLayout, @NonNull LinearLayout creditsLayout,
      @NonNull TextView department, @NonNull TextView firstPhone, @NonNull TextView headOffice,
      @NonNull LinearLayout languageLayout, @NonNull LinearLayout logoutLayout,
      @NonNull LinearLayout notificationsLayout, @NonNull ProgressBarLayoutBinding progressBar,
      @NonNull TextView secondPhone, @NonNull TextView userName) {
    this.rootView = rootView;
    this.address = address;
    this.agency = agency;
    this.appVersion = appVersion;
    this.changePasswordLayout = changePasswordLayout;
    this.creditsLayout = creditsLayout;
    this.department = department;
    this.firstPhone = firstPhone;
    this.headOffice = headOffice;
    this.languageLayout = languageLayout;
    this.logoutLayout = logoutLayout;
    this.notificationsLayout = notificationsLayout;
    this.progressBar = progressBar;
    this.secondPhone = secondPhone;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, the root of the whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes in the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the exception below names the first missing view.
    missingId: {
      // First lookup: if address is missing, the message names address no matter what else is
      // absent.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.agency;
      TextView agency = ViewBindings.findChildViewById(rootView, id);
      if (agency == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      // The result is cast to LinearLayout at this assignment, so a different view type under
      // change_password_layout throws ClassCastException here rather than yielding null.
      LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.credits_layout;
      LinearLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.first_phone;
      TextView firstPhone = ViewBindings.findChildViewById(rootView, id);
      if (firstPhone == null) {
        break missingId;
      }

      id = R.id.head_office;
      TextView headOffice = ViewBindings.findChildViewById(rootView, id);
      if (headOffice == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.notifications_layout;
      LinearLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Fetched as a plain View and handed to ProgressBarLayoutBinding.bind, which yields the
      // nested binding stored in progressBar.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // A failure inside this nested bind ends the method before second_phone and user_name are
      // looked up.
      ProgressBarLayoutBinding binding_progressBar = ProgressBarLayoutBinding.bind(progressBar);

      id = R.id.second_phone;
      TextView secondPhone = ViewBindings.findChildViewById(rootView, id);
      if (secondPhone == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all fourteen ids were found.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentSettingsBinding((RelativeLayout) rootView, address, agency, appVersion,
          changePasswordLayout, creditsLayout, department, firstPhone, headOffice, languageLayout,
          logoutLayout, notificationsLayout, binding_progressBar, secondPhone, userName);
    }
    // Reached only through break missingId, with id holding the lookup that failed. For example,
    // missing head_office and user_name together reports head_office, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
