/*
 * Pairs a template count with the User type nested in RuleInfoResult.
 */
package top.quatevik.notificationfilter.http.response.template

import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult

data class TemplateListInfo(
    val count: Int,
    val user: RuleInfoResult.User
)
