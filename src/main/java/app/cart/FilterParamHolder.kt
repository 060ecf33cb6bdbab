package app.cart

/** The filter parameters held for a site list are its saved search condition. */
typealias FilterParamHolder = com.prirezo.model.SearchConditionSave
