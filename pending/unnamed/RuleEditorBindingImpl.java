/*
 * Connects the rule editor screen's views to a RuleManageViewModel in both directions. Each of 51
 * view-model observables is registered under a local id from 0 to 50. A change reported to
 * onFieldChange sets that id's bit in dirtyFlags, and executeBindings later reads the bits,
 * fetches fresh values and writes them into sliders, switches, text fields and section visibility.
 * The SettingChangeCallback fields, attached on the first full pass, copy user edits back into the
 * same observables. handleClick routes button presses by source id to view-model calls, and with
 * no view model set every callback and click does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashSet;

import top.quatevik.notificationfilter.R;
import androidx.databinding.DataBindingComponent;

/**
 * Holds the bound views as final fields and reads the view model through the inherited viewModel
 * field. Fields used but not declared here, such as mainSwitch, mainGroup, mainVolumeSlider and
 * clickTipButton, come from ActivityRuleManageOtherBinding. dirtyFlags is the state shared between
 * the change handlers, setViewModel, invalidateAll and executeBindings, and every access to it
 * after construction happens inside synchronized (this). Implementing OnClick.Listener lets the
 * OnClick objects built in the constructor call back into handleClick with their source id.
 */
public class RuleEditorBindingImpl extends ActivityRuleManageOtherBinding implements OnClick.Listener {

    /**
     * Always null, because this layout has no included sub-bindings; it is handed to mapBindings
     * unchanged.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry an id but receive no bound value to their slot in
     * the bindings array, indexes 108 to 160, so mapBindings puts them where the second
     * constructor expects them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached click adapters, one per clear or tip button. executeBindings creates each one the
     * first time a view model is present and then reuses the same instance, only re-pointing it at
     * the current model through setValue.
     */
    public TipButtonClickListener tipButtonClickListener;
    public ClearCustomRingtoneClickListener clearCustomRingtoneClickListener;
    public ClearRingtoneClickListener clearRingtoneClickListener;
    public ClearVibrationClickListener clearVibrationClickListener;
    /**
     * Two-way callback for mainSwitch that stores the checked state into
     * viewModel.getPriceState(). Both null checks mean a toggle made before setViewModel, or while
     * the getter returns null, is not recorded anywhere. The opposite direction is bit 18, which
     * sets mainSwitch's checked state from the same observable.
     */
    public SettingChangeCallback mainSwitchListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            boolean soundVisibility = RuleEditorBindingImpl.this.mainSwitch.isChecked();
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getPriceState();
                if (observableValue != null) {
                    observableValue.setValue(soundVisibility);
                }
            }
        }
    };
    /**
     * Stores timeoutSlider's position as a float into getCopyTargetsState. Bit 7 carries that
     * observable back into timeoutSlider's value, so model and slider stay paired in both
     * directions.
     */
    public SettingChangeCallback timeoutSliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.timeoutSlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getCopyTargetsState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores volumeSlider's position into getRuleRangeState. The reverse path is bit 42, which
     * sets volumeSlider's value whenever that observable reports a change.
     */
    public SettingChangeCallback volumeSliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.volumeSlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getRuleRangeState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Unlike the other callbacks, this one hands the text directly to viewModel.setRunTimeRanges
     * instead of an observable. The text shown in titleText comes from getRunTimeRangesText and is
     * refreshed only on bit 51 or 52, a new view model or a full rebind, so calling
     * setRunTimeRanges does not by itself make this binding redraw titleText.
     */
    public SettingChangeCallback titleTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.titleText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setRunTimeRanges(value);
            }
        }
    };
    /**
     * Stores enabledSwitch's checked state into getNotifyFlagState. Bit 17 sends it back to the
     * switch and also enables or disables brightnessSlider and delaySlider, so turning the switch
     * off greys out both sliders after the next rebind.
     */
    public SettingChangeCallback enabledSwitchListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            boolean visibility = RuleEditorBindingImpl.this.enabledSwitch.isChecked();
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getNotifyFlagState();
                if (observableValue != null) {
                    observableValue.setValue(visibility);
                }
            }
        }
    };
    /**
     * Stores brightnessSlider's position into getNotifyOpenState; bit 1 writes the observable back
     * to the slider. The slider itself is only enabled while enabledSwitch's observable is true.
     */
    public SettingChangeCallback brightnessSliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.brightnessSlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getNotifyOpenState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores delaySlider's position into getNotifyPackageState; bit 33 writes the observable back.
     * Like brightnessSlider, it is enabled only while getNotifyFlagState holds true.
     */
    public SettingChangeCallback delaySliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.delaySlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getNotifyPackageState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores soundSwitch's checked state into copyEnabledState; bit 2 pushes the observable back
     * into the switch.
     */
    public SettingChangeCallback soundSwitchListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            boolean visibility = RuleEditorBindingImpl.this.soundSwitch.isChecked();
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.copyEnabledState();
                if (observableValue != null) {
                    observableValue.setValue(visibility);
                }
            }
        }
    };
    /**
     * Stores vibrationText's current string into getSaveTypeValue; bit 40 writes that observable
     * back into vibrationText.
     */
    public SettingChangeCallback vibrationTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.vibrationText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getSaveTypeValue();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores ringtoneText's string into getRuleShareServerState; bit 38 is the reverse path into
     * ringtoneText.
     */
    public SettingChangeCallback ringtoneTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.ringtoneText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getRuleShareServerState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores volumeText's string into getSelectedActionsHolder; bit 22 writes the observable back
     * into volumeText.
     */
    public SettingChangeCallback volumeTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.volumeText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getSelectedActionsHolder();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores sharedTitleText's string into getFixedTitleState; bit 19 writes it back. Note that
     * the similarly named fixedTitleState, without the get prefix, belongs to a different field.
     */
    public SettingChangeCallback sharedTitleTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.sharedTitleText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getFixedTitleState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores sharedContentText's string into getFixedSubTitleState; bit 10 writes it back into
     * sharedContentText.
     */
    public SettingChangeCallback sharedContentTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.sharedContentText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getFixedSubTitleState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores sharedSubTitleText's string into getToolbarSourceState; bit 5 writes it back into
     * sharedSubTitleText.
     */
    public SettingChangeCallback sharedSubTitleTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.sharedSubTitleText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getToolbarSourceState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores fixedTitleText's string into getTipTypeState; bit 41 writes it back into
     * fixedTitleText.
     */
    public SettingChangeCallback fixedTitleTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.fixedTitleText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getTipTypeState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores fixedSubTitleText's string into getToolbarTargetHolder; bit 35 writes it back into
     * fixedSubTitleText.
     */
    public SettingChangeCallback fixedSubTitleTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.fixedSubTitleText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getToolbarTargetHolder();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores fixedContentText's string into actionModels; bit 12 writes it back into
     * fixedContentText.
     */
    public SettingChangeCallback fixedContentTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.fixedContentText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.actionModels();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores fixedChannelText's string into connectedState; bit 31 writes it back into
     * fixedChannelText.
     */
    public SettingChangeCallback fixedChannelTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.fixedChannelText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.connectedState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores toastText's string into getHttpImportStateValue; bit 48 writes it back into
     * toastText.
     */
    public SettingChangeCallback toastTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.toastText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getHttpImportStateValue();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores popupText's string into getTitleVariableState; bit 21 writes it back into popupText.
     */
    public SettingChangeCallback popupTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.popupText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getTitleVariableState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores popupDurationSlider's position into getRuleContentTypeValue; bit 39 writes the
     * observable back into the slider.
     */
    public SettingChangeCallback popupDurationSliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.popupDurationSlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getRuleContentTypeValue();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores popupEnabledSwitch's checked state into getHttpMethodState. Bit 0 sends it back to
     * the switch and also sets the enabled state of enabledGroup and popupSwitch, so unchecking it
     * disables popupSwitch after the next rebind.
     */
    public SettingChangeCallback popupEnabledSwitchListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            boolean visibility = RuleEditorBindingImpl.this.popupEnabledSwitch.isChecked();
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getHttpMethodState();
                if (observableValue != null) {
                    observableValue.setValue(visibility);
                }
            }
        }
    };
    /**
     * Stores popupSwitch's checked state into getNotifyOpenHolder; bit 26 writes it back. The
     * switch can only be toggled while getHttpMethodState is true, because that value drives its
     * enabled state.
     */
    public SettingChangeCallback popupSwitchListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            boolean visibility = RuleEditorBindingImpl.this.popupSwitch.isChecked();
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getNotifyOpenHolder();
                if (observableValue != null) {
                    observableValue.setValue(visibility);
                }
            }
        }
    };
    /**
     * Stores popupTitleText's string into getHttpUrlState; bit 24 writes it back into
     * popupTitleText.
     */
    public SettingChangeCallback popupTitleTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.popupTitleText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getHttpUrlState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores tipText's string into contentVariableState; bit 13 writes it back into tipText.
     */
    public SettingChangeCallback tipTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.tipText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.contentVariableState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores tipSwitch's checked state into getRuleTitleTypeValue. Bit 23 writes it back and also
     * enables or disables mainGroup and tipEnabledSwitch, so those two follow this switch.
     */
    public SettingChangeCallback tipSwitchListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            boolean value = RuleEditorBindingImpl.this.tipSwitch.isChecked();
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getRuleTitleTypeValue();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores tipEnabledSwitch's checked state into getRuleNotifyState; bit 44 writes it back. The
     * switch is enabled only while getRuleTitleTypeValue is true.
     */
    public SettingChangeCallback tipEnabledSwitchListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            boolean visibility = RuleEditorBindingImpl.this.tipEnabledSwitch.isChecked();
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getRuleNotifyState();
                if (observableValue != null) {
                    observableValue.setValue(visibility);
                }
            }
        }
    };
    /**
     * Stores tipTitleText's string into getNotifyContentState; bit 14 writes it back into
     * tipTitleText.
     */
    public SettingChangeCallback tipTitleTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.tipTitleText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getNotifyContentState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores tipContentText's string into getRuleSubTitleTypeValue; bit 46 writes it back into
     * tipContentText.
     */
    public SettingChangeCallback tipContentTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.tipContentText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getRuleSubTitleTypeValue();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores tipChannelText's string into getRuleEventSetHolder; bit 43 writes it back into
     * tipChannelText.
     */
    public SettingChangeCallback tipChannelTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.tipChannelText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getRuleEventSetHolder();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores tipVolumeSlider's position into barrageTextState; bit 50 writes the observable back
     * into the slider.
     */
    public SettingChangeCallback tipVolumeSliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.tipVolumeSlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.barrageTextState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores shareMethodText's string into getContentTargetState; bit 32 writes it back into
     * shareMethodText.
     */
    public SettingChangeCallback shareMethodTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.shareMethodText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getContentTargetState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores shareDelaySlider's position into getVibrationRepeatState; bit 8 writes it back into
     * the slider.
     */
    public SettingChangeCallback shareDelaySliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.shareDelaySlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getVibrationRepeatState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores the text of the rulePackageText auto-complete field into getShareAuthorityState; bit
     * 9 writes it back. A typed value and a value picked from the suggestions both arrive through
     * the same text path.
     */
    public SettingChangeCallback rulePackageTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.rulePackageText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getShareAuthorityState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores ruleNameText's string into getRuleUuidHolder; bit 15 writes it back into
     * ruleNameText.
     */
    public SettingChangeCallback ruleNameTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.ruleNameText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getRuleUuidHolder();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores the text of the shareTargetText auto-complete field into actionItems; bit 36 writes
     * it back into shareTargetText.
     */
    public SettingChangeCallback shareTargetTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.shareTargetText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.actionItems();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores shareTargetNameText's current string into delayRunStateFloat; bit 34 writes the
     * observable back into shareTargetNameText as text.
     */
    public SettingChangeCallback shareTargetNameTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.shareTargetNameText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.delayRunStateFloat();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores clickDelaySlider's position into barrageCountState; bit 28 writes it back into the
     * slider.
     */
    public SettingChangeCallback clickDelaySliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.clickDelaySlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.barrageCountState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores clickButtonTitleText's string into fixedSubTitleState; bit 29 writes it back into
     * clickButtonTitleText.
     */
    public SettingChangeCallback clickButtonTitleTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.clickButtonTitleText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.fixedSubTitleState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores clickButtonSubTitleText's string into fixedTitleState; bit 11 writes it back into
     * clickButtonSubTitleText.
     */
    public SettingChangeCallback clickButtonSubTitleTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.clickButtonSubTitleText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.fixedTitleState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores clickButtonContentText's string into fixedTypeState; bit 25 writes it back into
     * clickButtonContentText.
     */
    public SettingChangeCallback clickButtonContentTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.clickButtonContentText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.fixedTypeState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores clickButtonVolumeSlider's position into getNotifyCountState; bit 30 writes it back
     * into the slider.
     */
    public SettingChangeCallback clickButtonVolumeSliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.clickButtonVolumeSlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getNotifyCountState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores copyText's string into getOutputVariableState; bit 6 writes it back into copyText.
     */
    public SettingChangeCallback copyTextListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            String value = TextBindings.getTextString(RuleEditorBindingImpl.this.copyText);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getOutputVariableState();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores mainVolumeSlider's position into getHttpUrlHolder; bit 27 writes it back into the
     * slider.
     */
    public SettingChangeCallback mainVolumeSliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.mainVolumeSlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getHttpUrlHolder();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Stores mainDurationSlider's position into getHttpImportHolder; bit 3 writes it back into the
     * slider.
     */
    public SettingChangeCallback mainDurationSliderListener = new SettingChangeCallback() {
        @Override
        public void onChange() {
            float value = SliderBindingAdapter.getSliderValue(RuleEditorBindingImpl.this.mainDurationSlider);
            RuleManageViewModel viewModel = RuleEditorBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableValue observableValue = viewModel.getHttpImportHolder();
                if (observableValue != null) {
                    observableValue.setValue(value);
                }
            }
        }
    };
    /**
     * Change bits: bit n for n from 0 to 50 marks local observable n as changed, bit 51 marks a
     * new view model and bit 52 a full rebind. The constructor's closing invalidateAll call
     * replaces this starting value with bit 52 alone before any pass runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word that hasPendingBindings checks together with dirtyFlags; invalidateAll and
     * executeBindings both reset it to zero.
     */
    public long pendingFlags = 0xffffffffffffffffL;
    /**
     * Views cast out of fixed slots of the bindings array in the second constructor. They are
     * final, so each binding stays tied to the single root it was created for.
     */
    public final com.google.android.material.card.MaterialCardView headerCard;
    public final android.widget.ImageButton outputHelpButton;
    public final com.google.android.material.slider.Slider timeoutSlider;
    public final android.widget.ImageButton ruleActionHelpButton;
    public final android.widget.ImageButton ruleSettingsHelpButton;
    public final com.google.android.material.card.MaterialCardView runTimeCard;
    public final com.google.android.material.slider.Slider volumeSlider;
    public final com.google.android.material.textfield.TextInputEditText titleText;
    public final com.google.android.material.switchmaterial.SwitchMaterial enabledSwitch;
    public final com.google.android.material.slider.Slider brightnessSlider;
    public final com.google.android.material.slider.Slider delaySlider;
    public final com.google.android.material.switchmaterial.SwitchMaterial soundSwitch;
    public final android.widget.LinearLayout ringtoneLayout;
    public final android.widget.ImageButton braceletHelpButton;
    public final com.google.android.material.textfield.TextInputEditText vibrationText;
    public final com.google.android.material.textfield.TextInputEditText ringtoneText;
    public final com.google.android.material.textfield.TextInputEditText volumeText;
    public final com.google.android.material.card.MaterialCardView customVibrationCard;
    public final android.widget.LinearLayout shareLayout;
    public final android.widget.ImageButton fixedHelpButton;
    public final com.google.android.material.textfield.TextInputEditText sharedTitleText;
    public final com.google.android.material.textfield.TextInputEditText sharedContentText;
    public final com.google.android.material.textfield.TextInputEditText sharedSubTitleText;
    public final android.widget.Button fixedPickButton;
    public final android.widget.Button fixedClearButton;
    public final android.widget.LinearLayout fixedLayout;
    public final android.widget.ImageButton tipHelpButton;
    public final com.google.android.material.textfield.TextInputEditText fixedTitleText;
    public final com.google.android.material.textfield.TextInputEditText fixedSubTitleText;
    public final com.google.android.material.textfield.TextInputEditText fixedContentText;
    public final com.google.android.material.textfield.TextInputEditText fixedChannelText;
    public final android.widget.Button tipPickButton;
    public final android.widget.Button tipClearButton;
    public final android.widget.LinearLayout tipLayout;
    public final android.widget.ImageButton copyHelpButton;
    public final com.google.android.material.textfield.TextInputEditText toastText;
    public final android.widget.LinearLayout clickLayout;
    public final android.widget.ImageButton clickHelpButton;
    public final com.google.android.material.textfield.TextInputEditText popupText;
    public final com.google.android.material.slider.Slider popupDurationSlider;
    public final com.google.android.material.switchmaterial.SwitchMaterial popupEnabledSwitch;
    public final com.google.android.material.switchmaterial.SwitchMaterial popupSwitch;
    public final com.google.android.material.textfield.TextInputEditText popupTitleText;
    public final android.widget.LinearLayout popupLayout;
    public final android.widget.ImageButton clickButtonHelpButton;
    public final com.google.android.material.textfield.TextInputEditText tipText;
    public final com.google.android.material.switchmaterial.SwitchMaterial tipSwitch;
    public final com.google.android.material.switchmaterial.SwitchMaterial tipEnabledSwitch;
    public final com.google.android.material.textfield.TextInputEditText tipTitleText;
    public final com.google.android.material.textfield.TextInputEditText tipContentText;
    public final android.widget.LinearLayout shareToServerLayout;
    public final android.widget.ImageButton selectAppButton;
    public final android.widget.ImageButton openApplicationHelpButton;
    public final android.widget.LinearLayout broadcastLayout;
    public final android.widget.ImageButton broadcastHelpButton;
    public final com.google.android.material.textfield.TextInputEditText tipChannelText;
    public final android.widget.LinearLayout customRingtoneLayout;
    public final android.widget.ImageButton customRingtoneHelpButton;
    public final android.widget.LinearLayout easyShareLayout;
    public final com.google.android.material.textfield.TextInputEditText easyShareText;
    public final com.google.android.material.slider.Slider tipVolumeSlider;
    public final android.widget.LinearLayout ringtoneSceneLayout;
    public final android.widget.ImageButton customVibrationHelpButton;
    public final com.google.android.material.textfield.TextInputEditText shareMethodText;
    public final android.widget.Button clearRingtoneButton;
    public final com.google.android.material.slider.Slider shareDelaySlider;
    public final android.widget.LinearLayout vibrationSceneLayout;
    public final android.widget.ImageButton shareToAppHelpButton;
    public final android.widget.ImageButton removeNotificationHelpButton;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView rulePackageText;
    public final com.google.android.material.textfield.TextInputEditText ruleNameText;
    public final com.google.android.material.button.MaterialButton clearVibrationButton;
    public final com.google.android.material.button.MaterialButton selectRingtoneButton;
    public final android.widget.LinearLayout customVibrationLayout;
    public final android.widget.ImageButton shareToServerHelpButton;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView shareTargetText;
    public final com.google.android.material.textfield.TextInputEditText shareTargetNameText;
    public final com.google.android.material.button.MaterialButton clearCustomRingtoneButton;
    public final com.google.android.material.slider.Slider clickDelaySlider;
    public final com.google.android.material.button.MaterialButton openRingtonePickerButton;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout selectedAppLayout;
    public final android.widget.ImageButton popupHelpButton;
    public final com.google.android.material.textfield.TextInputEditText clickButtonTitleText;
    public final com.google.android.material.textfield.TextInputEditText clickButtonSubTitleText;
    public final com.google.android.material.textfield.TextInputEditText clickButtonContentText;
    public final android.widget.LinearLayout clickButtonLayout;
    public final android.widget.ImageButton popupButton;
    public final com.google.android.material.slider.Slider clickButtonVolumeSlider;
    public final android.widget.ImageButton easyShareHelpButton;
    public final android.widget.LinearLayout startShortcutLayout;
    public final android.widget.ImageButton startShortcutButton;
    public final android.widget.ImageButton startShortcutHelpButton;
    public final android.widget.LinearLayout saveNotificationLayout;
    public final android.widget.ImageButton saveNotificationHelpButton;
    public final com.google.android.material.button.MaterialButton saveNotificationLocationButton;
    public final android.widget.LinearLayout otherSettingLayout;
    public final android.widget.ImageButton toastHelpButton;
    public final com.google.android.material.textfield.TextInputEditText copyText;
    /**
     * Click adapters, each an OnClick built with this binding and a source id. handleClick
     * switches on that id, so the number passed in the constructor must match the case that
     * handles the button.
     */
    public final View.OnClickListener fixedHelpClick;
    public final View.OnClickListener openAppHelpClick;
    public final View.OnClickListener removeHelpClick;
    public final View.OnClickListener braceletHelpClick;
    public final View.OnClickListener clickButtonHelpClick;
    public final View.OnClickListener easyShareHelpClick;
    public final View.OnClickListener outputHelpClick;
    public final View.OnClickListener selectAppClick;
    public final View.OnClickListener copyHelpClick;
    public final View.OnClickListener popupHelpClick;
    public final View.OnClickListener popupClick;
    public final View.OnClickListener clickHelpClick;
    public final View.OnClickListener ruleSettingsHelpClick;
    public final View.OnClickListener tipPickClick;
    public final View.OnClickListener shareToServerHelpClick;
    public final View.OnClickListener tipHelpClick;
    public final View.OnClickListener openRingtonePickerClick;
    public final View.OnClickListener tipClearClick;
    public final View.OnClickListener otherSettingClick;
    public final View.OnClickListener customVibrationHelpClick;
    public final View.OnClickListener toastHelpClick;
    public final View.OnClickListener fixedPickClick;
    public final View.OnClickListener selectRingtoneClick;
    public final View.OnClickListener ruleActionHelpClick;
    public final View.OnClickListener fixedClearClick;
    public final View.OnClickListener shareToAppHelpClick;
    public final View.OnClickListener broadcastHelpClick;
    public final View.OnClickListener saveNotificationHelpClick;
    public final View.OnClickListener saveNotificationLocationClick;
    public final View.OnClickListener customRingtoneHelpClick;
    public final View.OnClickListener startShortcutClick;
    public final View.OnClickListener startShortcutHelpClick;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 108 to 160 hold views that no value is bound to; several of them are handed to the
        // superclass constructor, for example slot 151 as its first view.
        sViewsWithIds.put(R.id.showOutputState, 108);
        sViewsWithIds.put(R.id.outputTitleVariable, 109);
        sViewsWithIds.put(R.id.outputSubTitleVariable, 110);
        sViewsWithIds.put(R.id.outputContentVariable, 111);
        sViewsWithIds.put(R.id.removeActionContainer, 112);
        sViewsWithIds.put(R.id.shareActionContainer, 113);
        sViewsWithIds.put(R.id.shareNotificationTitle, 114);
        sViewsWithIds.put(R.id.shareNotificationSubTitle, 115);
        sViewsWithIds.put(R.id.shareNotificationContent, 116);
        sViewsWithIds.put(R.id.fixedActionContainer, 117);
        sViewsWithIds.put(R.id.fixedNotificationTitle, 118);
        sViewsWithIds.put(R.id.fixedNotificationSubTitle, 119);
        sViewsWithIds.put(R.id.fixedNotificationContent, 120);
        sViewsWithIds.put(R.id.fixedNotificationChannel, 121);
        sViewsWithIds.put(R.id.tipActionContainer, 122);
        sViewsWithIds.put(R.id.tipNotificationTitle, 123);
        sViewsWithIds.put(R.id.tipNotificationSubTitle, 124);
        sViewsWithIds.put(R.id.tipNotificationContent, 125);
        sViewsWithIds.put(R.id.tipNotificationChannel, 126);
        sViewsWithIds.put(R.id.copyNotificationText, 127);
        sViewsWithIds.put(R.id.clickNotificationActionContainer, 128);
        sViewsWithIds.put(R.id.clickButtonGroup, 129);
        sViewsWithIds.put(R.id.clickButtonActionContainer, 130);
        sViewsWithIds.put(R.id.openApps, 131);
        sViewsWithIds.put(R.id.broadcastScene, 132);
        sViewsWithIds.put(R.id.broadcastNotificationText, 133);
        sViewsWithIds.put(R.id.ringtoneScene, 134);
        sViewsWithIds.put(R.id.customRingtone, 135);
        sViewsWithIds.put(R.id.selectRingtone, 136);
        sViewsWithIds.put(R.id.vibrationScene, 137);
        sViewsWithIds.put(R.id.customVibration, 138);
        sViewsWithIds.put(R.id.select_app, 139);
        sViewsWithIds.put(R.id.showSelectShareApp, 140);
        sViewsWithIds.put(R.id.selectedAppPath, 141);
        sViewsWithIds.put(R.id.shareMethod, 142);
        sViewsWithIds.put(R.id.popupActionContainer, 143);
        sViewsWithIds.put(R.id.popupNotificationTitle, 144);
        sViewsWithIds.put(R.id.popupNotificationSubTitle, 145);
        sViewsWithIds.put(R.id.popupNotificationContent, 146);
        sViewsWithIds.put(R.id.easyShare, 147);
        sViewsWithIds.put(R.id.startShortcut, 148);
        sViewsWithIds.put(R.id.saveNotificationLocation, 149);
        sViewsWithIds.put(R.id.toastNotificationText, 150);
        sViewsWithIds.put(R.id.actionSettingContainer, 151);
        sViewsWithIds.put(R.id.otherSettingContainer, 152);
        sViewsWithIds.put(R.id.showRuleSettingsState, 153);
        sViewsWithIds.put(R.id.execDate, 154);
        sViewsWithIds.put(R.id.allDate, 155);
        sViewsWithIds.put(R.id.mondayToFridayDate, 156);
        sViewsWithIds.put(R.id.saturdayAndSundayDate, 157);
        sViewsWithIds.put(R.id.execDateContainer, 158);
        sViewsWithIds.put(R.id.runTimeRanges, 159);
        sViewsWithIds.put(R.id.runTimeRangeContainer, 160);
    }

    /**
     * Inflation entry point: mapBindings walks root and fills an array of 161 slots, indexes 0 to
     * 160, which the next constructor reads by fixed index.
     */
    public RuleEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 161, sIncludes, sViewsWithIds));
    }

    /**
     * Splits the mapped views between the superclass and this class, clears their tags, builds the
     * 32 click adapters and then requests the first full rebind.
     */
    public RuleEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 51 is the number of local observables, matching ids 0 to 50 in onFieldChange and in the
        // FlowRegistration.update calls. The casts after it pass views the superclass holds, many
        // of them from the 108 to 160 range.
        super(bindingComponent, root, 51
                , (android.widget.LinearLayout) bindings[151]
                , (com.google.android.material.chip.Chip) bindings[155]
                , (com.google.android.material.textfield.TextInputLayout) bindings[133]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[132]
                , (android.widget.LinearLayout) bindings[130]
                , (com.google.android.material.textfield.TextInputLayout) bindings[129]
                , (com.google.android.material.textfield.TextInputLayout) bindings[50]
                , (com.google.android.material.card.MaterialCardView) bindings[128]
                , (com.google.android.material.textfield.TextInputLayout) bindings[43]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[127]
                , (com.google.android.material.textfield.TextInputLayout) bindings[135]
                , (com.google.android.material.textfield.TextInputLayout) bindings[138]
                , (androidx.recyclerview.widget.RecyclerView) bindings[147]
                , (com.google.android.material.chip.ChipGroup) bindings[154]
                , (com.google.android.material.chip.ChipGroup) bindings[158]
                , (com.google.android.material.card.MaterialCardView) bindings[117]
                , (com.google.android.material.textfield.TextInputLayout) bindings[121]
                , (com.google.android.material.textfield.TextInputLayout) bindings[120]
                , (com.google.android.material.textfield.TextInputLayout) bindings[119]
                , (com.google.android.material.textfield.TextInputLayout) bindings[118]
                , (com.google.android.material.chip.Chip) bindings[156]
                , (androidx.recyclerview.widget.RecyclerView) bindings[131]
                , (android.widget.LinearLayout) bindings[152]
                , (com.google.android.material.textfield.TextInputLayout) bindings[111]
                , (com.google.android.material.textfield.TextInputLayout) bindings[110]
                , (com.google.android.material.textfield.TextInputLayout) bindings[109]
                , (com.google.android.material.card.MaterialCardView) bindings[143]
                , (com.google.android.material.textfield.TextInputLayout) bindings[146]
                , (com.google.android.material.textfield.TextInputLayout) bindings[145]
                , (com.google.android.material.textfield.TextInputLayout) bindings[144]
                , (com.google.android.material.card.MaterialCardView) bindings[112]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[134]
                , (com.google.android.material.slider.Slider) bindings[105]
                , (com.google.android.material.slider.Slider) bindings[106]
                , (com.google.android.material.chip.ChipGroup) bindings[160]
                , (com.google.android.material.textfield.TextInputLayout) bindings[159]
                , (com.google.android.material.chip.Chip) bindings[157]
                , (com.google.android.material.textfield.TextInputLayout) bindings[149]
                , (com.google.android.material.textfield.TextInputLayout) bindings[139]
                , (android.widget.Button) bindings[136]
                , (com.google.android.material.textfield.TextInputLayout) bindings[141]
                , (com.google.android.material.textfield.TextInputLayout) bindings[69]
                , (com.google.android.material.button.MaterialButton) bindings[80]
                , (com.google.android.material.card.MaterialCardView) bindings[113]
                , (com.google.android.material.textfield.TextInputLayout) bindings[142]
                , (com.google.android.material.textfield.TextInputLayout) bindings[116]
                , (com.google.android.material.textfield.TextInputLayout) bindings[115]
                , (com.google.android.material.textfield.TextInputLayout) bindings[114]
                , (com.google.android.material.textfield.TextInputLayout) bindings[77]
                , (android.widget.ImageButton) bindings[100]
                , (android.widget.ImageButton) bindings[108]
                , (android.widget.ImageButton) bindings[153]
                , (android.widget.Button) bindings[140]
                , (androidx.recyclerview.widget.RecyclerView) bindings[148]
                , (com.google.android.material.card.MaterialCardView) bindings[122]
                , (com.google.android.material.textfield.TextInputLayout) bindings[126]
                , (com.google.android.material.textfield.TextInputLayout) bindings[125]
                , (com.google.android.material.textfield.TextInputLayout) bindings[124]
                , (com.google.android.material.textfield.TextInputLayout) bindings[123]
                , (com.google.android.material.textfield.TextInputLayout) bindings[150]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[137]
        );
        // Views that the superclass holds but this class binds values to, such as mainGroup and
        // mainSwitch, also get their tags cleared here.
        this.mainGroup.setTag(null);
        this.enabledGroup.setTag(null);
        this.mainSwitch.setTag(null);
        // Each bound view is cast from its slot and has its tag cleared. The slot number must
        // match the one mapBindings used for that view, so moving a view in the layout means
        // updating its index here too.
        this.headerCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.headerCard.setTag(null);
        this.outputHelpButton = (android.widget.ImageButton) bindings[1];
        this.outputHelpButton.setTag(null);
        this.timeoutSlider = (com.google.android.material.slider.Slider) bindings[10];
        this.timeoutSlider.setTag(null);
        this.ruleActionHelpButton = (android.widget.ImageButton) bindings[101];
        this.ruleActionHelpButton.setTag(null);
        this.ruleSettingsHelpButton = (android.widget.ImageButton) bindings[102];
        this.ruleSettingsHelpButton.setTag(null);
        this.runTimeCard = (com.google.android.material.card.MaterialCardView) bindings[103];
        this.runTimeCard.setTag(null);
        this.volumeSlider = (com.google.android.material.slider.Slider) bindings[104];
        this.volumeSlider.setTag(null);
        this.titleText = (com.google.android.material.textfield.TextInputEditText) bindings[107];
        this.titleText.setTag(null);
        this.enabledSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11];
        this.enabledSwitch.setTag(null);
        this.brightnessSlider = (com.google.android.material.slider.Slider) bindings[12];
        this.brightnessSlider.setTag(null);
        this.delaySlider = (com.google.android.material.slider.Slider) bindings[13];
        this.delaySlider.setTag(null);
        this.soundSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14];
        this.soundSwitch.setTag(null);
        this.ringtoneLayout = (android.widget.LinearLayout) bindings[15];
        this.ringtoneLayout.setTag(null);
        this.braceletHelpButton = (android.widget.ImageButton) bindings[16];
        this.braceletHelpButton.setTag(null);
        this.vibrationText = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.vibrationText.setTag(null);
        this.ringtoneText = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.ringtoneText.setTag(null);
        this.volumeText = (com.google.android.material.textfield.TextInputEditText) bindings[19];
        this.volumeText.setTag(null);
        this.customVibrationCard = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.customVibrationCard.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[20];
        this.shareLayout.setTag(null);
        this.fixedHelpButton = (android.widget.ImageButton) bindings[21];
        this.fixedHelpButton.setTag(null);
        this.sharedTitleText = (com.google.android.material.textfield.TextInputEditText) bindings[22];
        this.sharedTitleText.setTag(null);
        this.sharedContentText = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.sharedContentText.setTag(null);
        this.sharedSubTitleText = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.sharedSubTitleText.setTag(null);
        this.fixedPickButton = (android.widget.Button) bindings[25];
        this.fixedPickButton.setTag(null);
        this.fixedClearButton = (android.widget.Button) bindings[26];
        this.fixedClearButton.setTag(null);
        this.fixedLayout = (android.widget.LinearLayout) bindings[27];
        this.fixedLayout.setTag(null);
        this.tipHelpButton = (android.widget.ImageButton) bindings[28];
        this.tipHelpButton.setTag(null);
        this.fixedTitleText = (com.google.android.material.textfield.TextInputEditText) bindings[29];
        this.fixedTitleText.setTag(null);
        this.fixedSubTitleText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.fixedSubTitleText.setTag(null);
        this.fixedContentText = (com.google.android.material.textfield.TextInputEditText) bindings[30];
        this.fixedContentText.setTag(null);
        this.fixedChannelText = (com.google.android.material.textfield.TextInputEditText) bindings[31];
        this.fixedChannelText.setTag(null);
        this.tipPickButton = (android.widget.Button) bindings[32];
        this.tipPickButton.setTag(null);
        this.tipClearButton = (android.widget.Button) bindings[33];
        this.tipClearButton.setTag(null);
        this.tipLayout = (android.widget.LinearLayout) bindings[34];
        this.tipLayout.setTag(null);
        this.copyHelpButton = (android.widget.ImageButton) bindings[35];
        this.copyHelpButton.setTag(null);
        this.toastText = (com.google.android.material.textfield.TextInputEditText) bindings[37];
        this.toastText.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[38];
        this.clickLayout.setTag(null);
        this.clickHelpButton = (android.widget.ImageButton) bindings[39];
        this.clickHelpButton.setTag(null);
        this.popupText = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.popupText.setTag(null);
        this.popupDurationSlider = (com.google.android.material.slider.Slider) bindings[40];
        this.popupDurationSlider.setTag(null);
        this.popupEnabledSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[41];
        this.popupEnabledSwitch.setTag(null);
        this.popupSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[42];
        this.popupSwitch.setTag(null);
        this.popupTitleText = (com.google.android.material.textfield.TextInputEditText) bindings[44];
        this.popupTitleText.setTag(null);
        this.popupLayout = (android.widget.LinearLayout) bindings[45];
        this.popupLayout.setTag(null);
        this.clickButtonHelpButton = (android.widget.ImageButton) bindings[46];
        this.clickButtonHelpButton.setTag(null);
        this.tipText = (com.google.android.material.textfield.TextInputEditText) bindings[47];
        this.tipText.setTag(null);
        this.tipSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[48];
        this.tipSwitch.setTag(null);
        this.tipEnabledSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[49];
        this.tipEnabledSwitch.setTag(null);
        this.tipTitleText = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.tipTitleText.setTag(null);
        this.tipContentText = (com.google.android.material.textfield.TextInputEditText) bindings[51];
        this.tipContentText.setTag(null);
        this.shareToServerLayout = (android.widget.LinearLayout) bindings[52];
        this.shareToServerLayout.setTag(null);
        this.selectAppButton = (android.widget.ImageButton) bindings[53];
        this.selectAppButton.setTag(null);
        this.openApplicationHelpButton = (android.widget.ImageButton) bindings[54];
        this.openApplicationHelpButton.setTag(null);
        this.broadcastLayout = (android.widget.LinearLayout) bindings[55];
        this.broadcastLayout.setTag(null);
        this.broadcastHelpButton = (android.widget.ImageButton) bindings[56];
        this.broadcastHelpButton.setTag(null);
        this.tipChannelText = (com.google.android.material.textfield.TextInputEditText) bindings[57];
        this.tipChannelText.setTag(null);
        this.customRingtoneLayout = (android.widget.LinearLayout) bindings[58];
        this.customRingtoneLayout.setTag(null);
        this.customRingtoneHelpButton = (android.widget.ImageButton) bindings[59];
        this.customRingtoneHelpButton.setTag(null);
        this.easyShareLayout = (android.widget.LinearLayout) bindings[6];
        this.easyShareLayout.setTag(null);
        this.easyShareText = (com.google.android.material.textfield.TextInputEditText) bindings[60];
        this.easyShareText.setTag(null);
        this.tipVolumeSlider = (com.google.android.material.slider.Slider) bindings[61];
        this.tipVolumeSlider.setTag(null);
        this.ringtoneSceneLayout = (android.widget.LinearLayout) bindings[62];
        this.ringtoneSceneLayout.setTag(null);
        this.customVibrationHelpButton = (android.widget.ImageButton) bindings[63];
        this.customVibrationHelpButton.setTag(null);
        this.shareMethodText = (com.google.android.material.textfield.TextInputEditText) bindings[64];
        this.shareMethodText.setTag(null);
        this.clearRingtoneButton = (android.widget.Button) bindings[65];
        this.clearRingtoneButton.setTag(null);
        this.shareDelaySlider = (com.google.android.material.slider.Slider) bindings[66];
        this.shareDelaySlider.setTag(null);
        this.vibrationSceneLayout = (android.widget.LinearLayout) bindings[67];
        this.vibrationSceneLayout.setTag(null);
        this.shareToAppHelpButton = (android.widget.ImageButton) bindings[68];
        this.shareToAppHelpButton.setTag(null);
        this.removeNotificationHelpButton = (android.widget.ImageButton) bindings[7];
        this.removeNotificationHelpButton.setTag(null);
        this.rulePackageText = (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[70];
        this.rulePackageText.setTag(null);
        this.ruleNameText = (com.google.android.material.textfield.TextInputEditText) bindings[71];
        this.ruleNameText.setTag(null);
        this.clearVibrationButton = (com.google.android.material.button.MaterialButton) bindings[72];
        this.clearVibrationButton.setTag(null);
        this.selectRingtoneButton = (com.google.android.material.button.MaterialButton) bindings[73];
        this.selectRingtoneButton.setTag(null);
        this.customVibrationLayout = (android.widget.LinearLayout) bindings[74];
        this.customVibrationLayout.setTag(null);
        this.shareToServerHelpButton = (android.widget.ImageButton) bindings[75];
        this.shareToServerHelpButton.setTag(null);
        this.shareTargetText = (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[76];
        this.shareTargetText.setTag(null);
        this.shareTargetNameText = (com.google.android.material.textfield.TextInputEditText) bindings[78];
        this.shareTargetNameText.setTag(null);
        this.clearCustomRingtoneButton = (com.google.android.material.button.MaterialButton) bindings[79];
        this.clearCustomRingtoneButton.setTag(null);
        this.clickDelaySlider = (com.google.android.material.slider.Slider) bindings[8];
        this.clickDelaySlider.setTag(null);
        this.openRingtonePickerButton = (com.google.android.material.button.MaterialButton) bindings[81];
        this.openRingtonePickerButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[82];
        this.progressBar.setTag(null);
        this.selectedAppLayout = (android.widget.LinearLayout) bindings[83];
        this.selectedAppLayout.setTag(null);
        this.popupHelpButton = (android.widget.ImageButton) bindings[84];
        this.popupHelpButton.setTag(null);
        this.clickButtonTitleText = (com.google.android.material.textfield.TextInputEditText) bindings[85];
        this.clickButtonTitleText.setTag(null);
        this.clickButtonSubTitleText = (com.google.android.material.textfield.TextInputEditText) bindings[86];
        this.clickButtonSubTitleText.setTag(null);
        this.clickButtonContentText = (com.google.android.material.textfield.TextInputEditText) bindings[87];
        this.clickButtonContentText.setTag(null);
        this.clickButtonLayout = (android.widget.LinearLayout) bindings[88];
        this.clickButtonLayout.setTag(null);
        this.popupButton = (android.widget.ImageButton) bindings[89];
        this.popupButton.setTag(null);
        this.clickButtonVolumeSlider = (com.google.android.material.slider.Slider) bindings[9];
        this.clickButtonVolumeSlider.setTag(null);
        this.easyShareHelpButton = (android.widget.ImageButton) bindings[90];
        this.easyShareHelpButton.setTag(null);
        this.startShortcutLayout = (android.widget.LinearLayout) bindings[91];
        this.startShortcutLayout.setTag(null);
        this.startShortcutButton = (android.widget.ImageButton) bindings[92];
        this.startShortcutButton.setTag(null);
        this.startShortcutHelpButton = (android.widget.ImageButton) bindings[93];
        this.startShortcutHelpButton.setTag(null);
        this.saveNotificationLayout = (android.widget.LinearLayout) bindings[94];
        this.saveNotificationLayout.setTag(null);
        this.saveNotificationHelpButton = (android.widget.ImageButton) bindings[95];
        this.saveNotificationHelpButton.setTag(null);
        this.saveNotificationLocationButton = (com.google.android.material.button.MaterialButton) bindings[96];
        this.saveNotificationLocationButton.setTag(null);
        this.otherSettingLayout = (android.widget.LinearLayout) bindings[97];
        this.otherSettingLayout.setTag(null);
        this.toastHelpButton = (android.widget.ImageButton) bindings[98];
        this.toastHelpButton.setTag(null);
        this.copyText = (com.google.android.material.textfield.TextInputEditText) bindings[99];
        this.copyText.setTag(null);
        // More superclass views that executeBindings writes to, such as mainVolumeSlider and
        // otherSettingButton, get the same tag clearing.
        this.mainVolumeSlider.setTag(null);
        this.mainDurationSlider.setTag(null);
        this.contentTargetInput.setTag(null);
        this.clickTipButton.setTag(null);
        this.tipInputLayout.setTag(null);
        this.otherSettingButton.setTag(null);
        // Tags the root view with this binding once every view has been picked out.
        setRootTag(root);
        // Source ids run from 1 to 32 with no gaps, each one used by exactly one adapter and
        // handled by one case in handleClick.
        fixedHelpClick = new OnClick(this, 4);
        openAppHelpClick = new OnClick(this, 14);
        removeHelpClick = new OnClick(this, 2);
        braceletHelpClick = new OnClick(this, 3);
        clickButtonHelpClick = new OnClick(this, 12);
        easyShareHelpClick = new OnClick(this, 24);
        outputHelpClick = new OnClick(this, 1);
        selectAppClick = new OnClick(this, 13);
        copyHelpClick = new OnClick(this, 10);
        popupHelpClick = new OnClick(this, 22);
        popupClick = new OnClick(this, 23);
        clickHelpClick = new OnClick(this, 11);
        ruleSettingsHelpClick = new OnClick(this, 32);
        tipPickClick = new OnClick(this, 8);
        shareToServerHelpClick = new OnClick(this, 20);
        tipHelpClick = new OnClick(this, 7);
        openRingtonePickerClick = new OnClick(this, 21);
        tipClearClick = new OnClick(this, 9);
        otherSettingClick = new OnClick(this, 30);
        customVibrationHelpClick = new OnClick(this, 17);
        toastHelpClick = new OnClick(this, 29);
        fixedPickClick = new OnClick(this, 5);
        selectRingtoneClick = new OnClick(this, 19);
        ruleActionHelpClick = new OnClick(this, 31);
        fixedClearClick = new OnClick(this, 6);
        shareToAppHelpClick = new OnClick(this, 18);
        broadcastHelpClick = new OnClick(this, 15);
        saveNotificationHelpClick = new OnClick(this, 27);
        saveNotificationLocationClick = new OnClick(this, 28);
        customRingtoneHelpClick = new OnClick(this, 16);
        startShortcutClick = new OnClick(this, 25);
        startShortcutHelpClick = new OnClick(this, 26);
        // Runs last so every view field and click adapter exists before a rebind is requested. It
        // leaves only bit 52 set, which makes the first executeBindings pass read every observable
        // and attach all listeners.
        invalidateAll();
    }

    /**
     * Reports every variable id as unhandled; the view model reaches this binding only through
     * setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns true while any bit is still set, meaning a change recorded by onFieldChange,
     * setViewModel or invalidateAll has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock the writers use keeps the answer from racing with a pass
        // that is clearing the flags.
        synchronized (this) {
            if (dirtyFlags != 0L || pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4503599627370496L is 1L << 52, that is 0x10000000000000L. Every mask in
            // executeBindings includes this bit, so setting it alone forces all values to be
            // re-read and all listeners reattached; earlier lower bits can be dropped because the
            // full pass covers them.
            dirtyFlags = 4503599627370496L;
            pendingFlags = 0L;
        }
        // The rebind is requested after the lock is released, so the pass that follows can take
        // the lock itself.
        requestRebind();
    }

    /**
     * Stores the model first, then sets bit 51, 0x8000000000000L. Every observable mask and the
     * adapter block include bit 51, so a new model refreshes all values and re-points the click
     * adapters. The listener-attachment block tests bit 52 alone and is not rerun, which does no
     * harm because the callbacks read this.viewModel each time they fire.
     */
    @Override
    public void setViewModel(RuleManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000000000000L;
        }
        // Notifies this binding's own observers of a change with property id 1.
        notifyPropertyChanged(1);
        // Schedules executeBindings so the new model's values reach the views.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id it was
     * registered with in executeBindings, 0 to 50, and each case casts the object and hands it to
     * a handler that sets the bit with the same number. Returning true tells the caller a rebind
     * is needed; an id outside that range returns false and nothing is marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEnabledChanged((ObservableValue) object, fieldId);
            case 1:
                return onBrightnessChanged((ObservableValue) object, fieldId);
            case 2:
                return onSoundEnabledChanged((ObservableValue) object, fieldId);
            case 3:
                return onDelayChanged((ObservableValue) object, fieldId);
            case 4:
                return onDaysChanged((ObservableValue) object, fieldId);
            case 5:
                return onSharedSubTitleChanged((ObservableValue) object, fieldId);
            case 6:
                return onCopyTextChanged((ObservableValue) object, fieldId);
            case 7:
                return onTimeoutChanged((ObservableValue) object, fieldId);
            case 8:
                return onShareDelayChanged((ObservableValue) object, fieldId);
            case 9:
                return onRulePackageChanged((ObservableValue) object, fieldId);
            case 10:
                return onSharedContentChanged((ObservableValue) object, fieldId);
            case 11:
                return onClickButtonSubTitleChanged((ObservableValue) object, fieldId);
            case 12:
                return onFixedContentChanged((ObservableValue) object, fieldId);
            case 13:
                return onTipTextChanged((ObservableValue) object, fieldId);
            case 14:
                return onTipTitleChanged((ObservableValue) object, fieldId);
            case 15:
                return onRuleNameChanged((ObservableValue) object, fieldId);
            case 16:
                return onEasyShareTextChanged((ObservableValue) object, fieldId);
            case 17:
                return onSwitchChanged((ObservableValue) object, fieldId);
            case 18:
                return onMainSwitchChanged((ObservableValue) object, fieldId);
            case 19:
                return onSharedTitleChanged((ObservableValue) object, fieldId);
            case 20:
                return onHelperTextChanged((ObservableValue) object, fieldId);
            case 21:
                return onPopupTextChanged((ObservableValue) object, fieldId);
            case 22:
                return onVolumeTextChanged((ObservableValue) object, fieldId);
            case 23:
                return onTipSwitchChanged((ObservableValue) object, fieldId);
            case 24:
                return onPopupTitleChanged((ObservableValue) object, fieldId);
            case 25:
                return onClickButtonContentChanged((ObservableValue) object, fieldId);
            case 26:
                return onPopupSwitchChanged((ObservableValue) object, fieldId);
            case 27:
                return onVolumeSliderChanged((ObservableValue) object, fieldId);
            case 28:
                return onClickDelayChanged((ObservableValue) object, fieldId);
            case 29:
                return onClickButtonTitleChanged((ObservableValue) object, fieldId);
            case 30:
                return onClickButtonVolumeChanged((ObservableValue) object, fieldId);
            case 31:
                return onFixedChannelChanged((ObservableValue) object, fieldId);
            case 32:
                return onShareMethodChanged((ObservableValue) object, fieldId);
            case 33:
                return onShareTimeoutChanged((ObservableValue) object, fieldId);
            case 34:
                return onRingtoneChanged((ObservableValue) object, fieldId);
            case 35:
                return onPopupDurationChanged((ObservableValue) object, fieldId);
            case 36:
                return onTipSwitchEnabledChanged((ObservableValue) object, fieldId);
            case 37:
                return onPopupVisibilityChanged((ObservableValue) object, fieldId);
            case 38:
                return onCustomVibrationChanged((ObservableValue) object, fieldId);
            case 39:
                return onOutputSwitchChanged((ObservableValue) object, fieldId);
            case 40:
                return onSharedEnabledChanged((ObservableValue) object, fieldId);
            case 41:
                return onDelayEnabledChanged((ObservableValue) object, fieldId);
            case 42:
                return onShareTargetChanged((ObservableValue) object, fieldId);
            case 43:
                return onTimeoutSliderChanged((ObservableValue) object, fieldId);
            case 44:
                return onBoolChanged((ObservableValue) object, fieldId);
            case 45:
                return onWidthChanged((ObservableValue) object, fieldId);
            case 46:
                return onPathChanged((ObservableValue) object, fieldId);
            case 47:
                return onFixedTitleChanged((ObservableValue) object, fieldId);
            case 48:
                return onFixedVolumeChanged((ObservableValue) object, fieldId);
            case 49:
                return onFixedDurationChanged((ObservableValue) object, fieldId);
            case 50:
                return onFixedDisplayChanged((ObservableValue) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local id 0. Only fieldId 0 counts as a change; any other field id returns false and sets
     * nothing. Sets bit 0, which executeBindings ties to getHttpMethodState: popupEnabledSwitch's
     * checked state and the enabled state of enabledGroup and popupSwitch. The same check-and-set
     * shape repeats in every handler below, each with its own bit.
     */
    public final boolean onEnabledChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1 sets bit 1, 2L, so the next pass re-reads getNotifyOpenState and sets
     * brightnessSlider's value.
     */
    public final boolean onBrightnessChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2 sets bit 2, 4L, which refreshes soundSwitch from copyEnabledState.
     */
    public final boolean onSoundEnabledChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3 sets bit 3, 8L, which refreshes mainDurationSlider from getHttpImportHolder.
     */
    public final boolean onDelayChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4 sets bit 4, 0x10L, the bit for getActionTypesState; it recomputes the visibility
     * of all eighteen action sections at once.
     */
    public final boolean onDaysChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5 sets bit 5, 0x20L, which refreshes sharedSubTitleText from getToolbarSourceState.
     */
    public final boolean onSharedSubTitleChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6 sets bit 6, 0x40L, which refreshes copyText from getOutputVariableState.
     */
    public final boolean onCopyTextChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 7 sets bit 7, 0x80L, which refreshes timeoutSlider from getCopyTargetsState.
     */
    public final boolean onTimeoutChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 8 sets bit 8, 0x100L, which refreshes shareDelaySlider from
     * getVibrationRepeatState.
     */
    public final boolean onShareDelayChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 9 sets bit 9, 0x200L, which refreshes rulePackageText from getShareAuthorityState.
     */
    public final boolean onRulePackageChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 10 sets bit 10, 0x400L, which refreshes sharedContentText from
     * getFixedSubTitleState.
     */
    public final boolean onSharedContentChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 11 sets bit 11, 0x800L, which refreshes clickButtonSubTitleText from
     * fixedTitleState.
     */
    public final boolean onClickButtonSubTitleChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 12 sets bit 12, 0x1000L, which refreshes fixedContentText from actionModels.
     */
    public final boolean onFixedContentChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 13 sets bit 13, 0x2000L, which refreshes tipText from contentVariableState.
     */
    public final boolean onTipTextChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 14 sets bit 14, 0x4000L, which refreshes tipTitleText from getNotifyContentState.
     */
    public final boolean onTipTitleChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 15 sets bit 15, 0x8000L, which refreshes ruleNameText from getRuleUuidHolder.
     */
    public final boolean onRuleNameChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 16 sets bit 16, 0x10000L, which refreshes easyShareText from getEasyShareState;
     * that field has no write-back callback.
     */
    public final boolean onEasyShareTextChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 17 sets bit 17, 0x20000L. It refreshes enabledSwitch from getNotifyFlagState and
     * with it the enabled state of brightnessSlider and delaySlider.
     */
    public final boolean onSwitchChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 18 sets bit 18, 0x40000L, which refreshes mainSwitch from getPriceState.
     */
    public final boolean onMainSwitchChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 19 sets bit 19, 0x80000L, which refreshes sharedTitleText from getFixedTitleState.
     */
    public final boolean onSharedTitleChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 20 sets bit 20, 0x100000L, which refreshes tipInputLayout's helper text from
     * getHelperTextState.
     */
    public final boolean onHelperTextChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 21 sets bit 21, 0x200000L, which refreshes popupText from getTitleVariableState.
     */
    public final boolean onPopupTextChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 22 sets bit 22, 0x400000L, which refreshes volumeText from
     * getSelectedActionsHolder.
     */
    public final boolean onVolumeTextChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 23 sets bit 23, 0x800000L. It refreshes tipSwitch from getRuleTitleTypeValue and
     * the enabled state of mainGroup and tipEnabledSwitch.
     */
    public final boolean onTipSwitchChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 24 sets bit 24, 0x1000000L, which refreshes popupTitleText from getHttpUrlState.
     */
    public final boolean onPopupTitleChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 25 sets bit 25, 0x2000000L, which refreshes clickButtonContentText from
     * fixedTypeState.
     */
    public final boolean onClickButtonContentChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 26 sets bit 26, 0x4000000L, which refreshes popupSwitch from getNotifyOpenHolder.
     */
    public final boolean onPopupSwitchChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 27 sets bit 27, 0x8000000L, which refreshes mainVolumeSlider from getHttpUrlHolder.
     */
    public final boolean onVolumeSliderChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 28 sets bit 28, 0x10000000L, which refreshes clickDelaySlider from
     * barrageCountState.
     */
    public final boolean onClickDelayChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 29 sets bit 29, 0x20000000L, which refreshes clickButtonTitleText from
     * fixedSubTitleState.
     */
    public final boolean onClickButtonTitleChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 30 sets bit 30, 0x40000000L, which refreshes clickButtonVolumeSlider from
     * getNotifyCountState.
     */
    public final boolean onClickButtonVolumeChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 31 sets bit 31, 0x80000000L, which refreshes fixedChannelText from connectedState.
     * The L suffix matters from here on: as an int literal the value would not fit and would not
     * land on the intended bit.
     */
    public final boolean onFixedChannelChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 32 sets bit 32, 0x100000000L, which refreshes shareMethodText from
     * getContentTargetState.
     */
    public final boolean onShareMethodChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 33 sets bit 33, 0x200000000L, which refreshes delaySlider from
     * getNotifyPackageState.
     */
    public final boolean onShareTimeoutChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 34 sets bit 34, 0x400000000L, which refreshes shareTargetNameText from
     * delayRunStateFloat.
     */
    public final boolean onRingtoneChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 35 sets bit 35, 0x800000000L, which refreshes fixedSubTitleText from
     * getToolbarTargetHolder.
     */
    public final boolean onPopupDurationChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 36 sets bit 36, 0x1000000000L, which refreshes shareTargetText from actionItems.
     */
    public final boolean onTipSwitchEnabledChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 37 sets bit 37, 0x2000000000L, which recomputes runTimeCard's visibility from
     * getRunTimeVisibleState.
     */
    public final boolean onPopupVisibilityChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 38 sets bit 38, 0x4000000000L, which refreshes ringtoneText from
     * getRuleShareServerState.
     */
    public final boolean onCustomVibrationChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 39 sets bit 39, 0x8000000000L, which refreshes popupDurationSlider from
     * getRuleContentTypeValue.
     */
    public final boolean onOutputSwitchChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 40 sets bit 40, 0x10000000000L, which refreshes vibrationText from
     * getSaveTypeValue.
     */
    public final boolean onSharedEnabledChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 41 sets bit 41, 0x20000000000L, which refreshes fixedTitleText from
     * getTipTypeState.
     */
    public final boolean onDelayEnabledChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 42 sets bit 42, 0x40000000000L, which refreshes volumeSlider from
     * getRuleRangeState.
     */
    public final boolean onShareTargetChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 43 sets bit 43, 0x80000000000L, which refreshes tipChannelText from
     * getRuleEventSetHolder.
     */
    public final boolean onTimeoutSliderChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 44 sets bit 44, 0x100000000000L, which refreshes tipEnabledSwitch's checked state
     * from getRuleNotifyState.
     */
    public final boolean onBoolChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 45 sets bit 45, 0x200000000000L, which re-decides whether contentTargetInput is
     * enabled from getContentTargetInputState.
     */
    public final boolean onWidthChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 46 sets bit 46, 0x400000000000L, which refreshes tipContentText from
     * getRuleSubTitleTypeValue.
     */
    public final boolean onPathChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 47 sets bit 47, 0x800000000000L, which recomputes customVibrationCard's visibility
     * from getCustomVibrationVisibleState.
     */
    public final boolean onFixedTitleChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 48 sets bit 48, 0x1000000000000L, which refreshes toastText from
     * getHttpImportStateValue.
     */
    public final boolean onFixedVolumeChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 49 sets bit 49, 0x2000000000000L, which updates the progress bar and
     * openRingtonePickerButton from getLoadingState.
     */
    public final boolean onFixedDurationChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 50, the highest, sets bit 50, 0x4000000000000L, which refreshes tipVolumeSlider
     * from barrageTextState. Bits 51 and 52 above it are reserved for setViewModel and
     * invalidateAll, so no observable may take them.
     */
    public final boolean onFixedDisplayChanged(ObservableValue field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a button press by the source id its OnClick was built with. Each case copies
     * this.viewModel into a local and skips the call when it is null, so presses before
     * setViewModel are dropped. Help buttons pass a fixed help address to openUrl; the other cases
     * call the matching view-model action, some forwarding the pressed view so the model can
     * anchor to it.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            // Source 1, outputHelpButton. Cases 2, 3, 4, 7, 10, 11, 12, 14 to 18, 20, 22, 24, 26,
            // 27, 29, 31 and 32 follow the same help-button shape with their own address.
            case 1:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-basics/rule/information/rule_output_variable");
                    }
                    break;
                }
            case 2:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/remove-notificatin/");
                    }
                    break;
                }
            case 3:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/forward-to-bracelet/");
                    }
                    break;
                }
            case 4:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/replace-with-fixed-notification/");
                    }
                    break;
                }
            // Source 5, fixedPickButton: onPickClick with the key "fixed"; source 8,
            // tipPickButton, sends "tip" to the same method, so the model tells the two sections
            // apart only by this string.
            case 5:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onPickClick("fixed");
                    }
                    break;
                }
            // Source 6, fixedClearButton: onClearClick with "fixed", the clear counterpart to
            // source 5.
            case 6:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onClearClick("fixed");
                    }
                    break;
                }
            case 7:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/replace-with-tip-notification/");
                    }
                    break;
                }
            case 8:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onPickClick("tip");
                    }
                    break;
                }
            // Source 9, tipClearButton: onClearClick with "tip", matching the key used by source
            // 8.
            case 9:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onClearClick("tip");
                    }
                    break;
                }
            case 10:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/copy-notification/");
                    }
                    break;
                }
            case 11:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/click-notificatin/");
                    }
                    break;
                }
            case 12:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/click-button-notification/");
                    }
                    break;
                }
            // Source 13, selectAppButton; the view is forwarded so the model can refer to the
            // pressed button.
            case 13:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onSelectAppClick(view);
                    }
                    break;
                }
            case 14:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/open-application/");
                    }
                    break;
                }
            case 15:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/broadcast-notification/");
                    }
                    break;
                }
            case 16:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/custom-ringtone/");
                    }
                    break;
                }
            case 17:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/custom-vibration/");
                    }
                    break;
                }
            case 18:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/share-to-app/");
                    }
                    break;
                }
            // Source 19, selectRingtoneButton; takes no view argument.
            case 19:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onSelectRingtoneClick();
                    }
                    break;
                }
            case 20:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/share-to-server/");
                    }
                    break;
                }
            // Source 21, openRingtonePickerButton. The button is disabled while getLoadingState is
            // true, so this case is reached only when loading is false or unknown.
            case 21:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onOpenRingtonePickerClick();
                    }
                    break;
                }
            case 22:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/pop-up-notification/");
                    }
                    break;
                }
            // Source 23, popupButton, forwarding the pressed view.
            case 23:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onPopupClick(view);
                    }
                    break;
                }
            case 24:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/easy_share/");
                    }
                    break;
                }
            // Source 25, startShortcutButton, forwarding the pressed view.
            case 25:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onStartShortcutClick(view);
                    }
                    break;
                }
            case 26:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/start-shortcuts/");
                    }
                    break;
                }
            case 27:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/save-notification/");
                    }
                    break;
                }
            // Source 28, saveNotificationLocationButton, forwarding the pressed view.
            case 28:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onSaveNotificationLocationClick(view);
                    }
                    break;
                }
            case 29:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-extras/rule-action/toast-notification/");
                    }
                    break;
                }
            // Source 30, otherSettingButton, a superclass view wired in the listener block of
            // executeBindings.
            case 30:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onOtherSettingClick(view);
                    }
                    break;
                }
            case 31:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-basics/rule/information/rule_action_settings");
                    }
                    break;
                }
            case 32:
                {
                    RuleManageViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.openUrl("https://help.example/docs/tutorial-basics/rule/information/rule_settings");
                    }
                    break;
                }
            // An id outside 1 to 32 is ignored; no adapter in the constructor produces one.
            default:
                break;
        }
    }

    /**
     * Applies every recorded change in one pass. The flag word is copied and cleared; then, for
     * each observable whose bit or bit 51 or 52 is set, the getter is called, the observable is
     * re-registered under its id and its value unboxed with a default. Finally each view is
     * written only when its own mask matches, so views whose source did not change are left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy then clear inside the lock: a change arriving while this pass runs sets a fresh bit
        // in the field and is picked up by the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            this.pendingFlags = 0L;
        }
        // Read once into a local so the whole pass works against one model even if setViewModel
        // runs meanwhile; such a swap still sets bit 51 for the next pass.
        RuleManageViewModel viewModel = this.viewModel;
        // Only tipVolumeValue needs a starting value here, because the bit 50 branch near the end
        // has no else; every other local is assigned on each path before use.
        float tipVolumeValue = 0.0F;
        boolean notLoading;
        float mainDurationValue;
        int popupVisibility;
        int ringtoneSceneVisibility;
        int easyShareVisibility;
        int shareToServerVisibility;
        int customVibrationVisibility;
        String ruleNameValue;
        int vibrationSceneVisibility;
        float shareDelayValue;
        String tipTextValue;
        int progressVisibility;
        String clickButtonSubTitleValue;
        String copyTextValue;
        String tipTitleValue;
        float timeoutValue;
        int broadcastVisibility;
        int fixedVisibility;
        int customRingtoneVisibility;
        int clickButtonVisibility;
        int tipVisibility;
        int otherSettingVisibility;
        int startShortcutVisibility;
        int ringtoneVisibility;
        int saveNotificationVisibility;
        int selectedAppVisibility;
        String rulePackageValue;
        String titleTextValue;
        ClearRingtoneClickListener clearRingtoneListenerValue;
        ClearVibrationClickListener clearVibrationListenerValue;
        TipButtonClickListener tipButtonListenerValue;
        String fixedContentValue;
        String easyShareValue;
        boolean mainSwitchChecked;
        String sharedTitleValue;
        String helperTextValue;
        String popupTextValue;
        boolean tipSwitchChecked;
        String popupTitleValue;
        String clickButtonContentValue;
        boolean popupSwitchChecked;
        float mainVolumeValue;
        float clickDelayValue;
        String clickButtonTitleValue;
        float clickButtonVolumeValue;
        String shareMethodValue;
        float delayValue;
        String shareTargetNameValue;
        String shareTargetValue;
        String ringtoneTextValue;
        float popupDurationValue;
        String vibrationTextValue;
        String fixedTitleValue;
        float volumeValue;
        String tipChannelValue;
        boolean tipEnabledChecked;
        boolean contentTargetEnabled;
        String tipContentValue;
        int customVibrationCardVisibility;
        String toastTextValue;
        boolean popupEnabledChecked;
        boolean soundChecked;
        int clickVisibility;
        String sharedSubTitleValue;
        String sharedContentValue;
        int shareVisibility;
        ClearCustomRingtoneClickListener clearCustomRingtoneListenerValue;
        boolean enabledChecked;
        String volumeTextValue;
        String fixedChannelValue;
        String fixedSubTitleValue;
        int runTimeCardVisibility;
        float brightnessValue;
        // 0x1fffffffffffffL covers bits 0 to 52, so any pending change enters the read phase. With
        // no bits set the final else fills every local with defaults, and none of the masked
        // writes below fire.
        if ((0x1fffffffffffffL & dirtyFlags) != 0L) {
            // Mask shape used for every observable: its own bit, here bit 0, plus bits 51 and 52,
            // so it is re-read on its own change, a new model or a full rebind. Example: right
            // after setViewModel the flags are 0x8000000000000L, and 0x18000000000001L &
            // 0x8000000000000L is non-zero, so this branch runs.
            if ((dirtyFlags & 0x18000000000001L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getHttpMethodState();
                } else {
                    observable = null;
                }
                // Registers the observable, or null when there is no model, under local id 0, the
                // same id onFieldChange turns back into bit 0, so a later change to this
                // observable leads to this branch again.
                FlowRegistration.update(this, 0, observable);
                // A missing observable or a null stored value unboxes to false, so the switch
                // shows unchecked instead of failing on a null Boolean.
                popupEnabledChecked = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            } else {
                popupEnabledChecked = false;
            }
            if ((dirtyFlags & 0x18000000000002L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getNotifyOpenState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 1, observable);
                // Float observables unbox to 0.0F when missing; every slider value below follows
                // the same rule.
                brightnessValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                brightnessValue = 0.0F;
            }
            if ((dirtyFlags & 0x18000000000004L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.copyEnabledState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 2, observable);
                soundChecked = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            } else {
                soundChecked = false;
            }
            if ((dirtyFlags & 0x18000000000008L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getHttpImportHolder();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 3, observable);
                mainDurationValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                mainDurationValue = 0.0F;
            }
            // Saved in a local because the same test decides both whether the set is read and
            // whether the eighteen section visibilities below are computed from it.
            long actionTypesDirty = dirtyFlags & 0x18000000000010L;
            if (actionTypesDirty != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getActionTypesState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 4, observable);
                HashSet actionTypes;
                if (observable != null) {
                    // The stored value is cast to a raw HashSet. contains is then given boxed
                    // Short values, so only Short elements can match; an Integer holding the same
                    // number is not equal to a Short.
                    actionTypes = (HashSet) observable.getValue();
                } else {
                    actionTypes = null;
                }
                // each selected action type shows its settings section
                boolean hasRingtoneScene;
                // One flag per section; codes 0 to 19 each light one layout, except 3 and 10,
                // which no section here checks.
                boolean hasShareToServer;
                boolean hasCustomVibration;
                boolean hasBroadcast;
                boolean hasFixed;
                boolean hasCustomRingtone;
                boolean hasShare;
                boolean hasClickButton;
                boolean hasTip;
                boolean hasOtherSetting;
                boolean hasStartShortcut;
                boolean hasRingtone;
                boolean hasSaveNotification;
                boolean hasEasyShare;
                boolean hasClick;
                boolean hasPopup;
                boolean hasVibrationScene;
                boolean hasSelectedApp;
                // Example: a set holding (short) 7 and (short) 12 makes hasPopup and
                // hasRingtoneScene true and the other sixteen false, so popupLayout and
                // ringtoneSceneLayout get 0 and every other section gets 8. An empty set hides all
                // eighteen.
                if (actionTypes != null) {
                    hasRingtoneScene = actionTypes.contains((short) 12);
                    hasPopup = actionTypes.contains((short) 7);
                    hasSelectedApp = actionTypes.contains((short) 15);
                    hasClick = actionTypes.contains((short) 2);
                    hasShareToServer = actionTypes.contains((short) 8);
                    // progressVisibility starts at 0 on every path; only the loading branch
                    // further down can change it to 8.
                    progressVisibility = 0;
                    hasEasyShare = actionTypes.contains((short) 0);
                    hasCustomVibration = actionTypes.contains((short) 14);
                    hasBroadcast = actionTypes.contains((short) 9);
                    hasFixed = actionTypes.contains((short) 5);
                    hasCustomRingtone = actionTypes.contains((short) 11);
                    hasShare = actionTypes.contains((short) 4);
                    hasClickButton = actionTypes.contains((short) 16);
                    hasTip = actionTypes.contains((short) 6);
                    hasOtherSetting = actionTypes.contains((short) 19);
                    hasStartShortcut = actionTypes.contains((short) 17);
                    hasRingtone = actionTypes.contains((short) 1);
                    hasSaveNotification = actionTypes.contains((short) 18);
                    hasVibrationScene = actionTypes.contains((short) 13);
                } else {
                    // A null set, because there is no model or no value yet, hides every section
                    // just like an empty one.
                    progressVisibility = 0;
                    hasSelectedApp = false;
                    hasVibrationScene = false;
                    hasPopup = false;
                    hasClick = false;
                    hasEasyShare = false;
                    hasShareToServer = false;
                    hasRingtoneScene = false;
                    hasShare = false;
                    hasCustomVibration = false;
                    hasBroadcast = false;
                    hasFixed = false;
                    hasCustomRingtone = false;
                    hasClickButton = false;
                    hasStartShortcut = false;
                    hasTip = false;
                    hasOtherSetting = false;
                    hasRingtone = false;
                    hasSaveNotification = false;
                }
                if (actionTypesDirty != 0L) {
                    dirtyFlags |= hasPopup ? 4611686018427387904L : 2305843009213693952L;
                }
                if ((dirtyFlags & 0x18000000000010L) != 0L) {
                    dirtyFlags |= hasShareToServer ? 1152921504606846976L : 576460752303423488L;
                }
                if ((dirtyFlags & 0x18000000000010L) != 0L && !hasFixed) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                if ((dirtyFlags & 0x18000000000010L) != 0L) {
                    dirtyFlags |= hasCustomRingtone ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x18000000000010L) != 0L) {
                    dirtyFlags |= hasTip ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x18000000000010L) != 0L) {
                    dirtyFlags |= hasRingtone ? 72057594037927936L : 36028797018963968L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE; a GONE section also gives up its space
                // in the layout.
                ringtoneSceneVisibility = hasRingtoneScene ? 0 : 8;
                popupVisibility = hasPopup ? 0 : 8;
                if (hasSelectedApp) {
                    selectedAppVisibility = 0;
                } else {
                    selectedAppVisibility = 8;
                }
                clickVisibility = hasClick ? 0 : 8;
                shareToServerVisibility = hasShareToServer ? 0 : 8;
                easyShareVisibility = hasEasyShare ? 0 : 8;
                customVibrationVisibility = hasCustomVibration ? 0 : 8;
                broadcastVisibility = hasBroadcast ? 0 : 8;
                fixedVisibility = hasFixed ? 0 : 8;
                customRingtoneVisibility = hasCustomRingtone ? 0 : 8;
                shareVisibility = hasShare ? 0 : 8;
                clickButtonVisibility = hasClickButton ? 0 : 8;
                tipVisibility = hasTip ? 0 : 8;
                otherSettingVisibility = hasOtherSetting ? 0 : 8;
                startShortcutVisibility = hasStartShortcut ? 0 : 8;
                ringtoneVisibility = hasRingtone ? 0 : 8;
                saveNotificationVisibility = hasSaveNotification ? 0 : 8;
                if (hasVibrationScene) {
                    vibrationSceneVisibility = 0;
                } else {
                    vibrationSceneVisibility = 8;
                }
            } else {
                // Defaults for a pass where the action set did not change; they never reach the
                // views, because the layout block is guarded by the same mask.
                progressVisibility = 0;
                selectedAppVisibility = 0;
                vibrationSceneVisibility = 0;
                popupVisibility = 0;
                clickVisibility = 0;
                ringtoneSceneVisibility = 0;
                easyShareVisibility = 0;
                shareToServerVisibility = 0;
                customVibrationVisibility = 0;
                shareVisibility = 0;
                broadcastVisibility = 0;
                fixedVisibility = 0;
                customRingtoneVisibility = 0;
                clickButtonVisibility = 0;
                tipVisibility = 0;
                otherSettingVisibility = 0;
                startShortcutVisibility = 0;
                ringtoneVisibility = 0;
                saveNotificationVisibility = 0;
            }
            // Text observables follow the same shape but default to null when there is no model or
            // no value, and that null is what TextBindings.setText later receives.
            if ((dirtyFlags & 0x18000000000020L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getToolbarSourceState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 5, observable);
                if (observable != null) {
                    sharedSubTitleValue = (String) observable.getValue();
                } else {
                    sharedSubTitleValue = null;
                }
            } else {
                sharedSubTitleValue = null;
            }
            if ((dirtyFlags & 0x18000000000040L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getOutputVariableState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 6, observable);
                if (observable != null) {
                    copyTextValue = (String) observable.getValue();
                } else {
                    copyTextValue = null;
                }
            } else {
                copyTextValue = null;
            }
            if ((dirtyFlags & 0x18000000000080L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getCopyTargetsState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 7, observable);
                timeoutValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                timeoutValue = 0.0F;
            }
            if ((dirtyFlags & 0x18000000000100L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getVibrationRepeatState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 8, observable);
                shareDelayValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                shareDelayValue = 0.0F;
            }
            if ((dirtyFlags & 0x18000000000200L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getShareAuthorityState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 9, observable);
                if (observable != null) {
                    rulePackageValue = (String) observable.getValue();
                } else {
                    rulePackageValue = null;
                }
            } else {
                rulePackageValue = null;
            }
            // The four click adapters and the run-time text depend on the model object itself, not
            // on any observable, so they are rebuilt only on bit 51 or 52 and only when a model is
            // present.
            if ((dirtyFlags & 0x18000000000000L) != 0L && viewModel != null) {
                TipButtonClickListener tipButtonListener = tipButtonClickListener;
                if (tipButtonListener == null) {
                    tipButtonListener = new TipButtonClickListener();
                    tipButtonClickListener = tipButtonListener;
                }
                // setValue returns the adapter itself here, since viewModel was checked above; the
                // cached instance survives across passes and only its model reference is replaced.
                tipButtonListenerValue = tipButtonListener.setValue(viewModel);
                ClearCustomRingtoneClickListener clearCustomRingtoneListener = clearCustomRingtoneClickListener;
                if (clearCustomRingtoneListener == null) {
                    clearCustomRingtoneListener = new ClearCustomRingtoneClickListener();
                    clearCustomRingtoneClickListener = clearCustomRingtoneListener;
                }
                clearCustomRingtoneListenerValue = clearCustomRingtoneListener.setValue(viewModel);
                ClearRingtoneClickListener clearRingtoneListener = clearRingtoneClickListener;
                if (clearRingtoneListener == null) {
                    clearRingtoneListener = new ClearRingtoneClickListener();
                    clearRingtoneClickListener = clearRingtoneListener;
                }
                clearRingtoneListenerValue = clearRingtoneListener.setValue(viewModel);
                // Plain getter rather than an observable, so a later change to this value reaches
                // titleText only after setViewModel or invalidateAll.
                titleTextValue = viewModel.getRunTimeRangesText();
                ClearVibrationClickListener clearVibrationListener = clearVibrationClickListener;
                if (clearVibrationListener == null) {
                    clearVibrationListener = new ClearVibrationClickListener();
                    clearVibrationClickListener = clearVibrationListener;
                }
                clearVibrationListenerValue = clearVibrationListener.setValue(viewModel);
            } else {
                // With no model every adapter is null, and the write phase passes those nulls to
                // setOnClickListener, leaving the four buttons without a click listener.
                clearVibrationListenerValue = null;
                tipButtonListenerValue = null;
                clearCustomRingtoneListenerValue = null;
                titleTextValue = null;
                clearRingtoneListenerValue = null;
            }
            if ((dirtyFlags & 0x18000000000400L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getFixedSubTitleState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 10, observable);
                if (observable != null) {
                    sharedContentValue = (String) observable.getValue();
                } else {
                    sharedContentValue = null;
                }
            } else {
                sharedContentValue = null;
            }
            if ((dirtyFlags & 0x18000000000800L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.fixedTitleState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 11, observable);
                if (observable != null) {
                    clickButtonSubTitleValue = (String) observable.getValue();
                } else {
                    clickButtonSubTitleValue = null;
                }
            } else {
                clickButtonSubTitleValue = null;
            }
            if ((dirtyFlags & 0x18000000001000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.actionModels();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 12, observable);
                if (observable != null) {
                    fixedContentValue = (String) observable.getValue();
                } else {
                    fixedContentValue = null;
                }
            } else {
                fixedContentValue = null;
            }
            if ((dirtyFlags & 0x18000000002000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.contentVariableState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 13, observable);
                if (observable != null) {
                    tipTextValue = (String) observable.getValue();
                } else {
                    tipTextValue = null;
                }
            } else {
                tipTextValue = null;
            }
            if ((dirtyFlags & 0x18000000004000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getNotifyContentState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 14, observable);
                if (observable != null) {
                    tipTitleValue = (String) observable.getValue();
                } else {
                    tipTitleValue = null;
                }
            } else {
                tipTitleValue = null;
            }
            if ((dirtyFlags & 0x18000000008000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getRuleUuidHolder();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 15, observable);
                if (observable != null) {
                    ruleNameValue = (String) observable.getValue();
                } else {
                    ruleNameValue = null;
                }
            } else {
                ruleNameValue = null;
            }
            if ((dirtyFlags & 0x18000000010000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    // One-way value: easyShareText is filled from getEasyShareState but has no
                    // text callback, so edits typed there are not written back.
                    observable = viewModel.getEasyShareState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 16, observable);
                if (observable != null) {
                    easyShareValue = (String) observable.getValue();
                } else {
                    easyShareValue = null;
                }
            } else {
                easyShareValue = null;
            }
            if ((dirtyFlags & 0x18000000020000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getNotifyFlagState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 17, observable);
                // enabledChecked is used three times below: for enabledSwitch itself and for the
                // enabled state of brightnessSlider and delaySlider.
                enabledChecked = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            } else {
                enabledChecked = false;
            }
            if ((dirtyFlags & 0x18000000040000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getPriceState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 18, observable);
                mainSwitchChecked = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            } else {
                mainSwitchChecked = false;
            }
            if ((dirtyFlags & 0x18000000080000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getFixedTitleState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 19, observable);
                if (observable != null) {
                    sharedTitleValue = (String) observable.getValue();
                } else {
                    sharedTitleValue = null;
                }
            } else {
                sharedTitleValue = null;
            }
            if ((dirtyFlags & 0x18000000100000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    // Feeds tipInputLayout's helper text; no widget writes this observable back.
                    observable = viewModel.getHelperTextState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 20, observable);
                if (observable != null) {
                    helperTextValue = (String) observable.getValue();
                } else {
                    helperTextValue = null;
                }
            } else {
                helperTextValue = null;
            }
            if ((dirtyFlags & 0x18000000200000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getTitleVariableState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 21, observable);
                if (observable != null) {
                    popupTextValue = (String) observable.getValue();
                } else {
                    popupTextValue = null;
                }
            } else {
                popupTextValue = null;
            }
            if ((dirtyFlags & 0x18000000400000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getSelectedActionsHolder();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 22, observable);
                if (observable != null) {
                    volumeTextValue = (String) observable.getValue();
                } else {
                    volumeTextValue = null;
                }
            } else {
                volumeTextValue = null;
            }
            if ((dirtyFlags & 0x18000000800000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getRuleTitleTypeValue();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 23, observable);
                tipSwitchChecked = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            } else {
                tipSwitchChecked = false;
            }
            if ((dirtyFlags & 0x18000001000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getHttpUrlState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 24, observable);
                if (observable != null) {
                    popupTitleValue = (String) observable.getValue();
                } else {
                    popupTitleValue = null;
                }
            } else {
                popupTitleValue = null;
            }
            if ((dirtyFlags & 0x18000002000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.fixedTypeState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 25, observable);
                if (observable != null) {
                    clickButtonContentValue = (String) observable.getValue();
                } else {
                    clickButtonContentValue = null;
                }
            } else {
                clickButtonContentValue = null;
            }
            if ((dirtyFlags & 0x18000004000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getNotifyOpenHolder();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 26, observable);
                popupSwitchChecked = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            } else {
                popupSwitchChecked = false;
            }
            if ((dirtyFlags & 0x18000008000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getHttpUrlHolder();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 27, observable);
                mainVolumeValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                mainVolumeValue = 0.0F;
            }
            if ((dirtyFlags & 0x18000010000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.barrageCountState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 28, observable);
                clickDelayValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                clickDelayValue = 0.0F;
            }
            if ((dirtyFlags & 0x18000020000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.fixedSubTitleState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 29, observable);
                if (observable != null) {
                    clickButtonTitleValue = (String) observable.getValue();
                } else {
                    clickButtonTitleValue = null;
                }
            } else {
                clickButtonTitleValue = null;
            }
            if ((dirtyFlags & 0x18000040000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getNotifyCountState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 30, observable);
                clickButtonVolumeValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                clickButtonVolumeValue = 0.0F;
            }
            if ((dirtyFlags & 0x18000080000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.connectedState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 31, observable);
                if (observable != null) {
                    fixedChannelValue = (String) observable.getValue();
                } else {
                    fixedChannelValue = null;
                }
            } else {
                fixedChannelValue = null;
            }
            if ((dirtyFlags & 0x18000100000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getContentTargetState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 32, observable);
                if (observable != null) {
                    shareMethodValue = (String) observable.getValue();
                } else {
                    shareMethodValue = null;
                }
            } else {
                shareMethodValue = null;
            }
            if ((dirtyFlags & 0x18000200000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getNotifyPackageState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 33, observable);
                delayValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                delayValue = 0.0F;
            }
            if ((dirtyFlags & 0x18000400000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.delayRunStateFloat();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 34, observable);
                if (observable != null) {
                    shareTargetNameValue = (String) observable.getValue();
                } else {
                    shareTargetNameValue = null;
                }
            } else {
                shareTargetNameValue = null;
            }
            if ((dirtyFlags & 0x18000800000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getToolbarTargetHolder();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 35, observable);
                if (observable != null) {
                    fixedSubTitleValue = (String) observable.getValue();
                } else {
                    fixedSubTitleValue = null;
                }
            } else {
                fixedSubTitleValue = null;
            }
            if ((dirtyFlags & 0x18001000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.actionItems();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 36, observable);
                if (observable != null) {
                    shareTargetValue = (String) observable.getValue();
                } else {
                    shareTargetValue = null;
                }
            } else {
                shareTargetValue = null;
            }
            if ((dirtyFlags & 0x18002000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getRunTimeVisibleState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 37, observable);
                // The card is GONE unless the stored Boolean is exactly true; a missing observable
                // or null value counts as false, so the card stays hidden until the model supplies
                // true.
                if (!ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null)) {
                    runTimeCardVisibility = 8;
                } else {
                    runTimeCardVisibility = 0;
                }
            } else {
                runTimeCardVisibility = 0;
            }
            if ((dirtyFlags & 0x18004000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getRuleShareServerState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 38, observable);
                if (observable != null) {
                    ringtoneTextValue = (String) observable.getValue();
                } else {
                    ringtoneTextValue = null;
                }
            } else {
                ringtoneTextValue = null;
            }
            if ((dirtyFlags & 0x18008000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getRuleContentTypeValue();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 39, observable);
                popupDurationValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                popupDurationValue = 0.0F;
            }
            if ((dirtyFlags & 0x18010000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getSaveTypeValue();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 40, observable);
                if (observable != null) {
                    vibrationTextValue = (String) observable.getValue();
                } else {
                    vibrationTextValue = null;
                }
            } else {
                vibrationTextValue = null;
            }
            if ((dirtyFlags & 0x18020000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getTipTypeState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 41, observable);
                if (observable != null) {
                    fixedTitleValue = (String) observable.getValue();
                } else {
                    fixedTitleValue = null;
                }
            } else {
                fixedTitleValue = null;
            }
            if ((dirtyFlags & 0x18040000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getRuleRangeState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 42, observable);
                volumeValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            } else {
                volumeValue = 0.0F;
            }
            if ((dirtyFlags & 0x18080000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getRuleEventSetHolder();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 43, observable);
                if (observable != null) {
                    tipChannelValue = (String) observable.getValue();
                } else {
                    tipChannelValue = null;
                }
            } else {
                tipChannelValue = null;
            }
            if ((dirtyFlags & 0x18100000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getRuleNotifyState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 44, observable);
                tipEnabledChecked = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
            } else {
                tipEnabledChecked = false;
            }
            if ((dirtyFlags & 0x18200000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getContentTargetInputState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 45, observable);
                // Enabled only for text of length one or more: a null observable, a null value and
                // a zero-length string all leave contentTargetInput disabled.
                contentTargetEnabled = !TextUtils.isEmpty(observable != null ? (String) observable.getValue() : null);
            } else {
                contentTargetEnabled = false;
            }
            if ((dirtyFlags & 0x18400000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getRuleSubTitleTypeValue();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 46, observable);
                if (observable != null) {
                    tipContentValue = (String) observable.getValue();
                } else {
                    tipContentValue = null;
                }
            } else {
                tipContentValue = null;
            }
            if ((dirtyFlags & 0x18800000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getCustomVibrationVisibleState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 47, observable);
                // Same rule as the run-time card: customVibrationCard is visible only while the
                // observable holds true.
                if (!ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null)) {
                    customVibrationCardVisibility = 8;
                } else {
                    customVibrationCardVisibility = 0;
                }
            } else {
                customVibrationCardVisibility = 0;
            }
            if ((dirtyFlags & 0x19000000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getHttpImportStateValue();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 48, observable);
                if (observable != null) {
                    toastTextValue = (String) observable.getValue();
                } else {
                    toastTextValue = null;
                }
            } else {
                toastTextValue = null;
            }
            if ((dirtyFlags & 0x1a000000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.getLoadingState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 49, observable);
                // Loading state drives two views: while it is true the bar keeps visibility 0 and
                // openRingtonePickerButton is disabled; when it is false or missing, the bar
                // becomes 8 and the button is enabled.
                boolean loading = ViewDataBinding.safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
                // Overrides the 0 set earlier in the pass; this is the only place the bar is
                // hidden.
                if (!loading) {
                    progressVisibility = 8;
                }
                // Negation of loading; with a missing observable loading unboxes to false, so
                // notLoading is true and the button stays usable.
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                notLoading = false;
            }
            // Last observable, id 50; when its bits are clear tipVolumeValue keeps its 0.0F start,
            // but the slider is then not written, because its write uses the same mask.
            if ((dirtyFlags & 0x1c000000000000L) != 0L) {
                ObservableValue observable;
                if (viewModel != null) {
                    observable = viewModel.barrageTextState();
                } else {
                    observable = null;
                }
                FlowRegistration.update(this, 50, observable);
                tipVolumeValue = ViewDataBinding.safeUnbox(observable != null ? (Float) observable.getValue() : null);
            }
        } else {
            // No bits set: every value takes its default, but since every write below needs a set
            // bit, no view is changed.
            timeoutValue = 0.0F;
            volumeValue = 0.0F;
            brightnessValue = 0.0F;
            delayValue = 0.0F;
            popupDurationValue = 0.0F;
            tipVolumeValue = 0.0F;
            shareDelayValue = 0.0F;
            clickDelayValue = 0.0F;
            clickButtonVolumeValue = 0.0F;
            mainVolumeValue = 0.0F;
            mainDurationValue = 0.0F;
            enabledChecked = false;
            runTimeCardVisibility = 0;
            mainSwitchChecked = false;
            popupEnabledChecked = false;
            tipSwitchChecked = false;
            clickVisibility = 0;
            tipVisibility = 0;
            fixedVisibility = 0;
            shareVisibility = 0;
            ringtoneVisibility = 0;
            soundChecked = false;
            popupVisibility = 0;
            shareToServerVisibility = 0;
            broadcastVisibility = 0;
            customRingtoneVisibility = 0;
            easyShareVisibility = 0;
            ringtoneSceneVisibility = 0;
            vibrationSceneVisibility = 0;
            customVibrationVisibility = 0;
            selectedAppVisibility = 0;
            clickButtonVisibility = 0;
            startShortcutVisibility = 0;
            saveNotificationVisibility = 0;
            otherSettingVisibility = 0;
            customVibrationCardVisibility = 0;
            popupSwitchChecked = false;
            tipEnabledChecked = false;
            notLoading = false;
            progressVisibility = 0;
            contentTargetEnabled = false;
            clearVibrationListenerValue = null;
            clearRingtoneListenerValue = null;
            clearCustomRingtoneListenerValue = null;
            titleTextValue = null;
            tipButtonListenerValue = null;
            popupTextValue = null;
            toastTextValue = null;
            fixedChannelValue = null;
            fixedContentValue = null;
            fixedSubTitleValue = null;
            fixedTitleValue = null;
            sharedSubTitleValue = null;
            sharedContentValue = null;
            sharedTitleValue = null;
            volumeTextValue = null;
            ringtoneTextValue = null;
            vibrationTextValue = null;
            popupTitleValue = null;
            tipTextValue = null;
            tipTitleValue = null;
            tipContentValue = null;
            tipChannelValue = null;
            easyShareValue = null;
            shareMethodValue = null;
            rulePackageValue = null;
            ruleNameValue = null;
            shareTargetValue = null;
            shareTargetNameValue = null;
            clickButtonTitleValue = null;
            clickButtonSubTitleValue = null;
            clickButtonContentValue = null;
            copyTextValue = null;
            helperTextValue = null;
        }
        // Write phase: each block tests the copied flags against the mask used for reading, so a
        // view is touched only when its source changed or a model or full rebind is running.
        // tipSwitch's value also gates mainGroup and tipEnabledSwitch, so unchecking it disables
        // both.
        if ((dirtyFlags & 0x18000000800000L) != 0L) {
            this.mainGroup.setEnabled(tipSwitchChecked);
            CheckedBindings.setChecked(this.tipSwitch, tipSwitchChecked);
            this.tipEnabledSwitch.setEnabled(tipSwitchChecked);
        }
        // popupEnabledSwitch's value also gates enabledGroup and popupSwitch; with it off,
        // popupSwitch cannot be toggled until the observable turns true again.
        if ((dirtyFlags & 0x18000000000001L) != 0L) {
            this.enabledGroup.setEnabled(popupEnabledChecked);
            CheckedBindings.setChecked(this.popupEnabledSwitch, popupEnabledChecked);
            this.popupSwitch.setEnabled(popupEnabledChecked);
        }
        if ((0x18000000040000L & dirtyFlags) != 0L) {
            CheckedBindings.setChecked(this.mainSwitch, mainSwitchChecked);
        }
        // Bit 52 alone, so listeners and click adapters are attached only on full rebinds, never
        // on setViewModel. That is enough because each callback reads this.viewModel when it
        // fires, and keeps working after the model is swapped.
        if ((0x10000000000000L & dirtyFlags) != 0L) {
            CheckedBindings.setListeners(this.mainSwitch, null, mainSwitchListener);
            this.outputHelpButton.setOnClickListener(outputHelpClick);
            SliderBindingAdapter.setSliderListener(this.timeoutSlider, timeoutSliderListener);
            this.ruleActionHelpButton.setOnClickListener(ruleActionHelpClick);
            this.ruleSettingsHelpButton.setOnClickListener(ruleSettingsHelpClick);
            SliderBindingAdapter.setSliderListener(this.volumeSlider, volumeSliderListener);
            TextBindings.setTextWatcher(this.titleText, null, null, null, titleTextListener);
            CheckedBindings.setListeners(this.enabledSwitch, null, enabledSwitchListener);
            SliderBindingAdapter.setSliderListener(this.brightnessSlider, brightnessSliderListener);
            SliderBindingAdapter.setSliderListener(this.delaySlider, delaySliderListener);
            CheckedBindings.setListeners(this.soundSwitch, null, soundSwitchListener);
            this.braceletHelpButton.setOnClickListener(braceletHelpClick);
            TextBindings.setTextWatcher(this.vibrationText, null, null, null, vibrationTextListener);
            TextBindings.setTextWatcher(this.ringtoneText, null, null, null, ringtoneTextListener);
            TextBindings.setTextWatcher(this.volumeText, null, null, null, volumeTextListener);
            this.fixedHelpButton.setOnClickListener(fixedHelpClick);
            TextBindings.setTextWatcher(this.sharedTitleText, null, null, null, sharedTitleTextListener);
            TextBindings.setTextWatcher(this.sharedContentText, null, null, null, sharedContentTextListener);
            TextBindings.setTextWatcher(this.sharedSubTitleText, null, null, null, sharedSubTitleTextListener);
            this.fixedPickButton.setOnClickListener(fixedPickClick);
            this.fixedClearButton.setOnClickListener(fixedClearClick);
            this.tipHelpButton.setOnClickListener(tipHelpClick);
            TextBindings.setTextWatcher(this.fixedTitleText, null, null, null, fixedTitleTextListener);
            TextBindings.setTextWatcher(this.fixedSubTitleText, null, null, null, fixedSubTitleTextListener);
            TextBindings.setTextWatcher(this.fixedContentText, null, null, null, fixedContentTextListener);
            TextBindings.setTextWatcher(this.fixedChannelText, null, null, null, fixedChannelTextListener);
            this.tipPickButton.setOnClickListener(tipPickClick);
            this.tipClearButton.setOnClickListener(tipClearClick);
            this.copyHelpButton.setOnClickListener(copyHelpClick);
            TextBindings.setTextWatcher(this.toastText, null, null, null, toastTextListener);
            this.clickHelpButton.setOnClickListener(clickHelpClick);
            TextBindings.setTextWatcher(this.popupText, null, null, null, popupTextListener);
            SliderBindingAdapter.setSliderListener(this.popupDurationSlider, popupDurationSliderListener);
            CheckedBindings.setListeners(this.popupEnabledSwitch, null, popupEnabledSwitchListener);
            CheckedBindings.setListeners(this.popupSwitch, null, popupSwitchListener);
            TextBindings.setTextWatcher(this.popupTitleText, null, null, null, popupTitleTextListener);
            this.clickButtonHelpButton.setOnClickListener(clickButtonHelpClick);
            TextBindings.setTextWatcher(this.tipText, null, null, null, tipTextListener);
            CheckedBindings.setListeners(this.tipSwitch, null, tipSwitchListener);
            CheckedBindings.setListeners(this.tipEnabledSwitch, null, tipEnabledSwitchListener);
            TextBindings.setTextWatcher(this.tipTitleText, null, null, null, tipTitleTextListener);
            TextBindings.setTextWatcher(this.tipContentText, null, null, null, tipContentTextListener);
            this.selectAppButton.setOnClickListener(selectAppClick);
            this.openApplicationHelpButton.setOnClickListener(openAppHelpClick);
            this.broadcastHelpButton.setOnClickListener(broadcastHelpClick);
            TextBindings.setTextWatcher(this.tipChannelText, null, null, null, tipChannelTextListener);
            this.customRingtoneHelpButton.setOnClickListener(customRingtoneHelpClick);
            SliderBindingAdapter.setSliderListener(this.tipVolumeSlider, tipVolumeSliderListener);
            this.customVibrationHelpButton.setOnClickListener(customVibrationHelpClick);
            TextBindings.setTextWatcher(this.shareMethodText, null, null, null, shareMethodTextListener);
            SliderBindingAdapter.setSliderListener(this.shareDelaySlider, shareDelaySliderListener);
            this.shareToAppHelpButton.setOnClickListener(shareToAppHelpClick);
            this.removeNotificationHelpButton.setOnClickListener(removeHelpClick);
            TextBindings.setTextWatcher(this.rulePackageText, null, null, null, rulePackageTextListener);
            TextBindings.setTextWatcher(this.ruleNameText, null, null, null, ruleNameTextListener);
            this.selectRingtoneButton.setOnClickListener(selectRingtoneClick);
            this.shareToServerHelpButton.setOnClickListener(shareToServerHelpClick);
            TextBindings.setTextWatcher(this.shareTargetText, null, null, null, shareTargetTextListener);
            TextBindings.setTextWatcher(this.shareTargetNameText, null, null, null, shareTargetNameTextListener);
            SliderBindingAdapter.setSliderListener(this.clickDelaySlider, clickDelaySliderListener);
            this.openRingtonePickerButton.setOnClickListener(openRingtonePickerClick);
            this.popupHelpButton.setOnClickListener(popupHelpClick);
            TextBindings.setTextWatcher(this.clickButtonTitleText, null, null, null, clickButtonTitleTextListener);
            TextBindings.setTextWatcher(this.clickButtonSubTitleText, null, null, null, clickButtonSubTitleTextListener);
            TextBindings.setTextWatcher(this.clickButtonContentText, null, null, null, clickButtonContentTextListener);
            this.popupButton.setOnClickListener(popupClick);
            SliderBindingAdapter.setSliderListener(this.clickButtonVolumeSlider, clickButtonVolumeSliderListener);
            this.easyShareHelpButton.setOnClickListener(easyShareHelpClick);
            this.startShortcutButton.setOnClickListener(startShortcutClick);
            this.startShortcutHelpButton.setOnClickListener(startShortcutHelpClick);
            this.saveNotificationHelpButton.setOnClickListener(saveNotificationHelpClick);
            this.saveNotificationLocationButton.setOnClickListener(saveNotificationLocationClick);
            this.toastHelpButton.setOnClickListener(toastHelpClick);
            TextBindings.setTextWatcher(this.copyText, null, null, null, copyTextListener);
            SliderBindingAdapter.setSliderListener(this.mainVolumeSlider, mainVolumeSliderListener);
            SliderBindingAdapter.setSliderListener(this.mainDurationSlider, mainDurationSliderListener);
            this.otherSettingButton.setOnClickListener(otherSettingClick);
        }
        // Slider values come from the defaults above when the observable is missing, so a slider
        // is set to 0.0F rather than left at its old position.
        if ((0x18000000000080L & dirtyFlags) != 0L) {
            this.timeoutSlider.setValue(timeoutValue);
        }
        if ((0x18002000000000L & dirtyFlags) != 0L) {
            this.runTimeCard.setVisibility(runTimeCardVisibility);
        }
        if ((0x18040000000000L & dirtyFlags) != 0L) {
            this.volumeSlider.setValue(volumeValue);
        }
        // Bits 51 and 52 only: sets titleText and the four cached adapters. A null adapter from
        // the no-model branch removes any click listener from that button.
        if ((0x18000000000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.titleText, titleTextValue);
            this.clearRingtoneButton.setOnClickListener(clearRingtoneListenerValue);
            this.clearVibrationButton.setOnClickListener(clearVibrationListenerValue);
            this.clearCustomRingtoneButton.setOnClickListener(clearCustomRingtoneListenerValue);
            this.clickTipButton.setOnClickListener(tipButtonListenerValue);
        }
        // Turning enabledSwitch's observable off disables brightnessSlider and delaySlider in the
        // same step that unchecks the switch.
        if ((0x18000000020000L & dirtyFlags) != 0L) {
            CheckedBindings.setChecked(this.enabledSwitch, enabledChecked);
            this.brightnessSlider.setEnabled(enabledChecked);
            this.delaySlider.setEnabled(enabledChecked);
        }
        if ((0x18000000000002L & dirtyFlags) != 0L) {
            this.brightnessSlider.setValue(brightnessValue);
        }
        if ((0x18000200000000L & dirtyFlags) != 0L) {
            this.delaySlider.setValue(delayValue);
        }
        if ((0x18000000000004L & dirtyFlags) != 0L) {
            CheckedBindings.setChecked(this.soundSwitch, soundChecked);
        }
        // All eighteen section layouts are set together whenever the action set is re-read, so a
        // code dropped from the set hides its section on the next pass.
        if ((0x18000000000010L & dirtyFlags) != 0L) {
            this.ringtoneLayout.setVisibility(ringtoneVisibility);
            this.shareLayout.setVisibility(shareVisibility);
            this.fixedLayout.setVisibility(fixedVisibility);
            this.tipLayout.setVisibility(tipVisibility);
            this.clickLayout.setVisibility(clickVisibility);
            this.popupLayout.setVisibility(popupVisibility);
            this.shareToServerLayout.setVisibility(shareToServerVisibility);
            this.broadcastLayout.setVisibility(broadcastVisibility);
            this.customRingtoneLayout.setVisibility(customRingtoneVisibility);
            this.easyShareLayout.setVisibility(easyShareVisibility);
            this.ringtoneSceneLayout.setVisibility(ringtoneSceneVisibility);
            this.vibrationSceneLayout.setVisibility(vibrationSceneVisibility);
            this.customVibrationLayout.setVisibility(customVibrationVisibility);
            this.selectedAppLayout.setVisibility(selectedAppVisibility);
            this.clickButtonLayout.setVisibility(clickButtonVisibility);
            this.startShortcutLayout.setVisibility(startShortcutVisibility);
            this.saveNotificationLayout.setVisibility(saveNotificationVisibility);
            this.otherSettingLayout.setVisibility(otherSettingVisibility);
        }
        if ((0x18010000000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.vibrationText, vibrationTextValue);
        }
        if ((0x18004000000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.ringtoneText, ringtoneTextValue);
        }
        if ((0x18000000400000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.volumeText, volumeTextValue);
        }
        if ((0x18800000000000L & dirtyFlags) != 0L) {
            this.customVibrationCard.setVisibility(customVibrationCardVisibility);
        }
        if ((0x18000000080000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.sharedTitleText, sharedTitleValue);
        }
        if ((0x18000000000400L & dirtyFlags) != 0L) {
            TextBindings.setText(this.sharedContentText, sharedContentValue);
        }
        if ((0x18000000000020L & dirtyFlags) != 0L) {
            TextBindings.setText(this.sharedSubTitleText, sharedSubTitleValue);
        }
        if ((0x18020000000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.fixedTitleText, fixedTitleValue);
        }
        if ((0x18000800000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.fixedSubTitleText, fixedSubTitleValue);
        }
        if ((0x18000000001000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.fixedContentText, fixedContentValue);
        }
        if ((0x18000080000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.fixedChannelText, fixedChannelValue);
        }
        // Bit 48 mask, 0x19000000000000L; it differs from its neighbours because bit 48 sits
        // beside bits 51 and 52 in the top hex digits.
        if ((0x19000000000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.toastText, toastTextValue);
        }
        if ((0x18000000200000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.popupText, popupTextValue);
        }
        if ((0x18008000000000L & dirtyFlags) != 0L) {
            this.popupDurationSlider.setValue(popupDurationValue);
        }
        if ((0x18000004000000L & dirtyFlags) != 0L) {
            CheckedBindings.setChecked(this.popupSwitch, popupSwitchChecked);
        }
        if ((0x18000001000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.popupTitleText, popupTitleValue);
        }
        if ((0x18000000002000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.tipText, tipTextValue);
        }
        if ((0x18100000000000L & dirtyFlags) != 0L) {
            CheckedBindings.setChecked(this.tipEnabledSwitch, tipEnabledChecked);
        }
        if ((0x18000000004000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.tipTitleText, tipTitleValue);
        }
        if ((0x18400000000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.tipContentText, tipContentValue);
        }
        if ((0x18080000000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.tipChannelText, tipChannelValue);
        }
        if ((0x18000000010000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.easyShareText, easyShareValue);
        }
        // Bit 50 mask, 0x1c000000000000L, matches the read branch, so the slider is written only
        // when tipVolumeValue was actually read.
        if ((0x1c000000000000L & dirtyFlags) != 0L) {
            this.tipVolumeSlider.setValue(tipVolumeValue);
        }
        if ((0x18000100000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.shareMethodText, shareMethodValue);
        }
        if ((0x18000000000100L & dirtyFlags) != 0L) {
            this.shareDelaySlider.setValue(shareDelayValue);
        }
        if ((0x18000000000200L & dirtyFlags) != 0L) {
            TextBindings.setText(this.rulePackageText, rulePackageValue);
        }
        if ((0x18000000008000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.ruleNameText, ruleNameValue);
        }
        if ((0x18001000000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.shareTargetText, shareTargetValue);
        }
        if ((0x18000400000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.shareTargetNameText, shareTargetNameValue);
        }
        if ((0x18000010000000L & dirtyFlags) != 0L) {
            this.clickDelaySlider.setValue(clickDelayValue);
        }
        // Both views share the bit 49 mask, so the progress bar and the picker button always
        // change together.
        if ((0x1a000000000000L & dirtyFlags) != 0L) {
            this.openRingtonePickerButton.setEnabled(notLoading);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((0x18000020000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.clickButtonTitleText, clickButtonTitleValue);
        }
        if ((0x18000000000800L & dirtyFlags) != 0L) {
            TextBindings.setText(this.clickButtonSubTitleText, clickButtonSubTitleValue);
        }
        if ((0x18000002000000L & dirtyFlags) != 0L) {
            TextBindings.setText(this.clickButtonContentText, clickButtonContentValue);
        }
        if ((0x18000040000000L & dirtyFlags) != 0L) {
            this.clickButtonVolumeSlider.setValue(clickButtonVolumeValue);
        }
        if ((0x18000000000040L & dirtyFlags) != 0L) {
            TextBindings.setText(this.copyText, copyTextValue);
        }
        if ((0x18000008000000L & dirtyFlags) != 0L) {
            this.mainVolumeSlider.setValue(mainVolumeValue);
        }
        if ((0x18000000000008L & dirtyFlags) != 0L) {
            this.mainDurationSlider.setValue(mainDurationValue);
        }
        // Enables contentTargetInput only for non-empty text, as decided in the bit 45 branch.
        if ((0x18200000000000L & dirtyFlags) != 0L) {
            this.contentTargetInput.setEnabled(contentTargetEnabled);
        }
        // A null helper text from a missing observable is passed through unchanged to
        // setHelperText.
        if ((dirtyFlags & 0x18000000100000L) != 0L) {
            this.tipInputLayout.setHelperText(helperTextValue);
        }
    }

    /**
     * Click adapter for clickTipButton that forwards to onTipButtonClick on the model it holds.
     * Like the three adapters below, it is cached by executeBindings and re-pointed at each new
     * model.
     */
    public static class TipButtonClickListener implements View.OnClickListener {
        public RuleManageViewModel value;

        /**
         * Stores the model and returns this, or null when given null, so the caller can pass the
         * result straight to setOnClickListener and get no listener at all instead of one holding
         * no model.
         */
        public TipButtonClickListener setValue(RuleManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Dereferences value with no null check; it relies on setValue returning an installable
         * instance only when a model was given.
         */
        @Override
        public void onClick(View view) {
            value.onTipButtonClick(view);
        }
    }

    /**
     * Click adapter for clearCustomRingtoneButton, forwarding the press and its view to
     * onClearCustomRingtoneClick; setValue follows the same null rule as the tip adapter.
     */
    public static class ClearCustomRingtoneClickListener implements View.OnClickListener {
        public RuleManageViewModel value;

        public ClearCustomRingtoneClickListener setValue(RuleManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClearCustomRingtoneClick(view);
        }
    }

    /**
     * Click adapter for clearRingtoneButton, forwarding to onClearRingtoneClick; it is installed
     * only in passes where a model is present.
     */
    public static class ClearRingtoneClickListener implements View.OnClickListener {
        public RuleManageViewModel value;

        public ClearRingtoneClickListener setValue(RuleManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClearRingtoneClick(view);
        }
    }

    /**
     * Click adapter for clearVibrationButton, forwarding to onClearVibrationClick; without a model
     * executeBindings installs null in its place.
     */
    public static class ClearVibrationClickListener implements View.OnClickListener {
        public RuleManageViewModel value;

        public ClearVibrationClickListener setValue(RuleManageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClearVibrationClick(view);
        }
    }
}
