/*
 * Turns fragment_message_list into typed fields: inflate builds the layout detached, adds it to
 * the parent only when asked, and hands the root to bind. bind looks up message_container and then
 * progress_bar by id and throws on the first one missing. The progress bar is an included layout,
 * so it is wrapped in its own ProgressBarLayoutBinding instead of being kept as a plain View.
 * Instances come only from bind, because the constructor is private.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

/**
 * Holds the views of fragment_message_list. messageContainer is a RecyclerView with no adapter
 * set here.
 */
public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView messageContainer;

  /**
   * Held as the included layout's own binding, whose root is the view found under
   * R.id.progress_bar.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBar;

  private FragmentMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView messageContainer, @NonNull ProgressBarLayoutBinding progressBar) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the layout root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the exception below names the first missing view.
    missingId: {
      id = R.id.message_container;
      RecyclerView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The view found under the include's id becomes the root handed to the included layout's
      // binding.
      ProgressBarLayoutBinding binding_progressBar = ProgressBarLayoutBinding.bind(progressBar);

      // The cast requires the layout's root to be a RelativeLayout; any other root makes it throw
      // ClassCastException.
      return new FragmentMessageListBinding((RelativeLayout) rootView, messageContainer,
          binding_progressBar);
    }
    // getResourceName gives the full package:type/entry form, for example
    // it.blueline:id/progress_bar when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
