/*
 * Activity hosting the editor for the barrage-notification action. onCreate captures the
 * back-pressed dispatcher, loads the caller's variables plus the global variable text into
 * variableMap, parses the incoming rule JSON from the "data" extra, and sets a Compose tree rooted
 * in RuleBarrageContent together with a BarrageOverlayManager used for previews. Helper classes in
 * this package reach its state through the static accessors and build export objects through
 * createRuleBarrageData, which both the preview button and the back-press callback call.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData;
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel;

import unnamed.AnnotatedString;
import unnamed.BarrageOverlayManager;
import unnamed.ComponentActivityKt;
import unnamed.ComposableLambdaKt;
import unnamed.FontStyleState;
import unnamed.ObservableList;
import unnamed.RuleValueResolver;
import unnamed.WindowCompatHelper;

/**
 * 编辑“弹幕通知”动作的界面。
 * <p>
 * 返回时将当前配置转换成 {@link RuleBarrageData}，以 JSON 形式放入结果 Intent。
 */
public final class RuleBarrageActivity extends ComponentActivity {

    /**
     * Assigned in onCreate; null until then, so the static accessor and onBackPressed depend on
     * onCreate having run.
     */
    public OnBackPressedDispatcher backPressedDispatcher;

    /**
     * Insertion-ordered map, filled by loadVariables with whatever keys and values the resolver
     * returns.
     */
    public final Map variableMap = new LinkedHashMap<>();

    /**
     * Static accessor BackNavigationAction uses to reach the dispatcher.
     */
    public static final OnBackPressedDispatcher getBackPressedDispatcher(RuleBarrageActivity activity) {
        return activity.backPressedDispatcher;
    }

    /**
     * Returns the live map itself, so changes through it affect the activity's map.
     */
    public static final Map getVariableMap(RuleBarrageActivity activity) {
        return activity.variableMap;
    }

    /**
     * Static bridge to buildRuleBarrageData, letting the callback classes build export data from
     * just an activity reference.
     */
    public static final RuleBarrageData createRuleBarrageData(
            RuleBarrageActivity activity,
            int position,
            float speed,
            float time,
            AnnotatedString color,
            AnnotatedString background,
            AnnotatedString border,
            int type,
            ObservableList colors,
            ObservableList fontStyles,
            String text
    ) {
        return activity.buildRuleBarrageData(position, speed, time, color, background, border, type, colors, fontStyles, text);
    }

    /**
     * 合并 Intent 传入的变量与全局变量文本，解析后放入 {@link #variableMap}。
     */
    private void loadVariables() {
        // A missing extra becomes an empty string, so the concatenation below never inserts the
        // text "null".
        String input = getIntent().getStringExtra("variable");
        if (input == null) {
            input = "";
        }
        String globalVariables = MyApplication.instance.getSharedPreferenceUtils().getSharedPreferences().getString("global_variable_text", getString(R.string.global_variable_default_text));
        // Falls back to the default resource text a second time if the preferences return null.
        if (globalVariables == null) {
            globalVariables = getString(R.string.global_variable_default_text);
        }
        // Caller variables come first and global ones after, joined by a newline; e.g. extra text
        // X and global text Y become "X\nY".
        input = input + "\n" + globalVariables;
        // putAll merges into any entries already in the map; this runs once per onCreate.
        variableMap.putAll(RuleValueResolver.formatter.resolve(input));
    }

    public final RuleBarrageData buildRuleBarrageData(
            int position,
            float speed,
            float time,
            AnnotatedString color,
            AnnotatedString background,
            AnnotatedString border,
            int type,
            ObservableList colors,
            ObservableList fontStyles,
            String text
    ) {
        // Each FontStyleState is flattened into a plain font-style model by reading the current
        // values of its state holders.
        List<RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle> fontStyleList = new ArrayList<>();
        for (FontStyleState fontStyleState : (Iterable<FontStyleState>) fontStyles) {
            RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle fontStyle = new RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle(
                    fontStyleState.getName(),
                    (int) ((Number) fontStyleState.getSize().getValue()).floatValue(),
                    (int) ((Number) fontStyleState.getWeight().getValue()).floatValue(),
                    (List) fontStyleState.getColors().getValue(),
                    (String) fontStyleState.getFontFamily().getValue(),
                    (String) fontStyleState.getStyle().getValue()
            );
            fontStyleList.add(fontStyle);
        }
        RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageBackgroundStyle backgroundStyle = new RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageBackgroundStyle(
                text
        );
        RuleBarrageActionConfigModel.RuleBarrageStyle ruleBarrageStyle = new RuleBarrageActionConfigModel.RuleBarrageStyle(
                type,
                colors,
                fontStyleList,
                backgroundStyle
        );
        // Speed and time are truncated to int, e.g. 2.9f becomes 2; color, background and border
        // keep only their plain text.
        return new RuleBarrageData(
                position,
                (int) speed,
                (int) time,
                color.getText(),
                background.getText(),
                border.getText(),
                ruleBarrageStyle
        );
    }

    @Override
    public void onBackPressed() {
        // Hands the press to the dispatcher so any registered callbacks handle it.
        backPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate and handed to the content tree for previews.
        BarrageOverlayManager manager = new BarrageOverlayManager(this);
        backPressedDispatcher = getOnBackPressedDispatcher();
        // 内容延伸到系统栏下方
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(savedInstanceState);
        loadVariables();
        String json = getIntent().getStringExtra("data");
        // A missing extra is parsed as an empty string, for which Gson returns null, so the
        // content receives null when no rule was passed.
        RuleBarrageData data = new Gson().fromJson(json == null ? "" : json, RuleBarrageData.class);
        // The root content lambda is keyed by a fixed number and receives the parsed rule, this
        // activity and the overlay manager.
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(-62565302, true, new RuleBarrageContent(data, this, manager)), 1, null);
    }
}
