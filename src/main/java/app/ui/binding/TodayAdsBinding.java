/*
 * Inflates the today ads layout into a given parent and binds its ad container, item container,
 * title, message, progress bar and two dividers. Unlike the other bindings here, the root is the
 * caller's parent, typed only as View. bind requires all seven children and reports the first
 * missing one by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class TodayAdsBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, since it is whatever view bind was given, which for
   * inflate is the parent.
   */
  public final View rootView;

  public final LinearLayout adContainer;

  public final TextView adTitle;

  public final TextView adsMessage;

  public final View bottomDivider;

  public final LinearLayout itemAdContainer;

  public final ProgressBar progressBar;

  public final View topDivider;

  public TodayAdsBinding(View rootView, LinearLayout adContainer,
      TextView adTitle, TextView adsMessage, View bottomDivider,
      LinearLayout itemAdContainer, ProgressBar progressBar,
      View topDivider) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adTitle = adTitle;
    this.adsMessage = adsMessage;
    this.bottomDivider = bottomDivider;
    this.itemAdContainer = itemAdContainer;
    this.progressBar = progressBar;
    this.topDivider = topDivider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TodayAdsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked explicitly because the parent is both the inflation target and the binding root;
    // without one there is nothing to inflate into or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated straight into the parent, which then serves as the binding's root.
    inflater.inflate(R.layout.view_today_ads, parent);
    // bind searches every child of parent in order and takes the first match, so if parent already
    // holds a view with one of these ids, that view is bound.
    return bind(parent);
  }

  public static TodayAdsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ads_message;
      TextView adsMessage = ViewBindings.findChildViewById(rootView, id);
      if (adsMessage == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.item_ad_container;
      LinearLayout itemAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemAdContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new TodayAdsBinding(rootView, adContainer, adTitle, adsMessage, bottomDivider,
          itemAdContainer, progressBar, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
