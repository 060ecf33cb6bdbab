package valrovik.com.provider;

public class ApiParamsContants {

	// =============================================================================
	// Public Classes
	// =============================================================================

	public static final class Sort {

		/**
		 * Query parameter whose value is a field name plus an optional direction suffix.
		 */
		public static final String SORT_PARAM_NAME = "sort";

		// =========================================================================
		// Public Classes
		// =========================================================================

		public static final class Desc {

			/**
			 * Appended to a field name for descending order, e.g. "createTime" becomes
			 * "createTime,desc".
			 */
			private static final String DESC_FORMAT = ",desc";

			// =====================================================================
			// Constants
			// =====================================================================

			/**
			 * The createTime sort desc param format of {@value} ， this make the
			 * value of "sort" param to be "createTime,desc".
			 */
			public static final String CREATETIME_DESC_VALUE = "createTime"
					+ DESC_FORMAT;

		}

	}
}
