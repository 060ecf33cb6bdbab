/*
 * Query parameter names and values for API calls. The sort value resolves at compile time to
 * "createTime,desc": a field name followed by the descending marker.
 */
package valrovik.com.provider.constants;

public class ApiParamsContants {
    public static final class Sort {
        public static final String SORT_PARAM_NAME = "sort";
        public static final class Desc {
            public static final String CREATETIME_DESC_VALUE = "createTime" + Desc.DESC_FORMAT;
            private static final String DESC_FORMAT = ",desc";
        }

    }
    public static final class SourceType {
        public static final String SOURCE_PARAM_NAME = "sourceType";

    }
}
