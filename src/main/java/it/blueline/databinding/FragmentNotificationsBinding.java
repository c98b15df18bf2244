/*
 * Turns fragment_notifications into typed fields: inflate builds the layout detached, adds it to
 * the parent only when asked, and passes the root to bind. bind looks up back_image, fab and
 * notifications_container in that order and stops at the first one missing, naming it in a
 * NullPointerException. Instances come only from bind, because the constructor is private.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.blueline.R;

/**
 * Holds the views of fragment_notifications. notificationsContainer is a RecyclerView with no
 * adapter set here.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView notificationsContainer;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView notificationsContainer) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.fab = fab;
    this.notificationsContainer = notificationsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_width and layout_height from the XML are dropped until some parent supplies new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The lookups run in field order. If both fab and notifications_container are missing, id
    // stops at R.id.fab, so only that name is reported.
    int id;
    // id is set before every lookup, so the exception below names the first missing view.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.notifications_container;
      RecyclerView notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root makes it throw
      // ClassCastException.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, backImage, fab,
          notificationsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
