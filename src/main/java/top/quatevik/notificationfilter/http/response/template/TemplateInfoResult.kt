package top.quatevik.notificationfilter.http.response.template

/**
 * 模板信息
 */
data class TemplateInfoResult(
    val id: Long = 0,  //模板id
    val description: String,
    val value: String
)
