/*
 * Declares an abstract data binding for the fragment_mine layout: final references to its views,
 * including fourteen cards, a rating bar, buttons and text views, plus a mutable
 * UserInfoViewModel. Subclasses receive every view through the constructor and implement
 * bindViewModel. Callers get an instance through inflate, which has
 * ViewDataBinding.inflateInternal build the binding for R.layout.fragment_mine and casts it to
 * this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is set exactly once, in the constructor, from the parameter of the same name;
   * nothing here checks any of them for null.
   */
  public final ImageView iconImage;
  public final MaterialCardView cardFirst;
  public final MaterialCardView cardSecond;
  public final MaterialCardView cardThird;
  public final MaterialCardView cardFourth;
  public final MaterialCardView cardFifth;
  public final MaterialCardView cardSixth;
  public final MaterialCardView cardSeventh;
  public final MaterialCardView cardEighth;
  public final MaterialCardView cardNinth;
  public final MaterialCardView cardTenth;
  public final MaterialCardView cardEleventh;
  public final MaterialCardView cardTwelfth;
  public final MaterialCardView cardThirteenth;
  public final MaterialCardView cardFourteenth;
  public final TextView titleText;
  public final ImageButton backButton;
  public final CardView headerCard;
  public final Guideline guideline;
  public final LinearLayout contentLayout;
  public final MaterialCardView profileCard;
  public final ImageButton settingsButton;
  /**
   * RatingBarHelper.setRatingIfChanged takes a RatingBar and writes only when the value differs,
   * which suits a field such as this one.
   */
  public final RatingBar ratingBar;
  public final TextView nameText;
  public final MaterialButton actionButton;
  public final Button submitButton;
  public final TextView summaryText;
  public final TextView detailText;
  public final TextView footerText;

  /**
   * Not written by any code in this class; subclasses decide in bindViewModel whether it stores
   * the value here.
   */
  public UserInfoViewModel viewModel;

  public FragmentMineBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconImage, MaterialCardView cardFirst, MaterialCardView cardSecond,
      MaterialCardView cardThird, MaterialCardView cardFourth, MaterialCardView cardFifth,
      MaterialCardView cardSixth, MaterialCardView cardSeventh, MaterialCardView cardEighth,
      MaterialCardView cardNinth, MaterialCardView cardTenth, MaterialCardView cardEleventh,
      MaterialCardView cardTwelfth, MaterialCardView cardThirteenth, MaterialCardView cardFourteenth,
      TextView titleText, ImageButton backButton, CardView headerCard, Guideline guideline,
      LinearLayout contentLayout, MaterialCardView profileCard, ImageButton settingsButton,
      RatingBar ratingBar, TextView nameText, MaterialButton actionButton, Button submitButton,
      TextView summaryText, TextView detailText, TextView footerText) {
    // Runs before any view field is stored, so code reached from the base constructor would still
    // see these fields as null.
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.cardSixth = cardSixth;
    this.cardSeventh = cardSeventh;
    this.cardEighth = cardEighth;
    this.cardNinth = cardNinth;
    this.cardTenth = cardTenth;
    this.cardEleventh = cardEleventh;
    this.cardTwelfth = cardTwelfth;
    this.cardThirteenth = cardThirteenth;
    this.cardFourteenth = cardFourteenth;
    this.titleText = titleText;
    this.backButton = backButton;
    this.headerCard = headerCard;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.profileCard = profileCard;
    this.settingsButton = settingsButton;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.submitButton = submitButton;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  /**
   * Abstract: any storing of the model or rebind request happens in the subclass.
   */
  public abstract void bindViewModel(UserInfoViewModel viewModel);

  /**
   * Inflates with the default binding component (DataBindingUtil.getDefaultComponent()).
   */
  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach) {
    // attach is forwarded unchanged; when it is true, the inflated root is added to parent, as
    // with LayoutInflater.
    return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attach, Object bindingComponent) {
    // The cast assumes inflateInternal builds a FragmentMineBinding for R.layout.fragment_mine;
    // any other binding type throws ClassCastException here.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, parent, attach, bindingComponent);
  }
}
