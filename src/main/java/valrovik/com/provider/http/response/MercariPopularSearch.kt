package valrovik.com.provider.http.response

/**
 * 流行搜索
 */
class MercariPopularSearch(val trendTitles: List<String>) : HttpBaseResponse()
