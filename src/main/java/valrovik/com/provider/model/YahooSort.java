/*
 * Holds one sort or filter choice and turns it into request parameters. params() emits either one
 * key/value pair or up to two left/right pairs, and getSortTypeE() maps the type string to a
 * localized label. Equality uses the type alone, except for "other" sorts, which are also keyed by
 * name. Fields are filled through setters after construction, so callers set the type and
 * whichever key/value fields apply before calling params(). priceEquals() gives a stricter
 * comparison for "price" sorts that also checks the range keys and values.
 */
package valrovik.com.provider.model;

import android.text.TextUtils;

import com.wangjie.androidbucket.application.ABApplication;

import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.R;

public class YahooSort {

	private String sortType;
	private String sortName;
	private String sortLeftKey;
	private String sortRightKey;
	private String sortLeftValue;
	private String sortRightValue;
	private String sortKey;
	private String sortValue;
	private String sortTypeE;

	public YahooSort(String sortType) {
		super();
		this.sortType = sortType;
	}

	/**
	 * Two sorts of the same type are equal whatever their keys and values hold, so collections
	 * treat two "price" entries with different ranges as one. Only "other" also requires the same
	 * sortName.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		YahooSort yahooSort = (YahooSort) o;

		// "other" sorts are also told apart by their name
		if ("other".equals( this.sortType )) {
			if (sortName != null ? !sortName.equals( yahooSort.sortName ) : yahooSort.sortName != null) {
				return false;
			}
			// This sort's type is already known to be "other" here, so this only checks that the
			// argument's type is "other" too.
			return sortType != null ? sortType.equals( yahooSort.sortType ) : yahooSort.sortType == null;
		}

		return sortType != null ? sortType.equals( yahooSort.sortType ) : yahooSort.sortType == null;
	}

	public String getSortKey() {
		return sortKey;
	}

	public String getSortLeftKey() {
		return sortLeftKey;
	}

	public String getSortLeftValue() {
		return sortLeftValue;
	}

	public String getSortName() {
		return sortName;
	}

	public String getSortRightKey() {
		return sortRightKey;
	}

	public String getSortRightValue() {
		return sortRightValue;
	}

	public String getSortType() {
		return sortType;
	}

	/**
	 * Switching on a String throws NullPointerException when sortType is null, so a type must be
	 * set first. Unknown types fall back to the recommend label, the same as "recommend".
	 */
	public String getSortTypeE() {
		switch (sortType){
			case "default":
				return ABApplication.getInstance().getString(R.string.default_sort);
			case "recommend":
				return ABApplication.getInstance().getString(R.string.recommend_sort);
			case "price":
				return ABApplication.getInstance().getString(R.string.price);
			case "sell":
				return ABApplication.getInstance().getString(R.string.sale_status);
			case "status":
				return ABApplication.getInstance().getString(R.string.product_status);
			case "other":
				return ABApplication.getInstance().getString(R.string.filter);
			default:
				return ABApplication.getInstance().getString(R.string.recommend_sort);
		}
	}

	public String getSortValue() {
		return sortValue;
	}

	/**
	 * Mirrors equals(): "other" hashes name and type together, and every other type hashes the
	 * type alone, so equal objects keep equal hash codes.
	 */
	@Override
	public int hashCode() {
		if ("other".equals( this.sortType )) {
			int result = sortName != null ? sortName.hashCode() : 0;
			result = 31 * result + (sortType != null ? sortType.hashCode() : 0);
			return result;
		}

		return sortType != null ? sortType.hashCode() : 0;
	}

	/**
	 * A non-empty sortKey and sortValue take precedence, and the left/right fields are then
	 * ignored. Otherwise each side is added only when both its key and value are non-empty. For
	 * example, with no sortKey, left "min"→"10" and right "max" with an empty value, the map holds
	 * only min=10.
	 */
	public Map<String, String> params() {
		Map<String, String> map = new HashMap<>();
		if (!TextUtils.isEmpty( sortKey ) && !TextUtils.isEmpty( sortValue )) {
			map.put( sortKey, sortValue );
		} else {
			if (!TextUtils.isEmpty( sortLeftKey ) && !TextUtils.isEmpty( sortLeftValue ))
				map.put( sortLeftKey, sortLeftValue );
			if (!TextUtils.isEmpty( sortRightKey ) && !TextUtils.isEmpty( sortRightValue ))
				map.put( sortRightKey, sortRightValue );
		}
		return map;
	}

	/**
	 * Returns false whenever this sort is not "price", even for an identical argument. Otherwise
	 * the left/right keys and values and the type must all match, with null matching only null.
	 */
	public boolean priceEquals(YahooSort yahooSort) {
		if (!"price".equals( sortType )) {
			return false;
		}
		if (getSortLeftKey() != null ? !getSortLeftKey().equals( yahooSort.getSortLeftKey() ) : yahooSort.getSortLeftKey() != null) {
			return false;
		}
		if (getSortRightKey() != null ? !getSortRightKey().equals( yahooSort.getSortRightKey() ) : yahooSort.getSortRightKey() != null) {
			return false;
		}
		if (getSortLeftValue() != null ? !getSortLeftValue().equals( yahooSort.getSortLeftValue() ) : yahooSort.getSortLeftValue() != null) {
			return false;
		}
		if (getSortRightValue() != null ? !getSortRightValue().equals( yahooSort.getSortRightValue() ) : yahooSort.getSortRightValue() != null) {
			return false;
		}
		return getSortType() != null ? getSortType().equals( yahooSort.getSortType() ):yahooSort.getSortType() == null;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public void setSortLeftKey(String sortLeftKey) {
		this.sortLeftKey = sortLeftKey;
	}

	public void setSortLeftValue(String sortLeftValue) {
		this.sortLeftValue = sortLeftValue;
	}

	public void setSortName(String sortName) {
		this.sortName = sortName;
	}

	public void setSortRightKey(String sortRightKey) {
		this.sortRightKey = sortRightKey;
	}

	public void setSortRightValue(String sortRightValue) {
		this.sortRightValue = sortRightValue;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	public void setSortTypeE(String sortTypeE) {
		this.sortTypeE = sortTypeE;
	}

	public void setSortValue(String sortValue) {
		this.sortValue = sortValue;
	}

	/**
	 * Returns sortValue, which stays null until setSortValue is called.
	 */
	@Override
	public String toString() {
		return sortValue;
	}

	public YahooSort() {
		super();
	}
}
