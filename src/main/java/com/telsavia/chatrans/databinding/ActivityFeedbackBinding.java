/*
 * Holds typed references to the views of the activity_feedback layout: one button, two editable
 * fields, several text views, two images, two linear layouts, a relative layout named select and a
 * nested toolbar binding. Both inflate overloads build the view tree from the layout and pass it
 * to bind. bind looks up each child by id in a fixed order and builds the holder only if all of
 * them are found. The first missing one stops the lookup and is reported in a
 * NullPointerException. The holder keeps no state besides these final references.
 */
package com.telsavia.chatrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsavia.chatrans.R;

/**
 * Instances come only from bind, because the constructor is private. So once a binding exists,
 * every field refers to a view that was found in the tree.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView deserro;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailerro;

  @NonNull
  public final EditText etEmail;

  /**
   * Despite its name, this field is looked up and cast as a TextView, not an EditText. Reading it
   * as editable input would need a different cast.
   */
  @NonNull
  public final TextView etProfessor;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivRememberpswd;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llRememberpswd;

  /**
   * This is a binding built over the ll_tittle child, not a view. Its own views are reached
   * through its fields.
   */
  @NonNull
  public final ItemToolbarBinding llTittle;

  @NonNull
  public final TextView problem;

  @NonNull
  public final RelativeLayout select;

  @NonNull
  public final ImageView tvAt;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSub,
      @NonNull TextView desc, @NonNull TextView deserro, @NonNull TextView email,
      @NonNull TextView emailerro, @NonNull EditText etEmail, @NonNull TextView etProfessor,
      @NonNull EditText etRemark, @NonNull ImageView ivRememberpswd,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llRememberpswd,
      @NonNull ItemToolbarBinding llTittle, @NonNull TextView problem,
      @NonNull RelativeLayout select, @NonNull ImageView tvAt) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.desc = desc;
    this.deserro = deserro;
    this.email = email;
    this.emailerro = emailerro;
    this.etEmail = etEmail;
    this.etProfessor = etProfessor;
    this.etRemark = etRemark;
    this.ivRememberpswd = ivRememberpswd;
    this.llInput = llInput;
    this.llRememberpswd = llRememberpswd;
    this.llTittle = llTittle;
    this.problem = problem;
    this.select = select;
    this.tvAt = tvAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same result as
    // attaching during inflation, while still letting the parent supply layout parameters. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_sub;
      // Each cast assumes the layout declares this widget type. A mismatch throws
      // ClassCastException rather than reaching the report of a missing id.
      Button btnSub = (Button) rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.deserro;
      TextView deserro = (TextView) rootView.findViewById(id);
      if (deserro == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailerro;
      TextView emailerro = (TextView) rootView.findViewById(id);
      if (emailerro == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_professor;
      TextView etProfessor = (TextView) rootView.findViewById(id);
      if (etProfessor == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_rememberpswd;
      ImageView ivRememberpswd = (ImageView) rootView.findViewById(id);
      if (ivRememberpswd == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_rememberpswd;
      LinearLayout llRememberpswd = (LinearLayout) rootView.findViewById(id);
      if (llRememberpswd == null) {
        break missingId;
      }

      id = R.id.ll_tittle;
      // The toolbar child is fetched as a plain View because ItemToolbarBinding.bind takes the
      // subtree root. Any views it requires inside that subtree are checked there, not in this
      // block.
      View llTittle = rootView.findViewById(id);
      if (llTittle == null) {
        break missingId;
      }
      ItemToolbarBinding binding_llTittle = ItemToolbarBinding.bind(llTittle);

      id = R.id.problem;
      TextView problem = (TextView) rootView.findViewById(id);
      if (problem == null) {
        break missingId;
      }

      id = R.id.select;
      RelativeLayout select = (RelativeLayout) rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_at;
      ImageView tvAt = (ImageView) rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fifteen children are found. So a wrong
      // root type shows up as ClassCastException only when nothing is missing.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, btnSub, desc, deserro, email,
          emailerro, etEmail, etProfessor, etRemark, ivRememberpswd, llInput, llRememberpswd,
          binding_llTittle, problem, select, tvAt);
    }
    // id still holds the value set just before the failed lookup. For example, if et_email is
    // absent, every earlier check passed and the message names et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
