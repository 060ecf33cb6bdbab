package app.cart

/** The site list's error state is the failure it announces to its screen. */
typealias ErrorState = com.prirezo.model.AnnounceVO
