/*
 * Holds a decoded push message: an action, an id and a list of key/multi-value pairs, with
 * valueOnly() returning the first value stored under a key.
 */
package valrovik.com.provider.rxevent;

import android.text.TextUtils;

import com.wangjie.androidbucket.utils.ABTextUtil;

import java.io.Serializable;
import java.util.List;

public class PushCustomMsg implements Serializable {

	private String action;
	private String id;
	private List<PushPair> params;

	public PushCustomMsg() {
	}

	/**
	 * Scans the pairs in order and returns the values of the first pair whose key matches;
	 * TextUtils.equals lets a null key match a null pair key. Returns null for empty params or
	 * when nothing matches.
	 */
	private List<String> getValues(String key) {
		if (ABTextUtil.isEmpty( getParams() ))
			return null;
		for (PushPair pushPair : this.getParams()) {
			if (TextUtils.equals( key, pushPair.getKey() ))
				return pushPair.getValues();
		}
		return null;
	}

	public String getAction() {
		return action;
	}

	public String getId() {
		return id;
	}

	public List<PushPair> getParams() {
		return params;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParams(List<PushPair> params) {
		this.params = params;
	}

	/**
	 * Returns null when the key is absent or its value list is empty.
	 */
	public String valueOnly(String key) {
		List<String> values = getValues( key );
		if (!ABTextUtil.isEmpty( values )) {
			return values.get( 0 );

		}
		return null;
	}
}
