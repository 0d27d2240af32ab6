/*
 * Suspend-style data access for stored rule errors: insert one, read a page by size and offset for
 * given rule ids, optionally matching a keyword, delete one by id, or clear all.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import top.quatevik.notificationfilter.model.rules.other.RuleErrorModel;

public interface ErrorDao {
    Object insertError(RuleErrorModel ruleErrorModel, Continuation continuation);

    Object queryErrorsFiltered(List ruleIds, String keyword, int pageSize, int offset, Continuation continuation);

    Object queryErrorsPage(List ruleIds, int pageSize, int offset, Continuation continuation);

    Object deleteErrorById(long errorId, Continuation continuation);

    Object clearErrors(Continuation continuation);
}
