/*
 * Holds typed references to the views of a rule-management screen, plus the view model bound to
 * it, in the style of an Android data binding class. Every view field is final and is filled
 * exactly once by the constructor, which takes the views by position and forwards its first three
 * arguments to ViewDataBinding. A concrete subclass must implement setViewModel, the only declared
 * hook for attaching a RuleManageViewModel. The field declarations are grouped by widget type,
 * while the constructor parameters follow a different order, so a field's position in the list
 * says nothing about its parameter's position.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityRuleManageOtherBinding extends ViewDataBinding {
    /**
     * The two plain Button fields come from the constructor's button and button2 parameters:
     * submitButton from button and retryButton from button2. cancelButton is a MaterialButton and
     * has its own parameter.
     */
    public final Button retryButton;
    public final Button submitButton;
    /**
     * The Chip parameters map by suffix: chip goes to chip, chip2 to featuredChip and chip3 to
     * selectedChip.
     */
    public final Chip chip;
    public final Chip featuredChip;
    public final Chip selectedChip;
    /**
     * The ChipGroup parameters map as chipGroup to tagGroup, chipGroup2 to filterGroup and
     * chipGroup3 to choiceGroup.
     */
    public final ChipGroup choiceGroup;
    public final ChipGroup filterGroup;
    public final ChipGroup tagGroup;
    /**
     * The ImageButton parameters map in order: imageButton to backButton, imageButton2 to
     * nextButton and imageButton3 to closeButton.
     */
    public final ImageButton backButton;
    public final ImageButton closeButton;
    public final ImageButton nextButton;
    public final LinearLayout actionsLayout;
    public final LinearLayout containerLayout;
    public final LinearLayout detailsLayout;
    /**
     * The first MaterialAutoCompleteTextView parameter fills autoCompleteField, the second fills
     * sortField, and the third, which is the constructor's last argument, fills dropdownField.
     */
    public final MaterialAutoCompleteTextView autoCompleteField;
    public final MaterialAutoCompleteTextView dropdownField;
    public final MaterialAutoCompleteTextView sortField;
    public final MaterialButton cancelButton;
    /**
     * The MaterialCardView parameters map as materialCardView to headerCard, 2 to footerCard, 3 to
     * summaryCard, 4 to infoCard, 5 to optionCard and 6 to bannerCard.
     */
    public final MaterialCardView bannerCard;
    public final MaterialCardView footerCard;
    public final MaterialCardView headerCard;
    public final MaterialCardView infoCard;
    public final MaterialCardView optionCard;
    public final MaterialCardView summaryCard;
    /**
     * The RecyclerView parameters map as recyclerView to itemsList, recyclerView2 to gallery and
     * recyclerView3 to resultsList.
     */
    public final RecyclerView gallery;
    public final RecyclerView itemsList;
    public final RecyclerView resultsList;
    /**
     * maxSlider is declared first, but the constructor takes the min view first: slider fills
     * minSlider and slider2 fills maxSlider.
     */
    public final Slider maxSlider;
    public final Slider minSlider;
    public final SwitchMaterial enabledSwitch;
    /**
     * The 32 TextInputLayout fields are numbered by constructor order, not by this list. For
     * example, textInputLayout fills nameLayout, textInputLayout2 fills emailLayout, and
     * textInputLayout28 to textInputLayout32 fill fieldOneLayout to fieldFiveLayout.
     */
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout codeLayout;
    public final TextInputLayout countryLayout;
    public final TextInputLayout durationLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout endLayout;
    public final TextInputLayout errorLayout;
    public final TextInputLayout fieldFiveLayout;
    public final TextInputLayout fieldFourLayout;
    public final TextInputLayout fieldOneLayout;
    public final TextInputLayout fieldThreeLayout;
    public final TextInputLayout fieldTwoLayout;
    public final TextInputLayout heightLayout;
    public final TextInputLayout hintLayout;
    public final TextInputLayout labelLayout;
    public final TextInputLayout limitLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout notesLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout priceLayout;
    public final TextInputLayout rangeLayout;
    public final TextInputLayout searchLayout;
    public final TextInputLayout startLayout;
    public final TextInputLayout subtitleLayout;
    public final TextInputLayout titleLayout;
    public final TextInputLayout unitLayout;
    public final TextInputLayout valueLayout;
    public final TextInputLayout weightLayout;
    public final TextInputLayout widthLayout;
    public final TextInputLayout zipLayout;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it after
     * construction.
     */
    public RuleManageViewModel viewModel;

    /**
     * obj, view and i go to ViewDataBinding as the binding component, root view and local field
     * count. Each later argument is stored in exactly one field, in the order of the assignments
     * below. Because many parameters share a type, passing views in a different order still
     * compiles but binds them to the wrong names.
     */
    public ActivityRuleManageOtherBinding(Object obj, View view, int i, LinearLayout linearLayout, Chip chip, TextInputLayout textInputLayout, MaterialAutoCompleteTextView materialAutoCompleteTextView, LinearLayout linearLayout2, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, MaterialCardView materialCardView, TextInputLayout textInputLayout4, SwitchMaterial switchMaterial, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, RecyclerView recyclerView, ChipGroup chipGroup, ChipGroup chipGroup2, MaterialCardView materialCardView2, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, TextInputLayout textInputLayout11, Chip chip2, RecyclerView recyclerView2, LinearLayout linearLayout3, TextInputLayout textInputLayout12, TextInputLayout textInputLayout13, TextInputLayout textInputLayout14, MaterialCardView materialCardView3, TextInputLayout textInputLayout15, TextInputLayout textInputLayout16, TextInputLayout textInputLayout17, MaterialCardView materialCardView4, MaterialAutoCompleteTextView materialAutoCompleteTextView2, Slider slider, Slider slider2, ChipGroup chipGroup3, TextInputLayout textInputLayout18, Chip chip3, TextInputLayout textInputLayout19, TextInputLayout textInputLayout20, Button button, TextInputLayout textInputLayout21, TextInputLayout textInputLayout22, MaterialButton materialButton, MaterialCardView materialCardView5, TextInputLayout textInputLayout23, TextInputLayout textInputLayout24, TextInputLayout textInputLayout25, TextInputLayout textInputLayout26, TextInputLayout textInputLayout27, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, Button button2, RecyclerView recyclerView3, MaterialCardView materialCardView6, TextInputLayout textInputLayout28, TextInputLayout textInputLayout29, TextInputLayout textInputLayout30, TextInputLayout textInputLayout31, TextInputLayout textInputLayout32, MaterialAutoCompleteTextView materialAutoCompleteTextView3) {
        super(obj, view, i);
        this.containerLayout = linearLayout;
        this.chip = chip;
        this.nameLayout = textInputLayout;
        this.autoCompleteField = materialAutoCompleteTextView;
        this.actionsLayout = linearLayout2;
        this.emailLayout = textInputLayout2;
        this.phoneLayout = textInputLayout3;
        this.headerCard = materialCardView;
        this.addressLayout = textInputLayout4;
        this.enabledSwitch = switchMaterial;
        this.cityLayout = textInputLayout5;
        this.zipLayout = textInputLayout6;
        this.countryLayout = textInputLayout7;
        this.itemsList = recyclerView;
        this.tagGroup = chipGroup;
        this.filterGroup = chipGroup2;
        this.footerCard = materialCardView2;
        this.notesLayout = textInputLayout8;
        this.titleLayout = textInputLayout9;
        this.subtitleLayout = textInputLayout10;
        this.priceLayout = textInputLayout11;
        this.featuredChip = chip2;
        this.gallery = recyclerView2;
        this.detailsLayout = linearLayout3;
        this.startLayout = textInputLayout12;
        this.endLayout = textInputLayout13;
        this.durationLayout = textInputLayout14;
        this.summaryCard = materialCardView3;
        this.weightLayout = textInputLayout15;
        this.heightLayout = textInputLayout16;
        this.widthLayout = textInputLayout17;
        this.infoCard = materialCardView4;
        this.sortField = materialAutoCompleteTextView2;
        this.minSlider = slider;
        this.maxSlider = slider2;
        this.choiceGroup = chipGroup3;
        this.searchLayout = textInputLayout18;
        this.selectedChip = chip3;
        this.rangeLayout = textInputLayout19;
        this.limitLayout = textInputLayout20;
        this.submitButton = button;
        this.codeLayout = textInputLayout21;
        this.passwordLayout = textInputLayout22;
        this.cancelButton = materialButton;
        this.optionCard = materialCardView5;
        this.labelLayout = textInputLayout23;
        this.valueLayout = textInputLayout24;
        this.unitLayout = textInputLayout25;
        this.hintLayout = textInputLayout26;
        this.errorLayout = textInputLayout27;
        this.backButton = imageButton;
        this.nextButton = imageButton2;
        this.closeButton = imageButton3;
        this.retryButton = button2;
        this.resultsList = recyclerView3;
        this.bannerCard = materialCardView6;
        this.fieldOneLayout = textInputLayout28;
        this.fieldTwoLayout = textInputLayout29;
        this.fieldThreeLayout = textInputLayout30;
        this.fieldFourLayout = textInputLayout31;
        this.fieldFiveLayout = textInputLayout32;
        this.dropdownField = materialAutoCompleteTextView3;
    }

    /**
     * Abstract, so each concrete binding decides how the view model is stored and bound. Nothing
     * in this class calls it.
     */
    public abstract void setViewModel(RuleManageViewModel ruleManageViewModel);
}
