/*
 * Holds the editable fields of a shared rule as MutableStateFlows: title, subtitle, content, type,
 * a seconds value and a follow type. Each flow is also exposed through a read-only StateFlow field
 * that points to the same flow. Setters push new values into the flows, and observers read them
 * through the getters. toData and toJson snapshot the current values into a RuleShareData and its
 * Gson JSON. importJson goes the other way, parsing JSON and passing each field through its
 * setter.
 */
package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import top.quatevik.notificationfilter.data.export_and_import.RuleShareData;

public final class RuleShareViewModel extends BaseViewModel {
    public static final int STABILITY_FLAGS = 8;
    public final MutableStateFlow<Integer> typeState;
    public final StateFlow<Integer> type;
    public final MutableStateFlow<Float> secondState;
    public final StateFlow<Float> second;
    public final MutableStateFlow<Integer> followTypeState;
    public final StateFlow<Integer> followType;
    public final MutableStateFlow<String> titleState;
    public final StateFlow<String> title;
    public final MutableStateFlow<String> subtitleState;
    public final StateFlow<String> subtitle;
    public final MutableStateFlow<String> contentState;
    public final StateFlow<String> content;

    /**
     * Starting values before any import are type 1, 5.0 seconds, follow type 0, and the given
     * literal strings for the three text fields. Each read-only field is assigned the same object
     * as its mutable flow, so the two always hold the same value.
     */
    public RuleShareViewModel() {
        this.typeState = StateFlowKt.MutableStateFlow(1);
        this.type = typeState;
        this.secondState = StateFlowKt.MutableStateFlow(5.0F);
        this.second = secondState;
        this.followTypeState = StateFlowKt.MutableStateFlow(0);
        this.followType = followTypeState;
        this.titleState = StateFlowKt.MutableStateFlow("$t_all");
        this.title = titleState;
        this.subtitleState = StateFlowKt.MutableStateFlow("$s_all");
        this.subtitle = subtitleState;
        this.contentState = StateFlowKt.MutableStateFlow("$c_all");
        this.content = contentState;
    }

    /**
     * Null or empty input is ignored. The setters run in the order title, subtitle, content, type,
     * second, follow type. Any exception, such as malformed JSON or a null text value rejected by
     * a setter's null check, is swallowed, and the setters that already ran keep their new values.
     */
    public final void importJson(String jsonChars) {
        if (jsonChars != null && jsonChars.length() != 0) {
            try {
                RuleShareData exportData = new Gson().fromJson(jsonChars, RuleShareData.class);
                this.setTitle(exportData.getTitle());
                this.setSubtitle(exportData.getSubtitle());
                this.setContent(exportData.getContent());
                this.setType(exportData.getType());
                this.setSecond(exportData.getSecond());
                this.setFollowType(exportData.getFollowType());
            } catch (Exception e) {
            }

        }
    }

    public final StateFlow<String> getContent() {
        return this.content;
    }

    public final StateFlow<Integer> getFollowType() {
        return this.followType;
    }

    public final StateFlow<Float> getSecond() {
        return this.second;
    }

    public final StateFlow<String> getSubtitle() {
        return this.subtitle;
    }

    public final StateFlow<String> getTitle() {
        return this.title;
    }

    public final StateFlow<Integer> getType() {
        return this.type;
    }

    /**
     * The float-to-int cast truncates toward zero, so 5.9 exports as 5 and -2.7 as -2. Each field
     * is read from its flow at call time, so the snapshot reflects the latest setter calls.
     */
    public final RuleShareData toData() {
        // The second value is cut to whole seconds before export. The other fields pass
        // through unchanged.
        return new RuleShareData(this.titleState.getValue(), this.subtitleState.getValue(), this.contentState.getValue(), this.typeState.getValue().intValue(), (int) this.secondState.getValue().floatValue(), this.followTypeState.getValue().intValue());
    }

    /**
     * Round-trip example: after setSecond(7.5F), the JSON holds 7 for second, and importJson on
     * that string sets it back to 7.0.
     */
    public final String toJson() {
        String json = (new Gson()).toJson(this.toData());
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(toData())");
        return json;
    }

    /**
     * The text setters throw on null. Setting a value equal to the current one leaves the
     * StateFlow unchanged, so collectors receive nothing.
     */
    public final void setContent(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.contentState.setValue(value);
    }

    public final void setFollowType(int value) {
        this.followTypeState.setValue(value);
    }

    public final void setSecond(float value) {
        this.secondState.setValue(value);
    }

    public final void setSubtitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.subtitleState.setValue(value);
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.titleState.setValue(value);
    }

    public final void setType(int value) {
        this.typeState.setValue(value);
    }
}
