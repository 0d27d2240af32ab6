/*
 * Shows a full-screen Compose color picker, starts it from the intent's colorHex extra, and
 * returns the chosen color to the caller as upper-case ARGB hex when the user goes back. One
 * ColorController drives the hue and alpha sliders, the hex label and the preview tile. The back
 * result, the save button, the label and the dialog's starting text all read the picked color from
 * its getSelectedColor() state. A remembered boolean state switches the body between the picker
 * column and a hex-entry dialog, and confirming the dialog parses the typed text into the
 * selectedColor array that colors the preview surface. A top bar action writes the current color
 * to the application store, and a back callback added during composition sets the result and
 * finishes.
 */
package top.quatevik.notificationfilter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import java.util.Locale;

import top.quatevik.notificationfilter.MyApplication;

import unnamed.Alignment;
import unnamed.AlphaSliderKt;
import unnamed.AlphaTileKt;
import unnamed.Applier;
import unnamed.Arrangement;
import unnamed.BackPressedCallback;
import unnamed.ClipModifiers;
import unnamed.ColorController;
import unnamed.ColorControllerKt;
import unnamed.ColorKt;
import unnamed.ColorSpace;
import unnamed.ColumnKt;
import unnamed.ColumnScopeInstance;
import unnamed.ComposableLambdaKt;
import unnamed.ComposableSingletons;
import unnamed.ComposablesKt;
import unnamed.ComposeTracing;
import unnamed.ComposeUiNode;
import unnamed.Composer;
import unnamed.ComposerUpdaters;
import unnamed.ComponentActivityKt;
import unnamed.CompositionLocalMap;
import unnamed.CornerShapes;
import unnamed.DpUtils;
import unnamed.FabKt;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.HueSliderKt;
import unnamed.IconButtonKt;
import unnamed.Intrinsics;
import unnamed.Layouts;
import unnamed.MaterialSurfaceKt;
import unnamed.MaterialTextFieldKt;
import unnamed.MaterialTheme;
import unnamed.MeasurePolicyHolder;
import unnamed.Modifier;
import unnamed.PaddingValues;
import unnamed.QueryBuilder;
import unnamed.RememberSaveableKt;
import unnamed.RowScope;
import unnamed.RuleActionViewModel;
import unnamed.RuleSnackbarKt;
import unnamed.ScaffoldKt;
import unnamed.ScrollBehavior;
import unnamed.SkippableUpdaters;
import unnamed.SpacerKt;
import unnamed.StateFactory;
import unnamed.SurfaceKt;
import unnamed.TextButtonKt;
import unnamed.TextKt;
import unnamed.TextStyles;
import unnamed.ThemeKt;
import unnamed.ThunkFunction;
import unnamed.TopAppBarDefaults;
import unnamed.TopAppBarKt;
import unnamed.Unit;
import unnamed.WindowUtils;

/**
 * Keeps the back dispatcher in a field, so the system back press, the top bar's back icon and the
 * callback added in the content all use one dispatcher.
 */
public final class ColorPickerActivity extends ComponentActivity {
    /**
     * Assigned as the first step of onCreate, and null before that, so onBackPressed and the
     * content lambdas depend on onCreate having run.
     */
    public OnBackPressedDispatcher mOnBackPressedDispatcher;
    @Override
    public void onBackPressed() {
        // Sends the back press through the dispatcher, so the enabled callback added in the
        // content receives it and can set the result before finishing.
        this.mOnBackPressedDispatcher.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before anything else so that the lambdas built below and onBackPressed can reach
        // the dispatcher.
        this.mOnBackPressedDispatcher = getOnBackPressedDispatcher();
        // Called before super.onCreate so the window is set up edge to edge from the start; the
        // paddingValues the Scaffold passes to its body are applied to the column at 261.
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);

        // When the extra is missing, the literal "#FF000000" is parsed instead.
        String colorHex = getIntent().getStringExtra("colorHex");
        // Example: "#FF000000" loses its '#', parses as the long 4278190080, and the int cast
        // wraps it to -16777216, which is 0xFF000000. Parsing goes through long because
        // Integer.parseInt rejects values above 0x7FFFFFFF, so any color with alpha of 0x80 or
        // more needs it. The one-element array lets the dialog's confirm lambda replace the value,
        // since captured locals must be effectively final. A non-hex extra throws
        // NumberFormatException here, before any content is set.
        final long[] selectedColor = {ColorKt.Color((int) Long.parseLong((colorHex == null ? "#FF000000" : colorHex).replace("#", ""), 16))};

        // Root content lambda. It runs again whenever state it reads changes, so every statement
        // in it, including the callback registration at 123, can run many times.
        ComponentActivityKt.setContent(this, null, ComposableLambdaKt.composableLambdaInstance(-843924700, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Skips the whole body when the change-flag test holds and the composer reports that
            // it can skip.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    // Trace calls run only while a trace is active, and each traceEventStart is
                    // matched by a traceEventEnd under the same check further down.
                    ComposeTracing.traceEventStart(-843924700, changed, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous> (ColorPickerActivity.kt:51)");
                }

                // Remember pattern: the view model is created on the first composition only, and
                // the same instance comes back on later passes. Each startReplaceableGroup must be
                // matched by its endReplaceableGroup.
                composer.startReplaceableGroup(-492369756);
                Object rememberedViewModel = composer.rememberedValue();
                if (rememberedViewModel == Composer.Companion.getEmpty()) {
                    rememberedViewModel = new RuleActionViewModel();
                    composer.updateRememberedValue(rememberedViewModel);
                }
                composer.endReplaceableGroup();
                // The same instance is handed to the snackbar host at 213.
                final RuleActionViewModel ruleActionViewModel = (RuleActionViewModel) rememberedViewModel;
                // The nested-scroll connection of this behaviour is attached to the Scaffold's
                // modifier at 144, and the behaviour itself goes to the TopAppBar, so both share
                // one scroll state.
                ScrollBehavior scrollBehavior = TopAppBarDefaults.Companion.enterAlwaysScrollBehavior(null, null, composer, TopAppBarDefaults.ScrollFlags << 6, 0b11);
                composer.startReplaceableGroup(-492369756);
                Object rememberedDialogState = composer.rememberedValue();
                if (rememberedDialogState == Composer.Companion.getEmpty()) {
                    // Dialog visibility starts false, so the picker column is shown first.
                    rememberedDialogState = StateFactory.mutableStateOf(Boolean.FALSE, null, 2, null);
                    composer.updateRememberedValue(rememberedDialogState);
                }
                composer.endReplaceableGroup();
                // Read at 259 and 323 to choose between the column and the dialog. Written by the
                // floating button (true), and by dismiss, confirm and cancel (false).
                final QueryBuilder dialogVisible = (QueryBuilder) rememberedDialogState;

                // 获取当前主题的主色
                final ColorController colorController = ColorControllerKt.rememberColorController(composer, 0b0);
                // Runs on every pass of this lambda, not only the first one, so the controller's
                // base color is set to the theme primary each time the content recomposes.
                colorController.setBaseColor(MaterialTheme.Companion.getColorScheme(composer, MaterialTheme.STABLE).getPrimary());
                
                // 拦截返回键，将颜色数据传递给上一个 Activity
                this.mOnBackPressedDispatcher.addCallback(this, new BackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // A missing resultCode extra gives 0, which equals
                        // Activity.RESULT_CANCELED, so callers must pass the code they want back.
                        int code = getIntent().getIntExtra("resultCode", 0);
                        Intent data = new Intent();
                        // Integer.toHexString drops leading zeros. Opaque red 0xFFFF0000 gives
                        // "ffff0000", upper-cased to "FFFF0000", but alpha 0x0A over red gives
                        // only seven digits, "AFF0000". Unlike the label at 310, no '#' is added.
                        String hex = Integer.toHexString(ColorKt.toArgb(((ColorSpace) colorController.getSelectedColor().getValue()).unboxImpl()));
                        String upperCase = hex.toUpperCase(Locale.getDefault());
                        data.putExtra("color", upperCase);
                        Unit unit = Unit.INSTANCE;
                        // The result is set before finish() so the calling activity receives it.
                        setResult(code, data);
                        finish();
                    }
                }); 
                // Hosts the whole screen. The view model, dialog flag and controller remembered
                // above are captured by every nested lambda below.
                ThemeKt.AppTheme(false, false, ComposableLambdaKt.composableLambda(composer, -1865407509, true, (Function2<Composer, Integer, Unit>) (composer2, changed2) -> {
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventStart(-1865407509, changed2, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous> (ColorPickerActivity.kt:73)");
                        }

                        // Scaffold arguments as filled here: a modifier carrying the scroll
                        // connection, the top bar lambda, the snackbar lambda, the floating button
                        // lambda, and last the body lambda that receives paddingValues.
                        ScaffoldKt.Scaffold(NestedScrollModifierKt.nestedScroll$default(Modifier.Companion, scrollBehavior.getNestedScrollConnection(), null, 2, null), ComposableLambdaKt.composableLambda(composer2, -1118943057, true, (Function2<Composer, Integer, Unit>) (composer3, changed3) -> {
                            if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                                composer3.skipToGroupEnd();
                            } else {
                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventStart(-1118943057, changed3, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:77)");
                                }

                                // Top bar with a back icon button and one action button.
                                // scrollBehavior is passed near the end of the argument list.
                                TopAppBarKt.TopAppBar(ComposableSingletons.Companion.getLambda1(), null, ComposableLambdaKt.composableLambda(composer3, 1817736489, true, (Function2<Composer, Integer, Unit>) (composer4, changed4) -> {
                                    if ((changed4 & 11) == 2 && composer4.getSkipping()) {
                                        composer4.skipToGroupEnd();
                                    } else {
                                        if (ComposeTracing.isTraceInProgress()) {
                                            ComposeTracing.traceEventStart(1817736489, changed4, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:81)");
                                        }

                                        // Goes through the dispatcher rather than calling
                                        // finish(), so tapping the bar's back icon also returns
                                        // the selected color through the callback at 124.
                                        ThunkFunction lambda = () -> {
                                            mOnBackPressedDispatcher.onBackPressed();
                                            return Unit.INSTANCE;
                                        };
                                        IconButtonKt.IconButton(lambda, null, false, null, null, ComposableSingletons.Companion.getLambda2(), composer4, 196608, 30);

                                        if (ComposeTracing.isTraceInProgress()) {
                                            ComposeTracing.traceEventEnd();
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }), ComposableLambdaKt.composableLambda(composer3, 144988128, true, (Function3<RowScope, Composer, Integer, Unit>) (row, composer4, changed4) -> {
                                    // Actions lambda scoped to a RowScope; its skip test uses its
                                    // own flag mask because it takes the extra row parameter.
                                    if ((changed4 & 0b1010001) == 16 && composer4.getSkipping()) {
                                        composer4.skipToGroupEnd();
                                    } else {
                                        if (ComposeTracing.isTraceInProgress()) {
                                            ComposeTracing.traceEventStart(144988128, changed4, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:86)");
                                        }

                                        composer4.startReplaceableGroup(1157296644);
                                        // The save lambda is rebuilt only when the controller
                                        // instance changes, so the same lambda object is reused
                                        // across recompositions.
                                        boolean controllerChanged = composer4.changed(colorController);
                                        Object saveColor = composer4.rememberedValue();
                                        if (controllerChanged || saveColor == Composer.Companion.getEmpty()) {
                                            saveColor = (ThunkFunction) () -> {
                                                // Reads the controller when clicked, not when built,
                                                // so the stored hex matches the sliders at that
                                                // moment; it is upper-case with no '#'.
                                                MyApplication.Companion.getStore().putString(Integer.toHexString(ColorKt.toArgb(((ColorSpace) colorController.getSelectedColor().getValue()).unboxImpl())).toUpperCase(Locale.getDefault()), "color");
                                                return Unit.INSTANCE;
                                            };
                                            composer4.updateRememberedValue(saveColor);
                                        }

                                        composer4.endReplaceableGroup();
                                        // The icon content comes from a shared singleton lambda,
                                        // and the click handler is the remembered save lambda.
                                        IconButtonKt.IconButton((ThunkFunction) saveColor, null, false, null, null, ComposableSingletons.Companion.getLambda3(), composer4, 196608, 30);

                                        if (ComposeTracing.isTraceInProgress()) {
                                            ComposeTracing.traceEventEnd();
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }), null, null, scrollBehavior, composer3, 3462, 50);

                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }), null, ComposableLambdaKt.composableLambda(composer2, -1518449487, true, (Function2<Composer, Integer, Unit>) (composer3, changed3) -> {
                            if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                                composer3.skipToGroupEnd();
                            } else {
                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventStart(-1518449487, changed3, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:76)");
                                }

                                // Snackbar host bound to the view model remembered at 103.
                                RuleSnackbarKt.RuleSnackbar(ruleActionViewModel, null, null, composer3, 6, 6);

                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }), ComposableLambdaKt.composableLambda(composer2, 429280946, true, (Function2<Composer, Integer, Unit>) (composer3, changed3) -> {
                            if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                                composer3.skipToGroupEnd();
                            } else {
                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventStart(429280946, changed3, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:98)");
                                }

                                // Icon and label of the extended floating button come from shared
                                // singleton lambdas; the button opens the hex dialog.
                                Function2 icon = ComposableSingletons.Companion.getLambda4();
                                Function2 text = ComposableSingletons.Companion.getLambda5();
                                
                                composer3.startReplaceableGroup(1157296644);
                                boolean dialogStateChanged = composer3.changed(dialogVisible);
                                Object showDialog = composer3.rememberedValue();
                                if (dialogStateChanged || showDialog == Composer.Companion.getEmpty()) {
                                    // Only sets the flag. The body lambda reads it and swaps the
                                    // column for the dialog on the next recomposition.
                                    showDialog = (ThunkFunction) () -> {
                                        dialogVisible.setValue(Boolean.TRUE);
                                        return Unit.INSTANCE;
                                    };
                                    composer3.updateRememberedValue(showDialog);
                                }

                                composer3.endReplaceableGroup();
                                FabKt.ExtendedFloatingActionButton(icon, text, (ThunkFunction) showDialog, null, false, null, 0L, 0L, null, null, composer3, 54, 1016);
                                
                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }), 0, 0L, 0L, null, ComposableLambdaKt.composableLambda(composer2, 2134336378, true, (Function3<PaddingValues, Composer, Integer, Unit>) (paddingValues, composer3, changed3) -> {
                                // Adds a flag for whether paddingValues changed before the skip
                                // test, so new padding forces the body to run again.
                                if ((((changed3 & 0xe) == 0 ? (composer3.changed(paddingValues) ? 4 : 2) | changed3 : changed3) & 0b1011011) == 18 && composer3.getSkipping()) {
                                    composer3.skipToGroupEnd();
                                } else {
                                    if (ComposeTracing.isTraceInProgress()) {
                                        ComposeTracing.traceEventStart(2134336378, changed3, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:106)");
                                    }

                                    composer3.startReplaceableGroup(-414372327);
                                    // The column exists only while the dialog is hidden, so the
                                    // sliders, label and tile leave composition while the hex
                                    // dialog is open.
                                    if (!(Boolean) dialogVisible.getValue()) {
                                        Modifier.Companion modifierCompanion = Modifier.Companion;
                                        // Scaffold padding goes on first, then PaddingKt.k adds 16
                                        // dp on top of it.
                                        Modifier paddedModifier = PaddingKt.padding(modifierCompanion, paddingValues);
                                        Modifier columnModifier = PaddingKt.k(paddedModifier, DpUtils.dp(16), 0.0f, 2, null);
                                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                                        // Expanded Column layout. The groups opened here, at 266
                                        // and at 292, and the node started at 275, are closed in
                                        // reverse order at 315 to 318; adding a start without its
                                        // end breaks the composition's group structure.
                                        composer3.startReplaceableGroup(-483455358);
                                        // Column children are stacked from the top and centred
                                        // horizontally.
                                        MeasurePolicyHolder measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Companion.getTop(), horizontalAlignment, composer3, 48);
                                        composer3.startReplaceableGroup(-1323940314);
                                        int compositeKeyHash = ComposablesKt.currentCompositeKeyHash(composer3, 0);
                                        CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                        ThunkFunction nodeFactory = nodeCompanion.getConstructor();
                                        Function3 materializer = Layouts.materializerOf(columnModifier);
                                        // Checks the applier type before any node is created or
                                        // reused.
                                        if (!(composer3.getApplier() instanceof Applier)) {
                                            ComposablesKt.invalidApplier();
                                        }
                                        composer3.startReusableNode();
                                        // A new layout node is created only while inserting; on
                                        // recomposition the existing node is reused instead.
                                        if (composer3.getInserting()) {
                                            composer3.createNode(nodeFactory);
                                        } else {
                                            composer3.useNode();
                                        }

                                        Composer nodeUpdater = ComposerUpdaters.of(composer3);
                                        // Measure policy and composition locals are written on
                                        // every pass, and the setter decides whether anything
                                        // changed.
                                        ComposerUpdaters.set(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                                        ComposerUpdaters.set(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                        // The key hash is pushed to the node only when inserting
                                        // or when it differs from the remembered one, which avoids
                                        // repeating the update on each recomposition.
                                        if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                                            nodeUpdater.updateRememberedValue(compositeKeyHash);
                                            nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
                                        }

                                        // Applies the column modifier, with the padding from 261
                                        // and 262, to the node before its children are emitted.
                                        materializer.invoke(SkippableUpdaters.box(SkippableUpdaters.create(composer3)), composer3, 0);
                                        composer3.startReplaceableGroup(2058660585);
                                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                                        // Vertical gap of 16 dp above the preview surface.
                                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, DpUtils.dp(16)), composer3, 6);

                                        // Preview surface 230 dp tall. The color passed is
                                        // selectedColor[0], meaning the value parsed from the
                                        // intent or the last value set by the dialog's confirm
                                        // button, rather than the controller's selected color.
                                        SurfaceKt.Surface(SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), DpUtils.dp(230)), colorController, null, null, false, null, ColorSpace.boxImpl(selectedColor[0]), composer3, 6, 60);
                                        
                                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, DpUtils.dp(16)), composer3, 6);

                                        // 创建色调滑块
                                        Modifier sliderModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                                        // The hue slider writes into the shared controller, so
                                        // moving it changes what the label, tile, save button and
                                        // back result read.
                                        HueSliderKt.HueSlider(SizeKt.i(PaddingKt.i(sliderModifier, DpUtils.dp(10)), DpUtils.dp(35)), colorController, 0.0f, 0.0f, 0L, null, 0.0f, 0L, 0.0f, null, null, composer3, 6, 0, 2044);

                                        // 创建透明度滑块
                                        AlphaSliderKt.AlphaSlider(SizeKt.i(modifierCompanion, DpUtils.dp(35)), colorController, 0.0f, 0.0f, 0L, null, 0.0f, 0L, 0.0f, null, 0L, 0L, 0.0f, null, composer3, 6, 0, 16380);

                                        // Gap of 16 dp between the sliders and the hex label.
                                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, DpUtils.dp(16)), composer3, 6);

                                        // 颜色预览文本
                                        TextKt.Text("#" + Integer.toHexString(ColorKt.toArgb(((ColorSpace) colorController.getSelectedColor().getValue()).unboxImpl())).toUpperCase(Locale.getDefault()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);

                                        // 颜色预览框
                                        AlphaTileKt.AlphaTile(ClipModifiers.clip(SizeKt.r(modifierCompanion, DpUtils.dp(80)), CornerShapes.rounded(DpUtils.dp(6))), colorController, 0L, 0L, 0L, 0.0f, composer3, 0, 60);

                                        // Closes in reverse order: the content group from 292, the
                                        // node, then the groups from 266 and 264.
                                        composer3.endReplaceableGroup();
                                        composer3.endNode();
                                        composer3.endReplaceableGroup();
                                        composer3.endReplaceableGroup();
                                    }
                                    // Closes the group opened at 258. It sits outside the if, so
                                    // the pairing holds whether or not the column was emitted.
                                    composer3.endReplaceableGroup();
                                    
                                    // 颜色修改对话框
                                    if ((Boolean) dialogVisible.getValue()) {
                                        // With no inputs, the saved text is never reset by a key
                                        // change; it is only restored or created by the
                                        // initializer below.
                                        Object[] inputs = new Object[0];
                                        composer3.startReplaceableGroup(1157296644);
                                        boolean controllerChanged = composer3.changed(colorController);
                                        Object initHexText = composer3.rememberedValue();
                                        if (controllerChanged || initHexText == Composer.Companion.getEmpty()) {
                                            // The initializer starts the field with the
                                            // controller's current color as upper-case hex without
                                            // '#'. The lambda itself is remembered and rebuilt
                                            // only when the controller instance changes.
                                            initHexText = (ThunkFunction) () -> {
                                                String hex = Integer.toHexString(ColorKt.toArgb(((ColorSpace) colorController.getSelectedColor().getValue()).unboxImpl()));
                                                return StateFactory.mutableStateOf(hex.toUpperCase(Locale.getDefault()), null, 2, null);
                                            };
                                            composer3.updateRememberedValue(initHexText);
                                        }

                                        composer3.endReplaceableGroup();
                                        // rememberSaveable keeps the typed text across
                                        // recompositions and across saved-instance-state restore,
                                        // such as after a configuration change.
                                        final QueryBuilder hexText = (QueryBuilder) RememberSaveableKt.rememberSaveable(inputs, null, null, (ThunkFunction) initHexText, composer3, 8, 6);
                                        composer3.startReplaceableGroup(1157296644);
                                        boolean dialogStateChanged = composer3.changed(dialogVisible);
                                        Object onDismiss = composer3.rememberedValue();
                                        if (dialogStateChanged || onDismiss == Composer.Companion.getEmpty()) {
                                            // Dismissing the dialog only hides it; the typed text
                                            // is not applied anywhere.
                                            onDismiss = (ThunkFunction) () -> {
                                                dialogVisible.setValue(Boolean.FALSE);
                                                return Unit.INSTANCE;
                                            };
                                            composer3.updateRememberedValue(onDismiss);
                                        }

                                        composer3.endReplaceableGroup();

                                        // Dialog arguments as filled here: the dismiss handler,
                                        // the confirm button lambda, the cancel button lambda, a
                                        // shared singleton lambda, and the lambda holding the text
                                        // field.
                                        MaterialSurfaceKt.Dialog((ThunkFunction) onDismiss,
                                                ComposableLambdaKt.composableLambda(composer3, 1983933616, true,
                                                        (Function2<Composer, Integer, Unit>) (composer4, changed4) -> {
                                                            if ((changed4 & 11) == 2 && composer4.getSkipping()) {
                                                                composer4.skipToGroupEnd();
                                                            } else {
                                                                if (ComposeTracing.isTraceInProgress()) {
                                                                    ComposeTracing.traceEventStart(1983933616, changed4, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:182)");
                                                                }

                                                                // Confirm hides the dialog before parsing, so the
                                                                // column comes back whether parsing succeeds or not.
                                                                TextButtonKt.TextButton((ThunkFunction) () -> {
                                                                    // 关闭对话框
                                                                    dialogVisible.setValue(Boolean.FALSE);
                                                                    // Example: "FF00FF00" parses to the long 4278255360
                                                                    // and casts to the int 0xFF00FF00. Six digits such
                                                                    // as "00FF00" give 0x0000FF00, with alpha zero,
                                                                    // because no alpha is added. More than eight digits
                                                                    // keep only the low 32 bits, so "123456789" becomes
                                                                    // 0x23456789.
                                                                    try {
                                                                        // 应用颜色
                                                                        selectedColor[0] = ColorKt.Color((int) Long.parseLong(getCurrentHexText(hexText).replace("#", ""), 16));
                                                                    } catch (Exception e) {
                                                                        // Text that is not hex, such as "GG", throws
                                                                        // NumberFormatException here. The user sees a short
                                                                        // toast and selectedColor[0] keeps its previous
                                                                        // value.
                                                                        Toast.makeText(ColorPickerActivity.this, "颜色错误！", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                }, null, false, null, null, null, null, null, null, ComposableSingletons.Companion.getLambda6(), composer4, 805306368, 510);

                                                                if (ComposeTracing.isTraceInProgress()) {
                                                                    ComposeTracing.traceEventEnd();
                                                                }
                                                            }
                                                            return Unit.INSTANCE;
                                                        }), null,
                                                ComposableLambdaKt.composableLambda(composer3, 1872025394, true,
                                                        (Function2<Composer, Integer, Unit>) (composer4, changed4) -> {
                                                            if ((changed4 & 11) == 2 && composer4.getSkipping()) {
                                                                composer4.skipToGroupEnd();
                                                            } else {
                                                                if (ComposeTracing.isTraceInProgress()) {
                                                                    ComposeTracing.traceEventStart(1872025394, changed4, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:199)");
                                                                }

                                                                composer4.startReplaceableGroup(1157296644);
                                                                // Cancel button: its remembered handler is rebuilt
                                                                // only when the dialog state changes.
                                                                boolean visibleChanged = composer4.changed(dialogVisible);
                                                                Object closeDialog = composer4.rememberedValue();
                                                                if (visibleChanged || closeDialog == Composer.Companion.getEmpty()) {
                                                                    closeDialog = (ThunkFunction) () -> {
                                                                        // Hides the dialog without touching the color or the
                                                                        // typed text.
                                                                        dialogVisible.setValue(Boolean.FALSE);
                                                                        return Unit.INSTANCE;
                                                                    };
                                                                    composer4.updateRememberedValue(closeDialog);
                                                                }

                                                                composer4.endReplaceableGroup();
                                                                TextButtonKt.TextButton((ThunkFunction) closeDialog, null, false, null, null, null, null, null, null, ComposableSingletons.Companion.getLambda7(), composer4, 805306368, 510);
                                                                
                                                                if (ComposeTracing.isTraceInProgress()) {
                                                                    ComposeTracing.traceEventEnd();
                                                                }
                                                            }
                                                            return Unit.INSTANCE;
                                                        }), null, ComposableSingletons.Companion.getLambda8(),
                                                ComposableLambdaKt.composableLambda(composer3, -443320587, true,
                                                        (Function2<Composer, Integer, Unit>) (composer4, changed4) -> {
                                                            if ((changed4 & 11) == 2 && composer4.getSkipping()) {
                                                                composer4.skipToGroupEnd();
                                                            } else {
                                                                if (ComposeTracing.isTraceInProgress()) {
                                                                    ComposeTracing.traceEventStart(-443320587, changed4, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:169)");
                                                                }

                                                                // The field shows the saveable text state. Each
                                                                // keystroke goes through setCurrentHexText, and the
                                                                // write makes the field and counter recompose with
                                                                // the new value.
                                                                String flag = getCurrentHexText(hexText);
                                                                composer4.startReplaceableGroup(1157296644);
                                                                // The change callback is rebuilt only when the
                                                                // hexText state object changes, not on every
                                                                // keystroke.
                                                                boolean textChanged = composer4.changed(hexText);
                                                                Object onValueChange = composer4.rememberedValue();
                                                                if (textChanged || onValueChange == Composer.Companion.getEmpty()) {
                                                                    onValueChange = new Function1() {
                                                                        @Override
                                                                        public Object invoke(Object o) {
                                                                            setCurrentHexText(hexText, (String) o);
                                                                            return Unit.INSTANCE;
                                                                        }
                                                                    };
                                                                    composer4.updateRememberedValue(onValueChange);
                                                                }

                                                                composer4.endReplaceableGroup();
                                                                // The lambda passed in the middle of this argument
                                                                // list is one of the field's content slots and draws
                                                                // the length counter.
                                                                MaterialTextFieldKt.OutlinedTextField(flag, (Function1) onValueChange, null, false, false, null, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer4, 1690152158, true,
                                                                                (Function2<Composer, Integer, Unit>) (composer5, changed5) -> {
                                                                                    if ((changed5 & 11) == 2 && composer5.getSkipping()) {
                                                                                        composer5.skipToGroupEnd();
                                                                                    } else {
                                                                                        if (ComposeTracing.isTraceInProgress()) {
                                                                                            ComposeTracing.traceEventStart(1690152158, changed5, -1, "top.quatevik.notificationfilter.ui.activity.ColorPickerActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ColorPickerActivity.kt:174)");
                                                                                        }

                                                                                        Modifier counterModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
                                                                                        // The counter shows the typed length against 8, the
                                                                                        // length of a full AARRGGBB value. Input is not
                                                                                        // capped, so nine characters show as "9/8". The text
                                                                                        // is end-aligned across the full width.
                                                                                        TextKt.Text(getCurrentHexText(hexText).length() + "/8", counterModifier, 0L, 0L, null, null, null, 0L, null, TextStyles.box(TextStyles.Companion.getEnd()), 0L, 0, false, 0, 0, null, null, composer5, 48, 0, 130556);
                                                                                        
                                                                                        if (ComposeTracing.isTraceInProgress()) {
                                                                                            ComposeTracing.traceEventEnd();
                                                                                        }
                                                                                    }
                                                                                    return Unit.INSTANCE;
                                                                                }), false, null, null, null, true, 0, 0, null, null, null, composer4, 0, 12583296, 0, 8253436);

                                                                if (ComposeTracing.isTraceInProgress()) {
                                                                    ComposeTracing.traceEventEnd();
                                                                }
                                                            }
                                                            return Unit.INSTANCE;
                                                        }), null, 0L, 0L, 0L, 0L, 0.0f, null, composer3, 1772592, 0, 16276);
                                    }
                                    // Ends the trace for the body lambda; the matching start is at
                                    // 255.
                                    if (ComposeTracing.isTraceInProgress()) {
                                        ComposeTracing.traceEventEnd();
                                    }
                                }
                                return Unit.INSTANCE;
                            }), composer2, 805334064, 484);

                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }), composer, 384, 3);

                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }), 1, null);
    }

    /**
     * Returns the state's value cast to String. Only the initializer at 329 and setCurrentHexText
     * write this state, and both write strings, so the cast holds.
     */
    private static final String getCurrentHexText(QueryBuilder queryBuilder) {
        return (String) queryBuilder.getValue();
    }

    /**
     * Writing the state makes its readers, such as the text field and the counter, recompose with
     * the new text.
     */
    private static void setCurrentHexText(QueryBuilder queryBuilder, String str) {
        queryBuilder.setValue(str);
    }

}
