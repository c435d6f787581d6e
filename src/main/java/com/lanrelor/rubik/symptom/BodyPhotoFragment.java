/*
 * Shows a front and a rear body picture for one sex, lets the user tap a region of the visible
 * picture, and posts that region as a BodyEvent on the shared bus. toggleSex loads the pictures
 * and region polygons for one sex, and the flip button switches which side is visible. onPhotoTap
 * tests a tap against the polygons of the visible side. Sex, age and the tips flag are read from
 * SharedPresUtils when the view is built and written back in onPause, and the age popup shifts
 * between list positions and ages by 16.
 */
package com.lanrelor.rubik.symptom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.symptom.event.BodyEvent;
import com.yaming.utils.NumberUtils;
import com.yaming.widget.imagemap.AnimationAply;
import com.yaming.widget.imagemap.ParseMap;
import com.yaming.widget.imagemap.PolyArea;
import com.yaming.widget.titlepup.ActionItem;
import com.yaming.widget.titlepup.TitlePopup;

import java.util.ArrayList;
import java.util.Iterator;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.utils.BitmapUtils;
import zj.health.patient.utils.UIHelper;

public class BodyPhotoFragment extends BaseFragment
    implements TitlePopup.OnItemOnClickListener, PhotoViewAttacher.OnPhotoTapListener {

  TextView genderText;

  RelativeLayout sexPanel;

  Button symptomAgeButton;

  ImageView sexImage;
  ImageView frontPhoto;
  ImageView rearPhoto;

  Button flipButton;

  ImageView infoImage;

  /**
   * Region polygons parsed from the XML map for the current sex; onPhotoTap searches
   * frontPolyAreas while the front picture is visible and rearPolyAreas otherwise.
   */
  private ArrayList frontPolyAreas = null;
  private ArrayList rearPolyAreas = null;
  /**
   * Only the current sex's pair is meant to stay loaded; toggleSex recycles the other pair and
   * onDestroyView recycles all four.
   */
  private BitmapDrawable manRearDrawable = null;
  private BitmapDrawable manFrontDrawable = null;
  private BitmapDrawable womanRearDrawable = null;
  private BitmapDrawable womanFrontDrawable = null;
  private PhotoViewAttacher frontAttacher;
  private PhotoViewAttacher rearAttacher;
  private TitlePopup agePopup;
  private boolean isMale;
  private boolean showTips;
  private String ageFormat;
  private String[] ageOptions;
  /**
   * Index into ageOptions; the shown and saved age is this value plus 16, so position 14 means age
   * 30.
   */
  private int selectedAgePosition;

  public static BodyPhotoFragment newInstance() {
    return new BodyPhotoFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ageFormat = getActivity().getString(R.string.age);
    ageOptions = getActivity().getResources().getStringArray(R.array.symptom_ages);
    agePopup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
    agePopup.setItemOnClickListener(this);
    agePopup.init();
    agePopup.setListViewId(R.id.list_view);
    agePopup.setItemLayout(R.layout.list_item_symptom_age);
    agePopup.setItemTextId(R.id.symptom_list_item_age);
    agePopup.setItems(ageOptions);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
    sexPanel = ButterKnife.findById(view, R.id.sex_panel);
    symptomAgeButton = ButterKnife.findById(view, R.id.symptom_age);
    sexImage = ButterKnife.findById(view, R.id.symptom_sex);
    flipButton = ButterKnife.findById(view, R.id.symptom_body_flip);
    frontPhoto = ButterKnife.findById(view, R.id.symptom_photo_front);
    rearPhoto = ButterKnife.findById(view, R.id.symptom_photo_rear);
    infoImage = ButterKnife.findById(view, R.id.info);
    genderText = ButterKnife.findById(view, R.id.gender);
    flipButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onFlipClick();
      }
    });
    symptomAgeButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onAgeClick(v);
      }
    });
    sexPanel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        toggleSex();
      }
    });
    infoImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showTipsDialog();
      }
    });
    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // showTips was set in onViewCreated, which runs before onActivityCreated, so the dialog opens
    // whenever the stored flag is set when the view is built.
    if (showTips) {
      showTipsDialog();
    }
  }

  final void showTipsDialog() {
    Dialog dialog = UIHelper.createMessageDialog(getActivity(), R.string.symptom_tips, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    });
    dialog.show();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showTips = SharedPresUtils.isShowTips(getActivity());
    isMale = SharedPresUtils.getSex(getActivity());
    // The stored sex is inverted because toggleSex below flips it again: a stored true becomes
    // false here, and toggleSex sets it back to true and loads the male pictures.
    isMale = !isMale;
    frontAttacher = new PhotoViewAttacher(frontPhoto);
    rearAttacher = new PhotoViewAttacher(rearPhoto);
    frontAttacher.setOnPhotoTapListener(this);
    rearAttacher.setOnPhotoTapListener(this);
    toggleSex();
    symptomAgeButton.setText(String.format(ageFormat, SharedPresUtils.getAge(getActivity())));
    // Turns the stored age into a list position, so a stored "30" gives 14; onPause adds 16 back
    // when saving.
    selectedAgePosition = NumberUtils.toInt(SharedPresUtils.getAge(getActivity())) - 16;
  }

  public final void onFlipClick() {
    // The visible picture sets the direction: going from front to rear passes the front attacher
    // first with -90, going back passes the rear attacher first with 90, and the button background
    // changes to match.
    if (frontPhoto.getVisibility() == View.VISIBLE) {
      AnimationAply.rotate(frontAttacher, rearAttacher, -90);
      flipButton.setBackgroundResource(R.drawable.btn_rotate_1);
    } else {
      AnimationAply.rotate(rearAttacher, frontAttacher, 90);
      flipButton.setBackgroundResource(R.drawable.btn_rotate);
    }
  }

  public final void onAgeClick(View v) {
    agePopup.show(v, v);
  }

  public final void toggleSex() {
    // Flips isMale and swaps what depends on it: icon state, label, both pictures and both polygon
    // lists. The new drawables are set on the views before the old pair is recycled, so no view
    // still shows a recycled bitmap.
    if (!isMale) {
      isMale = true;
      sexImage.setSelected(true);
      genderText.setText(R.string.sex_man);
      manFrontDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.man_body_up);
      manRearDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.man_body_down);
      frontPhoto.setImageDrawable(manFrontDrawable);
      rearPhoto.setImageDrawable(manRearDrawable);
      /**
       * 释放内存
       */
      BitmapUtils.recycle(womanFrontDrawable);
      BitmapUtils.recycle(womanRearDrawable);
      frontPolyAreas = ParseMap.parse(getActivity(), R.xml.man_up);
      rearPolyAreas = ParseMap.parse(getActivity(), R.xml.man_down);
    } else {
      isMale = false;
      sexImage.setSelected(false);
      genderText.setText(R.string.sex_feman);
      womanFrontDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.women_body_up);
      womanRearDrawable = BitmapUtils.loadDrawable(getActivity(), R.drawable.women_body_down);
      frontPhoto.setImageDrawable(womanFrontDrawable);
      rearPhoto.setImageDrawable(womanRearDrawable);
      BitmapUtils.recycle(manFrontDrawable);
      BitmapUtils.recycle(manRearDrawable);
      frontPolyAreas = ParseMap.parse(getActivity(), R.xml.women_up);
      rearPolyAreas = ParseMap.parse(getActivity(), R.xml.women_down);
    }
  }

  @Override public void onPause() {
    super.onPause();
    // Records that the tips were shown and keeps the current sex and age for the next time the
    // view is built.
    SharedPresUtils.markTipsShown(getActivity());
    SharedPresUtils.setSex(getActivity(), isMale);
    SharedPresUtils.setAge(getActivity(), String.valueOf(selectedAgePosition + 16));
    if (agePopup != null && agePopup.isShowing()) {
      agePopup.dismiss();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.reset(this);
    // All four drawables are recycled because either pair may have been loaded during this view's
    // life, and the attachers are dropped along with the views they wrap.
    BitmapUtils.recycle(womanFrontDrawable);
    BitmapUtils.recycle(womanRearDrawable);
    BitmapUtils.recycle(manFrontDrawable);
    BitmapUtils.recycle(manRearDrawable);
    frontAttacher = null;
    rearAttacher = null;
  }

  @Override public final void onPhotoTap(View view, float x, float y) {
    // PhotoViewAttacher reports the tap as fractions of the picture, which are scaled by these
    // constants before being tested against the polygons; a tap at 0.5, 0.25 becomes 159.5, 145.
    float scaleX = x * 319;
    float scaleY = y * 580;
    PolyArea polyArea = null;
    boolean isFind = false;
    ArrayList polyAreas =
        frontPhoto.getVisibility() == View.VISIBLE ? frontPolyAreas : rearPolyAreas;
    Iterator iterator = polyAreas.iterator();
    // The first polygon that contains the point wins. isFind is needed because polyArea still
    // holds the last polygon checked when none matches, and a miss posts nothing.
    while (iterator.hasNext()) {
      polyArea = (PolyArea) iterator.next();
      isFind = polyArea.contains(scaleX, scaleY);
      if (isFind) {
        break;
      }
    }
    if (isFind) {
      BodyEvent event = new BodyEvent(polyArea.id, polyArea.name);
      BusProvider.getInstance().post(event);
    }
  }

  @Override public final void onItemClick(ActionItem item, int pos) {
    // Keeps the position for onPause to save and shows the age it stands for, so position 0 shows
    // 16.
    this.selectedAgePosition = pos;
    this.symptomAgeButton.setText(String.format(this.ageFormat, String.valueOf(pos + 16)));
  }
}
