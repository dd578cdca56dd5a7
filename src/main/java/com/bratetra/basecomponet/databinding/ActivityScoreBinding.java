/*
 * Holds typed references to the root RelativeLayout and four child views of the activity_score
 * layout. Callers get an instance from inflate, which inflates the layout and hands the root to
 * bind, or from bind on an existing view. bind looks up each child by id and fails at once if any
 * is absent, so every public field is set once the object exists.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ActivityScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvScore;

  private ActivityScoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivContent,
      @NonNull TextView tvComment, @NonNull TextView tvExit, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvComment = tvComment;
    this.tvExit = tvExit;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params; attaching
    // happens separately below, and that step requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.iv_content;
      LinearLayout ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // four children were found.
      return new ActivityScoreBinding((RelativeLayout) rootView, ivContent, tvComment, tvExit,
          tvScore);
    }
    // Example: if tv_exit is absent, id still holds R.id.tv_exit here, so the message names that
    // entry, and the views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
