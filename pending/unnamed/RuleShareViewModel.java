package unnamed;

import com.google.gson.Gson;

import top.quatevik.notificationfilter.data.export_and_import.RuleShareData;

/**
 * Editable fields of a shared rule, each as a mutable state exposed through a read-only view of
 * the same object.
 */
public final class RuleShareViewModel extends BaseViewModel {
    public static final int STABILITY_FLAGS = 8;
    public final MutableValueState typeState;
    public final ValueState type;
    public final MutableValueState secondState;
    public final ValueState second;
    public final MutableValueState followTypeState;
    public final ValueState followType;
    public final MutableValueState titleState;
    public final ValueState title;
    public final MutableValueState subtitleState;
    public final ValueState subtitle;
    public final MutableValueState contentState;
    public final ValueState content;

    public RuleShareViewModel() {
        // Defaults are type 1, 5 seconds, follow type 0, and the "$t_all", "$s_all" and "$c_all"
        // patterns.
        this.typeState = ValueStates.create(1);
        this.type = typeState;
        this.secondState = ValueStates.create(5.0F);
        this.second = secondState;
        this.followTypeState = ValueStates.create(0);
        this.followType = followTypeState;
        this.titleState = ValueStates.create("$t_all");
        this.title = titleState;
        this.subtitleState = ValueStates.create("$s_all");
        this.subtitle = subtitleState;
        this.contentState = ValueStates.create("$c_all");
        this.content = contentState;
    }

    /**
     * Null or empty input is ignored. Any parse or setter failure is swallowed, and fields set
     * before the failure keep their new values.
     */
    public final void importJson(String jsonChars) {
        if (jsonChars != null && jsonChars.length() != 0) {
            try {
                RuleShareData exportData = new Gson().fromJson(jsonChars, RuleShareData.class);
                // Null title, subtitle or content in the JSON fails the non-null check, which
                // aborts the rest of the import.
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

    public final ValueState getContent() {
        return this.content;
    }

    public final ValueState getFollowType() {
        return this.followType;
    }

    public final ValueState getSecond() {
        return this.second;
    }

    public final ValueState getSubtitle() {
        return this.subtitle;
    }

    public final ValueState getTitle() {
        return this.title;
    }

    public final ValueState getType() {
        return this.type;
    }

    public final RuleShareData toData() {
        // The second value goes through NumberUtils.convert before export. The other fields pass
        // through unchanged.
        return new RuleShareData((String)this.titleState.getValue(), (String)this.subtitleState.getValue(), (String)this.contentState.getValue(), ((Number)this.typeState.getValue()).intValue(), NumberUtils.convert(((Number)this.secondState.getValue()).floatValue()), ((Number)this.followTypeState.getValue()).intValue());
    }

    public final String toJson() {
        String json = (new Gson()).toJson(this.toData());
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(toData())");
        return json;
    }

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
