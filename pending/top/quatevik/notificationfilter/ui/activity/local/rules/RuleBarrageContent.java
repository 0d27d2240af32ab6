/*
 * Draws the Compose screen for editing a barrage rule, with initial values taken from a
 * RuleBarrageData. renderContent runs as the body of this two-argument lambda. It remembers one
 * state per setting: speed, time, display types, position, style type, background colour, the
 * three texts with their visibility flags, and the font styles. It registers a back-press callback
 * that receives those states, sets up a colour-picker launcher and a view model, and reads a
 * show-status flag from shared preferences. It then hands everything to RuleBarrageThemedContent
 * inside NotificationFilterTheme. The static getter and setter pairs only cast or box the value
 * held in a MutableState.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData;
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel;

import unnamed.ActivityResultRegistryKt;
import unnamed.AppTheme;
import unnamed.CollectionsKt;
import unnamed.ColorKt;
import unnamed.ComposableLambdaKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.FontStyleItem;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ManagedActivityResultLauncher;
import unnamed.MutableState;
import unnamed.NavigationState;
import unnamed.ResultContract;
import unnamed.RuleActionViewModel;
import unnamed.SaveableKt;
import unnamed.ScrollBehavior;
import unnamed.SizeConverter;
import unnamed.SnapshotList;
import unnamed.SnapshotStateKt;
import unnamed.StringCompanionObject;
import unnamed.TextFieldValue;
import unnamed.ThemeKt;
import unnamed.TopAppBarDefaults;
import unnamed.Unit;

/**
 * Passing 2 to the superclass gives the lambda arity two, which matches invoke(Object, Object).
 * All three fields are fixed in the constructor and read on every composition.
 */
public final class RuleBarrageContent extends LambdaBase implements Function2 {
    /**
     * Gives the initial value of each remembered state, read only on first composition. The
     * display-type and font-style lists are different: they are refilled from it on every run of
     * the body whenever its lists are non-empty.
     */
    public final RuleBarrageData data;
    /**
     * Owns the back-press dispatcher, acts as the lifecycle owner for the callback, and is passed
     * on to the themed content.
     */
    public final RuleBarrageActivity activity;
    /**
     * Not read here; it is passed unchanged to the themed content.
     */
    public final NavigationState navigationState;

    public RuleBarrageContent(RuleBarrageData data, RuleBarrageActivity activity, NavigationState navigationState) {
        super(2);
        this.data = data;
        this.activity = activity;
        this.navigationState = navigationState;
    }

    // Accessors used by the nested composable lambdas to read and write the delegated states.
    public static final void access$setShowStatus(MutableState state, boolean value) {
        setShowStatus(state, value);
    }

    public static final int access$getPosition(MutableState state) {
        return getPosition(state);
    }

    public static final int access$getStyleType(MutableState state) {
        return getStyleType(state);
    }

    public static final void access$setStyleType(MutableState state, int value) {
        setStyleType(state, value);
    }

    /**
     * The state holds a boxed Float, seeded from data.getSpeed(). Casting to Number lets any
     * numeric box be read as a float.
     */
    public static final float getSpeed(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final String getBgColor(MutableState state) {
        return (String) state.getValue();
    }

    public static final void setBgColor(MutableState state, String value) {
        state.setValue(value);
    }

    public static final TextFieldValue getTitleText(MutableState state) {
        return (TextFieldValue) state.getValue();
    }

    public static final void setTitleText(MutableState state, TextFieldValue value) {
        state.setValue(value);
    }

    /**
     * Unboxing the Boolean throws a NullPointerException if the state ever holds null; the same
     * applies to every boolean getter below.
     */
    public static final boolean isTitleVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setTitleVisible(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final TextFieldValue getSubTitle(MutableState state) {
        return (TextFieldValue) state.getValue();
    }

    public static final void setSubTitle(MutableState state, TextFieldValue value) {
        state.setValue(value);
    }

    public static final boolean isSubTitleVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setSubTitleVisible(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final TextFieldValue getContentText(MutableState state) {
        return (TextFieldValue) state.getValue();
    }

    public static final void setContentText(MutableState state, TextFieldValue value) {
        state.setValue(value);
    }

    public static final boolean isContentVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setContentVisible(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Holds the value seeded from data.getTime(), converted to float in renderContent.
     */
    public static final float getTime(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final boolean isShowStatus(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setShowStatus(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Both position and style type are stored as boxed Integers and read back with intValue.
     */
    public static final int getPosition(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final int getStyleType(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * The int is autoboxed to Integer before storing, which keeps it readable by getStyleType.
     */
    public static final void setStyleType(MutableState state, int value) {
        state.setValue(value);
    }

    public static final float access$getSpeed(MutableState state) {
        return getSpeed(state);
    }

    public static final String access$getBgColor(MutableState state) {
        return getBgColor(state);
    }

    public static final void access$setBgColor(MutableState state, String value) {
        setBgColor(state, value);
    }

    public static final TextFieldValue access$getTitleText(MutableState state) {
        return getTitleText(state);
    }

    public static final void access$setTitleText(MutableState state, TextFieldValue value) {
        setTitleText(state, value);
    }

    public static final boolean access$isTitleVisible(MutableState state) {
        return isTitleVisible(state);
    }

    public static final void access$setTitleVisible(MutableState state, boolean value) {
        setTitleVisible(state, value);
    }

    public static final TextFieldValue access$getSubTitle(MutableState state) {
        return getSubTitle(state);
    }

    public static final void access$setSubTitle(MutableState state, TextFieldValue value) {
        setSubTitle(state, value);
    }

    public static final boolean access$isSubTitleVisible(MutableState state) {
        return isSubTitleVisible(state);
    }

    public static final void access$setSubTitleVisible(MutableState state, boolean value) {
        setSubTitleVisible(state, value);
    }

    public static final TextFieldValue access$getContentText(MutableState state) {
        return getContentText(state);
    }

    public static final void access$setContentText(MutableState state, TextFieldValue value) {
        setContentText(state, value);
    }

    public static final boolean access$isContentVisible(MutableState state) {
        return isContentVisible(state);
    }

    public static final void access$setContentVisible(MutableState state, boolean value) {
        setContentVisible(state, value);
    }

    public static final float access$getTime(MutableState state) {
        return getTime(state);
    }

    public static final boolean access$isShowStatus(MutableState state) {
        return isShowStatus(state);
    }

    public final void renderContent(Composer $composer, int $changed) {
        // The mask 11 selects the change bits for the composer parameter. For example, $changed =
        // 2 gives 2 & 11 = 2. That means nothing changed, so if the composer is also skipping, the
        // whole body is skipped and every remembered state keeps its value.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The trace start here is paired with traceEventEnd at the end of the else branch.
            // Both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-62565302, $changed, -1,
                        "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous> (RuleBarrageActivity.kt:71)");
            }
            RuleBarrageData speedData = this.data;
            // Each startReplaceableGroup, rememberedValue and updateRememberedValue block builds
            // its state only when the slot holds the Empty sentinel, which happens on first
            // composition. Later runs reuse the stored object, so a later change in data does not
            // reset speed or any other remembered value.
            $composer.startReplaceableGroup(-492369756);
            Object speedValue = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (speedValue == companion.getEmpty()) {
                // The trailing 2 is the defaults mask, so the default equality policy is used.
                speedValue = SnapshotStateKt.mutableStateOf$default((float) speedData.getSpeed(), null, 2, null);
                $composer.updateRememberedValue(speedValue);
            }
            $composer.endReplaceableGroup();
            MutableState speed$delegate = (MutableState) speedValue;
            RuleBarrageData timeData = this.data;
            $composer.startReplaceableGroup(-492369756);
            Object timeValue = $composer.rememberedValue();
            if (timeValue == companion.getEmpty()) {
                timeValue = SnapshotStateKt.mutableStateOf$default((float) timeData.getTime(), null, 2, null);
                $composer.updateRememberedValue(timeValue);
            }
            $composer.endReplaceableGroup();
            MutableState time$delegate = (MutableState) timeValue;
            $composer.startReplaceableGroup(-492369756);
            Object displayTypesValue = $composer.rememberedValue();
            if (displayTypesValue == companion.getEmpty()) {
                // These default display types 0 to 3 are created once. They are used only when
                // data supplies no display types.
                displayTypesValue = SnapshotStateKt.mutableStateListOf(new Integer[]{0, 1, 2, 3});
                $composer.updateRememberedValue(displayTypesValue);
            }
            $composer.endReplaceableGroup();
            SnapshotList displayTypeList = (SnapshotList) displayTypesValue;
            // This check sits outside the remember group, so it runs on every execution of the
            // body. When data lists display types, the remembered list is cleared and refilled
            // with them. When it lists none, the current contents stay.
            if (!this.data.getStyle().getDisplayType().isEmpty()) {
                displayTypeList.clear();
                displayTypeList.addAll(this.data.getStyle().getDisplayType());
            }
            RuleBarrageData positionData = this.data;
            $composer.startReplaceableGroup(-492369756);
            Object positionValue = $composer.rememberedValue();
            if (positionValue == companion.getEmpty()) {
                positionValue = SnapshotStateKt.mutableStateOf$default(positionData.getPosition(), null, 2, null);
                $composer.updateRememberedValue(positionValue);
            }
            $composer.endReplaceableGroup();
            MutableState position$delegate = (MutableState) positionValue;
            RuleBarrageData styleData = this.data;
            $composer.startReplaceableGroup(-492369756);
            Object styleValue = $composer.rememberedValue();
            if (styleValue == companion.getEmpty()) {
                styleValue = SnapshotStateKt.mutableStateOf$default(styleData.getStyle().getType(), null, 2, null);
                $composer.updateRememberedValue(styleValue);
            }
            $composer.endReplaceableGroup();
            MutableState style$delegate = (MutableState) styleValue;
            RuleBarrageData bgColorData = this.data;
            $composer.startReplaceableGroup(-492369756);
            Object bgColorValue = $composer.rememberedValue();
            if (bgColorValue == companion.getEmpty()) {
                bgColorValue = SnapshotStateKt.mutableStateOf$default(bgColorData.getStyle().getBackground().getColor(), null, 2, null);
                $composer.updateRememberedValue(bgColorValue);
            }
            $composer.endReplaceableGroup();
            MutableState bgColor$delegate = (MutableState) bgColorValue;
            // With an empty inputs array the saved text is never reset by a key change. The
            // TextFieldValue saver lets the text survive activity recreation, and
            // TitleTextState(data) supplies the first value.
            Object[] inputs = new Object[0];
            TextFieldValue.Companion saverCompanion = TextFieldValue.Companion;
            MutableState TitleText$delegate = SaveableKt.rememberSaveableState(inputs, saverCompanion.getSaver(), null, new TitleTextState(this.data), $composer, 72, 4);
            // Each visibility flag is saveable too, with its first value supplied by the matching
            // provider singleton and no custom saver.
            MutableState TitleIsVisiac$delegate = (MutableState) SaveableKt.rememberSaveable(new Object[0], null, null, FalseStateProvider3.INSTANCE, $composer, 3080, 6);
            MutableState subTitle$delegate = SaveableKt.rememberSaveableState(new Object[0], saverCompanion.getSaver(), null, new SubtitleTextState(this.data), $composer, 72, 4);
            MutableState subTitleIsVisiac$delegate = (MutableState) SaveableKt.rememberSaveable(new Object[0], null, null, FalseStateProvider2.INSTANCE, $composer, 3080, 6);
            MutableState contentText$delegate = SaveableKt.rememberSaveableState(new Object[0], saverCompanion.getSaver(), null, new ContentTextState(this.data), $composer, 72, 4);
            MutableState contentIsVisiac$delegate = (MutableState) SaveableKt.rememberSaveable(new Object[0], null, null, FalseStateProvider.INSTANCE, $composer, 3080, 6);
            $composer.startReplaceableGroup(-492369756);
            Object fontStylesValue = $composer.rememberedValue();
            if (fontStylesValue == companion.getEmpty()) {
                // Three default font styles taken from the theme's text styles
                FontStyleItem[] defaultFontStyles = new FontStyleItem[3];
                // The constructor argument is a display type, the same field that is copied from
                // each data font style further down. The defaults use 1, 2 and 3, tied to the
                // primary, secondary and tertiary theme text styles.
                FontStyleItem fontStyleItem = new FontStyleItem(1);
                defaultFontStyles[0] = fontStyleItem;
                fontStyleItem.setSize(SizeConverter.toFloat(AppTheme.getInstance().getPrimary().getFontSize()));
                Object[] formatArgs = new Object[1];
                long primaryColor = AppTheme.getInstance().getPrimary().getColor();
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                formatArgs[0] = ColorKt.toArgb(primaryColor);
                // %06X sets only a minimum width of six hex digits. A negative ARGB int is printed
                // as unsigned, so -1 becomes "#FFFFFFFF", while 0x336699 becomes "#336699".
                String format = String.format("#%06X", Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                fontStyleItem.setStartColor(format);
                // The end colour is copied from the start-colour state right after it is set, so
                // each default starts with both ends equal.
                fontStyleItem.setEndColor((String) fontStyleItem.getStartColorState().getValue());
                Unit unit = Unit.INSTANCE;
                FontStyleItem fontStyleItem2 = new FontStyleItem(2);
                defaultFontStyles[1] = fontStyleItem2;
                fontStyleItem2.setSize(SizeConverter.toFloat(AppTheme.getInstance().getSecondary().getFontSize()));
                String format2 = String.format("#%06X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(ColorKt.toArgb(AppTheme.getInstance().getSecondary().getColor()))}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                fontStyleItem2.setStartColor(format2);
                fontStyleItem2.setEndColor((String) fontStyleItem2.getStartColorState().getValue());
                FontStyleItem fontStyleItem3 = new FontStyleItem(3);
                defaultFontStyles[2] = fontStyleItem3;
                fontStyleItem3.setSize(SizeConverter.toFloat(AppTheme.getInstance().getTertiary().getFontSize()));
                String format3 = String.format("#%06X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(ColorKt.toArgb(AppTheme.getInstance().getTertiary().getColor()))}, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                fontStyleItem3.setStartColor(format3);
                fontStyleItem3.setEndColor((String) fontStyleItem3.getStartColorState().getValue());
                // The list is stored once and later reused by identity. The result handler below
                // detects replacement of the list, not edits to its contents.
                fontStylesValue = SnapshotStateKt.mutableStateListOf(defaultFontStyles);
                $composer.updateRememberedValue(fontStylesValue);
            }
            $composer.endReplaceableGroup();
            SnapshotList feList = (SnapshotList) fontStylesValue;
            // Like the display types, this runs on every execution of the body. A non-empty
            // font-style list in data replaces the remembered list, with size, types, colours and
            // weight copied into a FontStyleItem for each entry.
            if (!this.data.getStyle().getFontStyle().isEmpty()) {
                feList.clear();
                Iterable fontStyles = this.data.getStyle().getFontStyle();
                // The capacity comes from the collection size, or 10 if the size is not known.
                Collection<FontStyleItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fontStyles, 10));
                for (RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle fontStyle : (Iterable<RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle>) fontStyles) {
                    FontStyleItem item = new FontStyleItem(fontStyle.getDisplayType());
                    item.setSize(fontStyle.getSize());
                    item.setTypes(fontStyle.getTypes());
                    item.setStartColor(fontStyle.getStartColor());
                    item.setEndColor(fontStyle.getEndColor());
                    item.setWeight(fontStyle.getWeight());
                    list.add(item);
                }
                feList.addAll(list);
            }
            OnBackPressedDispatcher dispatcher = RuleBarrageActivity.getBackPressedDispatcher(this.activity);
            // The dispatcher is a late-initialised property, so a null means it was never set. In
            // that case the call throws UninitializedPropertyAccessException instead of reaching
            // addCallback.
            if (dispatcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOnBackPressedDispatcher");
                dispatcher = null;
            }
            RuleBarrageActivity ruleBarrageActivity = this.activity;
            // The callback is tied to the activity's lifecycle and receives the live lists and
            // states. A back press can then read the user's current edits rather than the values
            // from data.
            dispatcher.addCallback(ruleBarrageActivity,
                    new RuleBarrageBackPressedCallback(ruleBarrageActivity, displayTypeList, feList, position$delegate, speed$delegate, time$delegate,
                            TitleText$delegate, subTitle$delegate, contentText$delegate, style$delegate, bgColor$delegate));
            ResultContract contract = new ResultContract();
            $composer.startReplaceableGroup(511388516);
            // The handler is rebuilt if the font-style list or the background-colour state is a
            // different instance than last time, or if nothing has been stored yet. Otherwise the
            // stored handler is reused.
            boolean invalid = $composer.changed(feList) | $composer.changed(bgColor$delegate);
            Object resultHandler = $composer.rememberedValue();
            if (invalid || resultHandler == Composer.Companion.getEmpty()) {
                resultHandler = new ColorPickerResultHandler(feList, bgColor$delegate);
                $composer.updateRememberedValue(resultHandler);
            }
            $composer.endReplaceableGroup();
            // Results from the ResultContract are delivered to the handler, which has the
            // font-style list and the background-colour state to write to.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultHandler, $composer, 8);
            $composer.startReplaceableGroup(-492369756);
            Object viewModelValue = $composer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            if (viewModelValue == companion2.getEmpty()) {
                // The view model is held only in the composition slot, so it lasts as long as this
                // composition and is created again with it.
                viewModelValue = new RuleActionViewModel();
                $composer.updateRememberedValue(viewModelValue);
            }
            $composer.endReplaceableGroup();
            RuleActionViewModel viewModel = (RuleActionViewModel) viewModelValue;
            // The trailing 3 marks both leading arguments as defaults, and $stable is shifted into
            // the flags that describe the receiver.
            ScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.d(null, null, $composer, TopAppBarDefaults.$stable << 6, 3);
            $composer.startReplaceableGroup(-492369756);
            Object showStatusValue = $composer.rememberedValue();
            if (showStatusValue == companion2.getEmpty()) {
                // The preference is read only on first composition and defaults to false when the
                // key is absent. Later changes come through the state itself.
                showStatusValue = SnapshotStateKt.mutableStateOf$default(
                        MyApplication.Companion.getInstance().getSharedPreferences().getBoolean("barrage_notification_action_show_status", false), null,
                        2, null);
                $composer.updateRememberedValue(showStatusValue);
            }
            $composer.endReplaceableGroup();
            MutableState showStatus$delegate = (MutableState) showStatusValue;
            // The content lambda is keyed and tracked, so the themed content recomposes when the
            // captured states change. It receives every state built above, including the launcher
            // and the view model.
            ThemeKt.NotificationFilterTheme(false, false,
                    ComposableLambdaKt.composableLambda($composer, -1637823855, true,
                            new RuleBarrageThemedContent(scrollBehavior, this.activity, showStatus$delegate, this.navigationState, displayTypeList, feList,
                                    position$delegate, speed$delegate, time$delegate, TitleText$delegate, subTitle$delegate, contentText$delegate,
                                    style$delegate, bgColor$delegate, viewModel, TitleIsVisiac$delegate, subTitleIsVisiac$delegate,
                                    contentIsVisiac$delegate, launcher)), $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
