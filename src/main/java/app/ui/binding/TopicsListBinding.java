/*
 * Binds a topics list: a ConstraintLayout root with a LinearLayout for all topics, a RecyclerView
 * for more topics and two text views. Every field is required; bind throws on the first absent id
 * rather than leaving a field null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class TopicsListBinding implements ViewBinding {
  /** The root view. */
  public final ConstraintLayout rootView;

  public final LinearLayout llAllTopic;

  public final RecyclerView rvMoreTopics;

  public final TextView tvEmptyMoreTopics;

  public final TextView tvNoTopicText;

  public TopicsListBinding(ConstraintLayout rootView, LinearLayout llAllTopic,
      RecyclerView rvMoreTopics, TextView tvEmptyMoreTopics, TextView tvNoTopicText) {
    this.rootView = rootView;
    this.llAllTopic = llAllTopic;
    this.rvMoreTopics = rvMoreTopics;
    this.tvEmptyMoreTopics = tvEmptyMoreTopics;
    this.tvNoTopicText = tvNoTopicText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With ll_all_topic present but rv_more_topics absent, the second check breaks out with id set
   * to R.id.rv_more_topics, and the two text views are never looked up.
   */
  public static TopicsListBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.ll_all_topic;
      LinearLayout llAllTopic = ViewBindings.findChildViewById(view, id);
      if (llAllTopic == null) {
        break missingId;
      }

      id = R.id.rv_more_topics;
      RecyclerView rvMoreTopics = ViewBindings.findChildViewById(view, id);
      if (rvMoreTopics == null) {
        break missingId;
      }

      id = R.id.tv_empty_more_topics;
      TextView tvEmptyMoreTopics = ViewBindings.findChildViewById(view, id);
      if (tvEmptyMoreTopics == null) {
        break missingId;
      }

      id = R.id.tv_no_topic_text;
      TextView tvNoTopicText = ViewBindings.findChildViewById(view, id);
      if (tvNoTopicText == null) {
        break missingId;
      }

      return new TopicsListBinding((ConstraintLayout) view, llAllTopic, rvMoreTopics,
          tvEmptyMoreTopics, tvNoTopicText);
    }
    // getResourceName turns the numeric id into its package:id/name form so the message is
    // readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
