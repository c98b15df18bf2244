/*
 * Holds typed references to the views of the fragment_credits layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id, fails on the first one that is absent, and passes the
 * found views to the private constructor. The instance does not change afterwards: each public
 * field points at one view inside the tree returned by getRoot, so the binding is only useful
 * while that tree is in use.
 */
package it.blueline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.blueline.R;

public final class FragmentCreditsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alexandru;

  @NonNull
  public final TextView alexei;

  @NonNull
  public final TextView ana;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView dorin;

  @NonNull
  public final TextView fabio;

  @NonNull
  public final TextView ion;

  @NonNull
  public final TextView iurii;

  @NonNull
  public final TextView marin;

  @NonNull
  public final TextView nikita;

  @NonNull
  public final TextView radu;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView vadim;

  private FragmentCreditsBinding(@NonNull ScrollView rootView, @NonNull TextView alexandru,
      @NonNull TextView alexei, @NonNull TextView ana, @NonNull TextView appVersion,
      @NonNull ImageView backImage, @NonNull TextView dorin, @NonNull TextView fabio,
      @NonNull TextView ion, @NonNull TextView iurii, @NonNull TextView marin,
      @NonNull TextView nikita, @NonNull TextView radu, @NonNull LinearLayout titleLayout,
      @NonNull TextView vadim) {
    this.rootView = rootView;
    this.alexandru = alexandru;
    this.alexei = alexei;
    this.ana = ana;
    this.appVersion = appVersion;
    this.backImage = backImage;
    this.dorin = dorin;
    this.fabio = fabio;
    this.ion = ion;
    this.iurii = iurii;
    this.marin = marin;
    this.nikita = nikita;
    this.radu = radu;
    this.titleLayout = titleLayout;
    this.vadim = vadim;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters declared on the root can be resolved against it,
    // but attaching is always done separately below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the view found missing; the checks run in this fixed order and stop at the
    // first null.
    missingId: {
      id = R.id.alexandru;
      TextView alexandru = ViewBindings.findChildViewById(rootView, id);
      if (alexandru == null) {
        break missingId;
      }

      id = R.id.alexei;
      TextView alexei = ViewBindings.findChildViewById(rootView, id);
      if (alexei == null) {
        break missingId;
      }

      id = R.id.ana;
      TextView ana = ViewBindings.findChildViewById(rootView, id);
      if (ana == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.dorin;
      TextView dorin = ViewBindings.findChildViewById(rootView, id);
      if (dorin == null) {
        break missingId;
      }

      id = R.id.fabio;
      TextView fabio = ViewBindings.findChildViewById(rootView, id);
      if (fabio == null) {
        break missingId;
      }

      id = R.id.ion;
      TextView ion = ViewBindings.findChildViewById(rootView, id);
      if (ion == null) {
        break missingId;
      }

      id = R.id.iurii;
      TextView iurii = ViewBindings.findChildViewById(rootView, id);
      if (iurii == null) {
        break missingId;
      }

      id = R.id.marin;
      TextView marin = ViewBindings.findChildViewById(rootView, id);
      if (marin == null) {
        break missingId;
      }

      id = R.id.nikita;
      TextView nikita = ViewBindings.findChildViewById(rootView, id);
      if (nikita == null) {
        break missingId;
      }

      id = R.id.radu;
      TextView radu = ViewBindings.findChildViewById(rootView, id);
      if (radu == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vadim;
      TextView vadim = ViewBindings.findChildViewById(rootView, id);
      if (vadim == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // view given to bind is not a ScrollView.
      return new FragmentCreditsBinding((ScrollView) rootView, alexandru, alexei, ana, appVersion,
          backImage, dorin, fabio, ion, iurii, marin, nikita, radu, titleLayout, vadim);
    }
    // For example, if every lookup before app_version succeeds and that one returns null, id still
    // holds R.id.app_version, so the message reports that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
