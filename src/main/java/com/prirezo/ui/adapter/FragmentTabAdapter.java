/*
 * Switches a container between fragment tabs driven by a RadioGroup: a checked button's child
 * position picks a fragment class, which is instantiated on first use and cached. Showing a tab
 * hides the current fragment and shows the target with a fade, then moves the visibility and menu
 * flags to it. The constructor clears fragments already added to the manager and synchronously
 * adds the starting tab. Per-index bundles can reach a cached fragment on its next showing.
 * Optional listeners get checked changes and double taps, while single taps fill a five-slot ring
 * buffer read by getRecentTab.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DoubleClickUtil;

import java.util.List;

public class FragmentTabAdapter<T extends BaseFragment> implements RadioGroup.OnCheckedChangeListener {

  private static final String TAG = "FragmentTabAdapter";

  public static final int DEFAULT_TAB = 0;
  private static final int NO_INDEX = -1;

  private final Context context;
  private final FragmentManager fragmentManager;
  private final List<Class<? extends Fragment>> fragmentClasses;
  private final int containerId;
  private final RadioGroup radioGroup;
  /**
   * Pending bundles per tab index: used as creation arguments on first show, or passed to
   * OnArgumentsRestoredListener on a later show, then set to null.
   */
  private final SparseArray<Bundle> savedArguments;
  /**
   * Fragments created so far, keyed by tab index; no entry means the tab has not been shown yet.
   */
  private final SparseArray<T> fragments;
  /**
   * Maps a RadioGroup child's view id to its child position, which is also its index into
   * fragmentClasses.
   */
  private final SparseIntArray indexById;
  private OnTabCheckedListener checkedListener;
  private OnTabDoubleTapListener doubleTapListener;

  private int currentIndex = 0;
  private int previousIndex = 0;
  // ring buffer of recently tapped tab indices
  private int historyCursor = -1;
  /**
   * Because the cursor starts at -1, the first tap lands in slot 0 and the sixth overwrites it.
   */
  private final int[] tapHistory = new int[5];

  public FragmentTabAdapter(Context context, FragmentManager fragmentManager,
                            List<Class<? extends Fragment>> fragmentClasses,
                            int containerId, RadioGroup radioGroup) {
    this(context, fragmentManager, fragmentClasses, containerId, radioGroup, DEFAULT_TAB);
  }

  public FragmentTabAdapter(Context context, FragmentManager fragmentManager,
                            List<Class<? extends Fragment>> fragmentClasses,
                            int containerId, RadioGroup radioGroup, int checkedTab) {
    this.context = context;
    this.fragmentManager = fragmentManager;
    this.fragmentClasses = fragmentClasses;
    this.containerId = containerId;
    this.radioGroup = radioGroup;
    this.savedArguments = new SparseArray<>(fragmentClasses.size());
    this.fragments = new SparseArray<>(fragmentClasses.size());
    this.indexById = new SparseIntArray(fragmentClasses.size());

    Logger.d(TAG, "Current tab is null.");
    currentIndex = checkedTab;
    // This removal is only committed; executePendingTransactions below runs it ahead of the add,
    // so earlier fragments are gone before the starting tab is attached.
    removeAllFragments();

    Bundle arguments = savedArguments.get(currentIndex);
    T current = createFragment(currentIndex, arguments);
    fragments.put(currentIndex, current);

    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(containerId, current, current.getClass().getSimpleName())
            .show(current)
            .commit();
    fragmentManager.executePendingTransactions();

    savedArguments.put(currentIndex, null);

    if (null != radioGroup) {
      int count = radioGroup.getChildCount();
      // Indexing buttons by position lets onCheckedChanged map a checked id to a tab without
      // scanning.
      for (int i = 0; i < count; ++i) {
        indexById.put(radioGroup.getChildAt(i).getId(), i);
      }
      radioGroup.setOnCheckedChangeListener(this);
    }
    current.setUserVisibleHint(true);
    current.setMenuVisibility(true);
  }

  /**
   * Wraps a tab view in a DoubleClickUtil handler: a double tap reports the view id and index to
   * doubleTapListener, each single tap records index in tapHistory, and null views are skipped.
   */
  private void attachDoubleTapListener(View view, final int index) {
    if (null != view) {
      final int id = view.getId();
      new DoubleClickUtil(view) {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
          if (null != doubleTapListener) {
            doubleTapListener.onTabDoubleTapped(id, index);
          }
          return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
          return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
          // Pre-increment then wrap: cursor 0 and cursor 5 both write slot 0.
          tapHistory[++historyCursor % tapHistory.length] = index;
          return super.onSingleTapUp(e);
        }
      };
    }
  }

  /**
   * Fades the shown fragment in and the hidden one out; the caller adds operations and commits.
   */
  private FragmentTransaction beginAnimatedTransaction(int index) {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.setCustomAnimations(
            R.anim.abc_fade_in,
            R.anim.abc_fade_out);
    return transaction;
  }

  private void removeAllFragments() {
    List<Fragment> fragments = fragmentManager.getFragments();
    if (!ABTextUtil.isEmpty(fragments)) {
      FragmentTransaction ft = fragmentManager.beginTransaction();
      for (Fragment f : fragments) {
        if (null != f && f.isAdded()) {
          ft.remove(f);
        }
      }
      ft.commit();
    }
  }

  protected Context getContext() {
    return context;
  }

  public int getCount() {
    return fragmentClasses.size();
  }

  public T getCurrentFragment() {
    return ABTextUtil.isEmpty(fragments) ? null : fragments.get(getCurrentIndex());
  }

  public int getCurrentIndex() {
    return currentIndex;
  }

  public FragmentManager getFragmentManager() {
    return fragmentManager;
  }

  /**
   * Builds a new instance with no arguments rather than returning the cached fragment in the
   * container.
   */
  public T getFragment(int index) {
    return createFragment(index, null);
  }

  /**
   * Instantiates the class at index by name with a possibly null bundle; the cast to T is
   * unchecked.
   */
  public T createFragment(int index, Bundle arguments) {
    Logger.d(TAG, "Create fragment new instance.");
    return (T) Fragment.instantiate(context, fragmentClasses.get(index).getName(), arguments);
  }

  public int getPreviousIndex() {
    return previousIndex;
  }

  protected OnTabCheckedListener getCheckedListener() {
    return checkedListener;
  }

  /**
   * Reads backwards from the latest tap: step 0 is the latest, step 1 the one before, steps wrap
   * every five and negatives count as positive. After eight taps the cursor is 7, so step 0 reads
   * slot (7 + 5) % 5 = 2 and step 1 reads (7 - 1 + 5) % 5 = 1; with no taps step 0 reads slot 4,
   * which holds 0.
   */
  public int getRecentTab(int step) {
    return tapHistory[(historyCursor + -(Math.abs(step) % tapHistory.length) + tapHistory.length) % tapHistory.length];
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    // An unmapped id triggers a scan of the children and the result is cached, so buttons added
    // after construction still work; an id matching no child is ignored.
    int index = indexById.get(checkedId, NO_INDEX);
    if (NO_INDEX == index) {
      int count = radioGroup.getChildCount();
      for (int i = 0; i < count; ++i) {
        if (radioGroup.getChildAt(i).getId() == checkedId) {
          indexById.put(checkedId, i);
          index = i;
          break;
        }
      }
    }
    if (NO_INDEX == index) {
      return;
    }

    Logger.d(TAG, "On checked status changed.");
    // The tab switches before the listener runs, so the listener sees the new current index.
    showTab(index);

    if (null != checkedListener) {
      checkedListener.onTabChecked(checkedId, index);
    }
  }

  protected SparseIntArray getIndexById() {
    return indexById;
  }

  public void setOnTabCheckedListener(OnTabCheckedListener onTabCheckedListener) {
    this.checkedListener = onTabCheckedListener;
  }

  /**
   * Attaches a handler to each child present now, using its position as the tab index; radioGroup
   * must be non-null here, and children added later get none.
   */
  public void setOnTabDoubleTapListener(OnTabDoubleTapListener onTabDoubleTapListener) {
    this.doubleTapListener = onTabDoubleTapListener;
    for (int i = 0, l = radioGroup.getChildCount(); i < l; ++i) {
      attachDoubleTapListener(radioGroup.getChildAt(i), i);
    }
  }

  public void selectTab(int index) {
    onTabSelected(index, 0);
  }

  public void onTabSelected(int index, int pageIndex) {

  }

  /**
   * Showing the tab that is already current skips the transaction and leaves previousIndex and
   * currentIndex unchanged.
   */
  public void showTab(int index) {
    Logger.d(TAG, "Display index: " + index);

    T current = getCurrentFragment();
    T fragment = fragments.get(index);
    boolean isFirstShow = null == fragment;
    Logger.d(TAG, String.format("Is first show in tab: (%d, %s)", index, isFirstShow));
    if (isFirstShow) {
      fragment = createFragment(index, savedArguments.get(index));
      fragments.put(index, fragment);
    }

    if (current != fragment) {
      Logger.d(TAG, "Current tab is not target tab.");
      FragmentTransaction ft = beginAnimatedTransaction(index);
      if (!fragment.isAdded()) {
        Logger.d(TAG, "Target tab not added in to transaction.");
        ft.add(containerId, fragment);
      }
      ft.hide(current).show(fragment).commitAllowingStateLoss();
      previousIndex = currentIndex;
      currentIndex = index;
    }

    // Only an already cached fragment gets the bundle here, because a new one received it as
    // creation arguments; clearing it afterwards means each bundle is used once.
    if (!isFirstShow && null != savedArguments.get(index) && fragment instanceof OnArgumentsRestoredListener) {
      ((OnArgumentsRestoredListener) fragment).onArgumentsRestored(savedArguments.get(index));
    }
    savedArguments.put(index, null);

    // The old fragment's flags are cleared before the target's are set, so when index is already
    // current the same fragment ends up visible.
    current.setUserVisibleHint(false);
    current.setMenuVisibility(false);
    fragment.setUserVisibleHint(true);
    fragment.setMenuVisibility(true);
  }

  public interface OnTabCheckedListener {
    void onTabChecked(int checkedId, int index);
  }

  public interface OnTabDoubleTapListener {
    void onTabDoubleTapped(int checkedId, int index);
  }

  /**
   * For tab fragments that want a pending bundle delivered when their cached instance is shown
   * again.
   */
  public interface OnArgumentsRestoredListener {
    String ID_COLUMN = "_id";

    void onArgumentsRestored(Bundle arguments);
  }
}
