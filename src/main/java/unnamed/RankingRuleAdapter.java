/*
 * Shows a ranked list of community rules in a RecyclerView, over a list the caller supplies. Each
 * row inflates RankingRuleItemBinding and receives its RuleShowResult through setRule. A tap opens
 * CommunityRuleInfoActivity with the rule's rUid. onBindViewHolder only casts the holder and hands
 * off to bindRule, which does the binding.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import top.quatevik.notificationfilter.http.response.rule.RuleShowResult;
import top.quatevik.notificationfilter.ui.activity.server.CommunityRuleInfoActivity;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder receives the base
 * ViewHolder and entries of the raw List are cast to RuleShowResult.
 */
public final class RankingRuleAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is held as given, not copied; getItemCount reads its size on every call,
     * so changes appear once the adapter is notified.
     */
    public final List rules;

    public RankingRuleAdapter(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.rules = list;
    }

    /**
     * Static, so the click lambda captures only the context and the rule, not the adapter.
     */
    private static final void openRuleInfo(Context context, RuleShowResult ruleListResult, View view) {
        Intrinsics.checkNotNullParameter(ruleListResult, "$ruleListResult");
        Intent intent = new Intent(context, CommunityRuleInfoActivity.class);
        // The extra key "rUid" must stay in step with what CommunityRuleInfoActivity reads.
        intent.putExtra("rUid", ruleListResult.getRUid());
        context.startActivity(intent);
    }

    public void bindRule(RuleViewHolder ruleViewHolder, int i) {
        Intrinsics.checkNotNullParameter(ruleViewHolder, "holder");
        Context context = ruleViewHolder.itemView.getContext();
        RankingRuleItemBinding binding = ruleViewHolder.getBinding();

        // The entry at position i must be a RuleShowResult, or the cast throws ClassCastException
        // during binding.
        RuleShowResult ruleListResult = (RuleShowResult) rules.get(i);

        binding.setRule(ruleListResult);
        // The listener captures this position's item; rebinding a recycled holder replaces it, so
        // a click never opens an earlier item.
        binding.getRoot().setOnClickListener(view -> openRuleInfo(context, ruleListResult, view));
    }

    @Override
    public RuleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RankingRuleItemBinding binding = RankingRuleItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // Throws a NullPointerException carrying the given text if inflate returned null, so a
        // null binding never reaches the holder.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new RuleViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Holders only come from onCreateViewHolder, so this cast always holds.
        bindRule((RuleViewHolder) holder, i);
    }

    public static final class RuleViewHolder extends RecyclerView.ViewHolder {

        public final RankingRuleItemBinding binding;

        public RuleViewHolder(RankingRuleItemBinding inflate) {
            // Java requires the super call first, so a null binding fails in getRoot before the
            // parameter check runs.
            super(inflate.getRoot());
            Intrinsics.checkNotNullParameter(inflate, "binding");
            this.binding = inflate;
        }

        public final RankingRuleItemBinding getBinding() {
            return this.binding;
        }
    }
}
