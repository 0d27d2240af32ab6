/*
 * Holds the editable settings of a barrage display as observable values, each also exposed as an
 * ObservableField that refers to the same object. loadJson parses a Gson string into
 * RuleBarrageData and pushes each part into this state through the setters. toData reads the state
 * back into a new RuleBarrageData, and toJson serializes that. Defaults are built at construction:
 * style and position 0, speed 5, time 2, display types 0 to 3, three template strings, a
 * background color string, and three font styles derived from the default text styles.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData;
import top.quatevik.notificationfilter.model.rules.actions.configs.RuleBarrageActionConfigModel;

public final class BarrageSettings extends BaseViewModel {

    public final ObservableValue styleType = StateFactory.create(0);

    /**
     * Same object as styleType, typed as an ObservableField for readers; the other paired fields
     * below follow this pattern.
     */
    public final ObservableField styleTypeFlow = styleType;

    public final ObservableValue position = StateFactory.create(0);

    public final ObservableField positionFlow = position;

    public final ObservableValue speed = StateFactory.create(5.0f);

    public final ObservableField speedFlow = speed;

    public final ObservableValue time = StateFactory.create(2.0f);

    public final ObservableField timeFlow = time;

    /**
     * Defaults to all four display types; loadJson replaces the whole list.
     */
    public final ObservableList displayTypes = ScrollStateHelper.observableListOf(new Integer[]{0, 1, 2, 3});

    /**
     * Template strings are stored verbatim and written back unchanged by toData.
     */
    public final ObservableValue title = StateFactory.create("$t_all");

    public final ObservableField titleFlow = title;

    public final ObservableValue subtitle = StateFactory.create("$s_all");

    public final ObservableField subtitleFlow = subtitle;

    public final ObservableValue content = StateFactory.create("$c_all");

    public final ObservableField contentFlow = content;

    public final ObservableValue backgroundColor = StateFactory.create("#00000000");

    public final ObservableField backgroundColorFlow = backgroundColor;

    /**
     * Assigned only in the constructor, after the three default font styles are built.
     */
    public final ObservableList fontStyles;

    public final void setSpeed(float f) {
        speed.setValue(f);
    }

    public final void setSubtitle(String value) {
        // Throws on a null value, so callers must supply a string; the other string setters check
        // the same way.
        Intrinsics.checkNotNullParameter(value, "value");
        subtitle.setValue(value);
    }

    public final void setTime(float f) {
        time.setValue(f);
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        title.setValue(value);
    }

    public final void setStyleType(int i) {
        styleType.setValue(i);
    }

    /**
     * Null or empty input returns at once and leaves all settings as they were.
     */
    public final void loadJson(String jsonConfig) {
        if (jsonConfig == null || jsonConfig.length() == 0) {
            return;
        }
        // Any exception during parsing or assignment is swallowed, so settings applied before the
        // failing step keep their new values while later ones keep their old values.
        try {
            RuleBarrageData fromJson = new Gson().fromJson(jsonConfig, RuleBarrageData.class);
            setStyleType(fromJson.getStyle().getType());
            setPosition(fromJson.getPosition());
            setSpeed(fromJson.getSpeed());
            setTime(fromJson.getTime());
            // Clears and then adds, so the parsed display types replace the current list rather
            // than merging with it.
            this.displayTypes.clear();
            this.displayTypes.addAll(fromJson.getStyle().getDisplayType());
            setTitle(fromJson.getTitle());
            setSubtitle(fromJson.getSubtitle());
            setContent(fromJson.getContent());
            setBackgroundColor(fromJson.getStyle().getBackground().getColor());
            // The default font styles are discarded here and replaced by those from the JSON,
            // rebuilt below.
            this.fontStyles.clear();
            for (RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle ruleBarrageFontStyle : fromJson.getStyle().getFontStyle()) {
            }
            ObservableList observableList = this.fontStyles;
            Iterable<RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle> fontStyle = fromJson.getStyle().getFontStyle();
            // The list is presized to the source collection's size, or to 10 when the source is
            // not a Collection.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fontStyle, 10));
            for (RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle ruleBarrageFontStyle2 : fontStyle) {
                // Each parsed font style becomes a new FontStyleState keyed by its display type,
                // with size, types, colors and weight copied in.
                FontStyleState fontStyleState = new FontStyleState(ruleBarrageFontStyle2.getDisplayType());
                fontStyleState.setSize(ruleBarrageFontStyle2.getSize());
                fontStyleState.setTypes(ruleBarrageFontStyle2.getTypes());
                fontStyleState.setStartColor(ruleBarrageFontStyle2.getStartColor());
                fontStyleState.setEndColor(ruleBarrageFontStyle2.getEndColor());
                fontStyleState.setWeight(ruleBarrageFontStyle2.getWeight());
                arrayList.add(fontStyleState);
            }
            // The rebuilt states are added in one call once all of them are built.
            observableList.addAll(arrayList);
        } catch (Exception unused) {
        }
    }

    public final ObservableField getBackgroundColorFlow() {
        return this.backgroundColorFlow;
    }

    public final ObservableField getContentFlow() {
        return this.contentFlow;
    }

    public final ObservableList getFontStyles() {
        return this.fontStyles;
    }

    public final ObservableList getDisplayTypes() {
        return this.displayTypes;
    }

    public final ObservableField getPositionFlow() {
        return this.positionFlow;
    }

    public final ObservableField getSpeedFlow() {
        return this.speedFlow;
    }

    public final ObservableField getSubtitleFlow() {
        return this.subtitleFlow;
    }

    public final ObservableField getTimeFlow() {
        return this.timeFlow;
    }

    public final ObservableField getTitleFlow() {
        return this.titleFlow;
    }

    public final ObservableField getStyleTypeFlow() {
        return this.styleTypeFlow;
    }

    public BarrageSettings() {
        // Builds default font styles for display types 1, 2 and 3 from the primary, secondary and
        // tertiary default text styles.
        FontStyleState[] fontStyleStates = new FontStyleState[3];
        FontStyleState fontStyleState = new FontStyleState(1);
        fontStyleStates[0] = fontStyleState;
        fontStyleState.setSize(ColorConverter.convert(TextStyleDefaults.getDefaultTextStyle().getPrimaryTextStyle().getFontSize()));
        FontStyleState fontStyleState2 = fontStyleState;
        // "#%06X" formats the RGB integer as a hash followed by at least six uppercase hex digits,
        // for example 0x00FF00 gives "#00FF00".
        String format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorUtils.toRgb(TextStyleDefaults.getDefaultTextStyle().getPrimaryTextStyle().getColor()))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        fontStyleState2.setStartColor(format);
        // The end color is read back from the start color's flow, so each default style starts
        // with matching start and end colors.
        fontStyleState2.setEndColor((String) fontStyleState2.getStartColorFlow().getValue());
        Unit unit = Unit.INSTANCE;
        FontStyleState fontStyleState3 = new FontStyleState(2);
        fontStyleStates[1] = fontStyleState3;
        fontStyleState3.setSize(ColorConverter.convert(TextStyleDefaults.getDefaultTextStyle().getSecondaryTextStyle().getFontSize()));
        FontStyleState fontStyleState4 = fontStyleState3;
        String format2 = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorUtils.toRgb(TextStyleDefaults.getDefaultTextStyle().getSecondaryTextStyle().getColor()))}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        fontStyleState4.setStartColor(format2);
        fontStyleState4.setEndColor((String) fontStyleState4.getStartColorFlow().getValue());
        FontStyleState fontStyleState5 = new FontStyleState(3);
        fontStyleStates[2] = fontStyleState5;
        fontStyleState5.setSize(ColorConverter.convert(TextStyleDefaults.getDefaultTextStyle().getTertiaryTextStyle().getFontSize()));
        FontStyleState fontStyleState6 = fontStyleState5;
        String format3 = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorUtils.toRgb(TextStyleDefaults.getDefaultTextStyle().getTertiaryTextStyle().getColor()))}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
        fontStyleState6.setStartColor(format3);
        fontStyleState6.setEndColor((String) fontStyleState6.getStartColorFlow().getValue());
        this.fontStyles = ScrollStateHelper.observableListOf(fontStyleStates);
    }

    /**
     * Builds a fresh RuleBarrageData from the current values; nothing in this object is changed.
     */
    public final RuleBarrageData toData() {
        int position = ((Number) this.position.getValue()).intValue();
        // Speed and time are held as floats but cast to int here, so 5.7 becomes 5 and fractions
        // are lost on export.
        int speed = (int) ((Number) this.speed.getValue()).floatValue();
        int time = (int) ((Number) this.time.getValue()).floatValue();
        String title = (String) this.title.getValue();
        String subtitle = (String) this.subtitle.getValue();
        String content = (String) this.content.getValue();
        int intValue = ((Number) this.styleType.getValue()).intValue();
        List list = this.displayTypes.toList();
        List arrayList = new ArrayList();
        Iterator it = this.fontStyles.iterator();
        while (it.hasNext()) {
            FontStyleState fontStyleState = (FontStyleState) it.next();
            // Size and weight are likewise truncated from float to int for each font style, in
            // list order.
            arrayList.add(new RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageFontStyle(fontStyleState.getDisplayType(), (int) ((Number) fontStyleState.getSizeFlow().getValue()).floatValue(), (int) ((Number) fontStyleState.getWeightFlow().getValue()).floatValue(), (List) fontStyleState.getTypesFlow().getValue(), (String) fontStyleState.getStartColorFlow().getValue(), (String) fontStyleState.getEndColorFlow().getValue()));
        }
        // The style object bundles style type, display types, font styles and the background
        // color, matching the structure loadJson reads.
        RuleBarrageData ruleBarrageData = new RuleBarrageData(position, speed, time, title, subtitle, content, new RuleBarrageActionConfigModel.RuleBarrageStyle(intValue, list, arrayList, new RuleBarrageActionConfigModel.RuleBarrageStyle.RuleBarrageBackgroundStyle((String) this.backgroundColor.getValue())));
        return ruleBarrageData;
    }

    /**
     * Because toData truncates floats, a toJson and loadJson round trip can return slightly
     * different speed, time, size and weight values.
     */
    public final String toJson() {
        String json = new Gson().toJson(toData());
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(toData())");
        return json;
    }

    public final void setBackgroundColor(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        backgroundColor.setValue(value);
    }

    public final void setContent(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        content.setValue(value);
    }

    public final void setPosition(int i) {
        position.setValue(i);
    }
}
