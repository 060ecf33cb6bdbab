/*
 * Has the same shape as PushCustomMsg, except that params arrives as a JSON string that Gson
 * parses into a list of pairs on first use. Key lookup then works the same way over that parsed
 * list.
 */
package valrovik.com.provider.rxevent;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class PushCustomMsgNative implements Serializable {

	private String action;
	private String id;
	private String params;
	private List<PushPair> paramsList;

	public PushCustomMsgNative() {
	}

	private List<String> getValues(String key) {
		if (ABTextUtil.isEmpty( getParams() ))
			return null;
		for (PushPair pushPair : this.getParams()) {
			if (TextUtils.equals( key, pushPair.getKey() ))
				return pushPair.getValues();
		}
		return null;
	}

	/**
	 * Parses once and caches the result in paramsList, so calling setParams after the first lookup
	 * does not change what getParams returns. A null params string yields a null list, and
	 * malformed JSON throws from Gson.
	 */
	private List<PushPair> makeList() {
		if (paramsList == null) {
			// The anonymous TypeToken subclass keeps the generic List<PushPair> type available to
			// Gson at runtime.
			Type type = new TypeToken<List<PushPair>>() {
			}.getType();
			Gson gson = new Gson();
			this.paramsList = gson.fromJson( params, type );
		}

		return paramsList;
	}

	public String getAction() {
		return action;
	}

	public String getId() {
		return id;
	}

	public List<PushPair> getParams() {
		return makeList();
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public String valueOnly(String key) {
		List<String> values = getValues( key );
		if (!ABTextUtil.isEmpty( values )) {
			return values.get( 0 );

		}
		return null;
	}
}
