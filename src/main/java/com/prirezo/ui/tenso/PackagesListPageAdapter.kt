/*
 * Supplies one PackagesListFragment per TensoPackagesEnum tab to a ViewPager2, and each page is
 * filtered by its tab's status. Weak references to the pages are kept by position so callers can
 * reach a live page without holding it in memory. After recreation, restoreAllResultLauncher
 * rebuilds those references from the FragmentManager and hands every page a new result launcher.
 */
package com.prirezo.ui.tenso

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import androidx.activity.result.ActivityResultLauncher
import androidx.core.util.keyIterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prirezo.enums.TensoPackagesEnum
import java.lang.ref.WeakReference

class PackagesListPageAdapter(
    private val tabsStr: Array<TensoPackagesEnum>,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
    private val context: Context,
    private val activityResultLauncher: ActivityResultLauncher<Intent>

) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * A collected page, or one never created, reads as null in getFragment.
     */
    private val fragments: SparseArray<WeakReference<PackagesListFragment>> = SparseArray()

    override fun createFragment(position: Int): Fragment {
        // The all tab gets a null status filter. The waitForPreDepository tab joins its status
        // with arritedWaitForDepository's, so statuses 1 and 2 would give "1,2" and one page
        // covers both.
        val fragment = if (TensoPackagesEnum.all == tabsStr[position]) {
            PackagesListFragment.factory.newInstance(null, null, activityResultLauncher)
        } else  {
            PackagesListFragment.factory.newInstance(
                if (TensoPackagesEnum.waitForPreDepository == tabsStr[position]) tabsStr[position].status.toString() + "," + TensoPackagesEnum.arritedWaitForDepository.status.toString()
                else tabsStr[position].status.toString()
            , null, activityResultLauncher)
        }
        // For a key that already exists, SparseArray.append falls back to put, so a recreated page
        // replaces the old reference.
        fragments.append(position, WeakReference(fragment))
        return fragment
    }

    fun getFragment(position: Int): PackagesListFragment? {
        val weakRef = fragments[position]
        return weakRef?.get()
    }


    fun restoreAllResultLauncher(activityResultLauncher : ActivityResultLauncher<Intent>) {
        // Clears the stale entries and rebuilds them from the fragments the manager holds now. A
        // matching fragment without a tag would throw on the !!.
        fragments.clear()
        for (i in 0 until fragmentManager.fragments.size) {
            if (fragmentManager.fragments[i] is PackagesListFragment) {
                // The key is the page position, which FragmentStateAdapter writes after "f" in the tag.
                fragments.append(fragmentManager.fragments[i].tag!!.substring(1).toInt(),  WeakReference<PackagesListFragment>(fragmentManager.fragments[i] as PackagesListFragment))
            }
        }
        // Every restored page gets the new launcher in place of the one it was given at creation.
        for (i in fragments.keyIterator()) {
            val weakRef = fragments[i]
            weakRef?.get()?.setResultLauncher(activityResultLauncher)
        }
    }

    override fun getItemCount(): Int {
        // Gives one page per tab entry, and createFragment indexes tabsStr with these same
        // positions.
        return tabsStr.size
    }
}
