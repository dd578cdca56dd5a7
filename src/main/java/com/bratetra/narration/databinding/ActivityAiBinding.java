/*
 * Holds typed references to the views of the activity_ai layout, so activity code can reach them
 * without calling findViewById itself. Both inflate overloads build the view tree from
 * R.layout.activity_ai and pass its root to bind. bind looks up every required id under that root,
 * wraps the included search layout in its own binding, and hands everything to the private
 * constructor. All fields are final and set once, so a binding stays tied to the single view tree
 * it was built from. If any id is absent, binding stops with a NullPointerException that names the
 * resource.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.widget.SquareCameraContainer;
import com.bratetra.narration.R;

/**
 * Implements ViewBinding, whose only requirement here is getRoot; every other member belongs to
 * this layout alone.
 */
public final class ActivityAiBinding implements ViewBinding {
  /**
   * The layout root is private and exposed through getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTab;

  /**
   * Typed as SquareCameraContainer from the aimodule widget package; the view with this id must be
   * that class or a subclass, otherwise the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SquareCameraContainer cameraContainer;

  @NonNull
  public final ImageView coverImg;

  /**
   * etCode and etCode1 through etCode4 are five separate EditText fields, each bound to its own id
   * and checked in that order by bind.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final FrameLayout etCodeLayout;

  @NonNull
  public final LinearLayout etCodeLayoutNew;

  @NonNull
  public final TextView exhibitListTitle;

  @NonNull
  public final TextView hintCaptureOcr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseHintCapture;

  @NonNull
  public final ImageView ivCloseHintCode;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivExhibit;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSeletePhoto;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final LinearLayout layoutAiDownload;

  @NonNull
  public final LinearLayout layoutExhibitSelect;

  @NonNull
  public final LinearLayout layoutExhibitSelectMain;

  @NonNull
  public final FrameLayout layoutExit;

  @NonNull
  public final LinearLayout layoutGotoHelp;

  @NonNull
  public final FrameLayout layoutHintCapture;

  @NonNull
  public final FrameLayout layoutHintInputCode;

  @NonNull
  public final LinearLayout layoutMuseamOcrCode;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: bind finds the
   * included layout's root by id and wraps it with MuseamSearchLayoutBinding.bind, and its child
   * views are reached through this object.
   */
  @NonNull
  public final MuseamSearchLayoutBinding layoutMuseumSearchOcrCode;

  @NonNull
  public final RecyclerView listviewMuseamOcrCode;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llHintAr;

  @NonNull
  public final LinearLayout llUseGuide;

  @NonNull
  public final RelativeLayout rlBottomAi;

  @NonNull
  public final TextView tabCapture;

  @NonNull
  public final TextView tabInput;

  @NonNull
  public final TextView tabScan;

  @NonNull
  public final TextView titleCodeReco;

  @NonNull
  public final TextView titleExhibitReco;

  @NonNull
  public final TextView titlePlantReco;

  @NonNull
  public final TextView titleTextReco;

  @NonNull
  public final TextView tvConfirmCode;

  @NonNull
  public final TextView tvDownloadApp;

  @NonNull
  public final TextView tvExhibitName;

  @NonNull
  public final TextView tvExhibitNotAvailable;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvGoadvice;

  @NonNull
  public final TextView tvGotoScenic;

  /**
   * viewBgAi, viewBgCode and viewBgList are typed as plain View, so callers get only the base View
   * API for them unless they cast.
   */
  @NonNull
  public final View viewBgAi;

  @NonNull
  public final View viewBgCode;

  @NonNull
  public final View viewBgList;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found; the constructor stores the references without checks. The parameter
   * order must match the argument order in bind exactly: many neighbouring parameters share a
   * type, so swapping two of them would still compile.
   */
  private ActivityAiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomTab,
      @NonNull SquareCameraContainer cameraContainer, @NonNull ImageView coverImg,
      @NonNull EditText etCode, @NonNull EditText etCode1, @NonNull EditText etCode2,
      @NonNull EditText etCode3, @NonNull EditText etCode4, @NonNull FrameLayout etCodeLayout,
      @NonNull LinearLayout etCodeLayoutNew, @NonNull TextView exhibitListTitle,
      @NonNull TextView hintCaptureOcr, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseHintCapture, @NonNull ImageView ivCloseHintCode,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivExhibit, @NonNull ImageView ivFlash,
      @NonNull ImageView ivSeletePhoto, @NonNull ImageView ivTakephoto,
      @NonNull LinearLayout layoutAiDownload, @NonNull LinearLayout layoutExhibitSelect,
      @NonNull LinearLayout layoutExhibitSelectMain, @NonNull FrameLayout layoutExit,
      @NonNull LinearLayout layoutGotoHelp, @NonNull FrameLayout layoutHintCapture,
      @NonNull FrameLayout layoutHintInputCode, @NonNull LinearLayout layoutMuseamOcrCode,
      @NonNull MuseamSearchLayoutBinding layoutMuseumSearchOcrCode,
      @NonNull RecyclerView listviewMuseamOcrCode, @NonNull LinearLayout llAdvice,
      @NonNull LinearLayout llHintAr, @NonNull LinearLayout llUseGuide,
      @NonNull RelativeLayout rlBottomAi, @NonNull TextView tabCapture, @NonNull TextView tabInput,
      @NonNull TextView tabScan, @NonNull TextView titleCodeReco, @NonNull TextView titleExhibitReco,
      @NonNull TextView titlePlantReco, @NonNull TextView titleTextReco,
      @NonNull TextView tvConfirmCode, @NonNull TextView tvDownloadApp,
      @NonNull TextView tvExhibitName, @NonNull TextView tvExhibitNotAvailable,
      @NonNull TextView tvFlash, @NonNull TextView tvGoadvice, @NonNull TextView tvGotoScenic,
      @NonNull View viewBgAi, @NonNull View viewBgCode, @NonNull View viewBgList) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.cameraContainer = cameraContainer;
    this.coverImg = coverImg;
    this.etCode = etCode;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCodeLayout = etCodeLayout;
    this.etCodeLayoutNew = etCodeLayoutNew;
    this.exhibitListTitle = exhibitListTitle;
    this.hintCaptureOcr = hintCaptureOcr;
    this.ivBack = ivBack;
    this.ivCloseHintCapture = ivCloseHintCapture;
    this.ivCloseHintCode = ivCloseHintCode;
    this.ivConfirm = ivConfirm;
    this.ivExhibit = ivExhibit;
    this.ivFlash = ivFlash;
    this.ivSeletePhoto = ivSeletePhoto;
    this.ivTakephoto = ivTakephoto;
    this.layoutAiDownload = layoutAiDownload;
    this.layoutExhibitSelect = layoutExhibitSelect;
    this.layoutExhibitSelectMain = layoutExhibitSelectMain;
    this.layoutExit = layoutExit;
    this.layoutGotoHelp = layoutGotoHelp;
    this.layoutHintCapture = layoutHintCapture;
    this.layoutHintInputCode = layoutHintInputCode;
    this.layoutMuseamOcrCode = layoutMuseamOcrCode;
    this.layoutMuseumSearchOcrCode = layoutMuseumSearchOcrCode;
    this.listviewMuseamOcrCode = listviewMuseamOcrCode;
    this.llAdvice = llAdvice;
    this.llHintAr = llHintAr;
    this.llUseGuide = llUseGuide;
    this.rlBottomAi = rlBottomAi;
    this.tabCapture = tabCapture;
    this.tabInput = tabInput;
    this.tabScan = tabScan;
    this.titleCodeReco = titleCodeReco;
    this.titleExhibitReco = titleExhibitReco;
    this.titlePlantReco = titlePlantReco;
    this.titleTextReco = titleTextReco;
    this.tvConfirmCode = tvConfirmCode;
    this.tvDownloadApp = tvDownloadApp;
    this.tvExhibitName = tvExhibitName;
    this.tvExhibitNotAvailable = tvExhibitNotAvailable;
    this.tvFlash = tvFlash;
    this.tvGoadvice = tvGoadvice;
    this.tvGotoScenic = tvGotoScenic;
    this.viewBgAi = viewBgAi;
    this.viewBgCode = viewBgCode;
    this.viewBgList = viewBgList;
  }

  /**
   * Returns the root view that was passed to bind; after inflate, this is the freshly inflated
   * view whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it in the view hierarchy.
   */
  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned View the layout root itself, which bind needs; a non-null
    // parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.activity_ai, parent, false);
    // Attaching is done here rather than by the inflater; with attachToParent true and parent
    // null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception is thrown while the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * bind works on any view tree whose root is a RelativeLayout containing all the ids below, not
   * only trees made by inflate. Lookups run in the order the fields are declared, so when several
   * ids are missing, only the first in that order is named. Each result is assigned to a typed
   * local, so a view of the wrong class fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public static ActivityAiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // break missingId jumps past the return to the throw, leaving id set to the value that failed;
    // the label and the later String named missingId live in separate namespaces, so the name
    // clash is legal.
    missingId: {
      id = R.id.bottom_tab;
      // findViewById searches rootView and all its descendants, so an id placed on the root itself
      // would also match.
      LinearLayout bottomTab = rootView.findViewById(id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.cameraContainer;
      SquareCameraContainer cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_code_1;
      EditText etCode1 = rootView.findViewById(id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = rootView.findViewById(id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = rootView.findViewById(id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      EditText etCode4 = rootView.findViewById(id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.et_code_layout;
      FrameLayout etCodeLayout = rootView.findViewById(id);
      if (etCodeLayout == null) {
        break missingId;
      }

      id = R.id.et_code_layout_new;
      LinearLayout etCodeLayoutNew = rootView.findViewById(id);
      if (etCodeLayoutNew == null) {
        break missingId;
      }

      id = R.id.exhibit_list_title;
      TextView exhibitListTitle = rootView.findViewById(id);
      if (exhibitListTitle == null) {
        break missingId;
      }

      id = R.id.hint_capture_ocr;
      TextView hintCaptureOcr = rootView.findViewById(id);
      if (hintCaptureOcr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_capture;
      ImageView ivCloseHintCapture = rootView.findViewById(id);
      if (ivCloseHintCapture == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_code;
      ImageView ivCloseHintCode = rootView.findViewById(id);
      if (ivCloseHintCode == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_exhibit;
      ImageView ivExhibit = rootView.findViewById(id);
      if (ivExhibit == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_seletePhoto;
      ImageView ivSeletePhoto = rootView.findViewById(id);
      if (ivSeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = rootView.findViewById(id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.layout_ai_download;
      LinearLayout layoutAiDownload = rootView.findViewById(id);
      if (layoutAiDownload == null) {
        break missingId;
      }

      id = R.id.layout_exhibit_select;
      LinearLayout layoutExhibitSelect = rootView.findViewById(id);
      if (layoutExhibitSelect == null) {
        break missingId;
      }

      id = R.id.layout_exhibit_select_main;
      LinearLayout layoutExhibitSelectMain = rootView.findViewById(id);
      if (layoutExhibitSelectMain == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      FrameLayout layoutExit = rootView.findViewById(id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_goto_help;
      LinearLayout layoutGotoHelp = rootView.findViewById(id);
      if (layoutGotoHelp == null) {
        break missingId;
      }

      id = R.id.layout_hint_capture;
      FrameLayout layoutHintCapture = rootView.findViewById(id);
      if (layoutHintCapture == null) {
        break missingId;
      }

      id = R.id.layout_hint_input_code;
      FrameLayout layoutHintInputCode = rootView.findViewById(id);
      if (layoutHintInputCode == null) {
        break missingId;
      }

      id = R.id.layout_museam_ocr_code;
      LinearLayout layoutMuseamOcrCode = rootView.findViewById(id);
      if (layoutMuseamOcrCode == null) {
        break missingId;
      }

      id = R.id.layout_museum_search_ocr_code;
      // Looked up as a plain View because its typed form is produced by wrapping it in the next
      // step.
      View layoutMuseumSearchOcrCode = rootView.findViewById(id);
      if (layoutMuseumSearchOcrCode == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so whatever MuseamSearchLayoutBinding.bind
      // does with the included tree runs before listviewMuseamOcrCode and every later id is
      // checked.
      MuseamSearchLayoutBinding binding_layoutMuseumSearchOcrCode = MuseamSearchLayoutBinding.bind(layoutMuseumSearchOcrCode);

      id = R.id.listview_museam_ocr_code;
      RecyclerView listviewMuseamOcrCode = rootView.findViewById(id);
      if (listviewMuseamOcrCode == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = rootView.findViewById(id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_hint_ar;
      LinearLayout llHintAr = rootView.findViewById(id);
      if (llHintAr == null) {
        break missingId;
      }

      id = R.id.ll_use_guide;
      LinearLayout llUseGuide = rootView.findViewById(id);
      if (llUseGuide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      RelativeLayout rlBottomAi = rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      id = R.id.tab_capture;
      TextView tabCapture = rootView.findViewById(id);
      if (tabCapture == null) {
        break missingId;
      }

      id = R.id.tab_input;
      TextView tabInput = rootView.findViewById(id);
      if (tabInput == null) {
        break missingId;
      }

      id = R.id.tab_scan;
      TextView tabScan = rootView.findViewById(id);
      if (tabScan == null) {
        break missingId;
      }

      id = R.id.title_code_reco;
      TextView titleCodeReco = rootView.findViewById(id);
      if (titleCodeReco == null) {
        break missingId;
      }

      id = R.id.title_exhibit_reco;
      TextView titleExhibitReco = rootView.findViewById(id);
      if (titleExhibitReco == null) {
        break missingId;
      }

      id = R.id.title_plant_reco;
      TextView titlePlantReco = rootView.findViewById(id);
      if (titlePlantReco == null) {
        break missingId;
      }

      id = R.id.title_text_reco;
      TextView titleTextReco = rootView.findViewById(id);
      if (titleTextReco == null) {
        break missingId;
      }

      id = R.id.tv_confirm_code;
      TextView tvConfirmCode = rootView.findViewById(id);
      if (tvConfirmCode == null) {
        break missingId;
      }

      id = R.id.tv_download_app;
      TextView tvDownloadApp = rootView.findViewById(id);
      if (tvDownloadApp == null) {
        break missingId;
      }

      id = R.id.tv_exhibit_name;
      TextView tvExhibitName = rootView.findViewById(id);
      if (tvExhibitName == null) {
        break missingId;
      }

      id = R.id.tv_exhibit_not_available;
      TextView tvExhibitNotAvailable = rootView.findViewById(id);
      if (tvExhibitNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = rootView.findViewById(id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_goadvice;
      TextView tvGoadvice = rootView.findViewById(id);
      if (tvGoadvice == null) {
        break missingId;
      }

      id = R.id.tv_goto_scenic;
      TextView tvGotoScenic = rootView.findViewById(id);
      if (tvGotoScenic == null) {
        break missingId;
      }

      id = R.id.view_bg_ai;
      View viewBgAi = rootView.findViewById(id);
      if (viewBgAi == null) {
        break missingId;
      }

      id = R.id.view_bg_code;
      View viewBgCode = rootView.findViewById(id);
      if (viewBgCode == null) {
        break missingId;
      }

      id = R.id.view_bg_list;
      View viewBgList = rootView.findViewById(id);
      if (viewBgList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this cast is what enforces the root type and
      // throws ClassCastException for any other root class.
      return new ActivityAiBinding((RelativeLayout) rootView, bottomTab, cameraContainer, coverImg,
          etCode, etCode1, etCode2, etCode3, etCode4, etCodeLayout, etCodeLayoutNew,
          exhibitListTitle, hintCaptureOcr, ivBack, ivCloseHintCapture, ivCloseHintCode, ivConfirm,
          ivExhibit, ivFlash, ivSeletePhoto, ivTakephoto, layoutAiDownload, layoutExhibitSelect,
          layoutExhibitSelectMain, layoutExit, layoutGotoHelp, layoutHintCapture, layoutHintInputCode,
          layoutMuseamOcrCode, binding_layoutMuseumSearchOcrCode, listviewMuseamOcrCode, llAdvice, llHintAr,
          llUseGuide, rlBottomAi, tabCapture, tabInput, tabScan, titleCodeReco, titleExhibitReco,
          titlePlantReco, titleTextReco, tvConfirmCode, tvDownloadApp, tvExhibitName,
          tvExhibitNotAvailable, tvFlash, tvGoadvice, tvGotoScenic, viewBgAi, viewBgCode,
          viewBgList);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message;
    // for example, if bottom_tab is the first id missing, the message ends in id/bottom_tab.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise: a returned binding always
    // has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
