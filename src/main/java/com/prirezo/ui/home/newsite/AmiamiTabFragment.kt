/*
 * Points the shared NewTabFragment at AmiamiSite by returning that site's key and kind.
 */
package com.prirezo.ui.home.newsite

import com.prirezo.site.AmiamiSite

class AmiamiTabFragment : NewTabFragment() {
    override fun getSiteKey() = AmiamiSite().key
    override fun getSiteKind() = AmiamiSite().kind
}
