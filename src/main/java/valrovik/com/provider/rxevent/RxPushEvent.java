/*
 * Decodes push message text into a PushCustomMsg with Gson, first reading params as a JSON array
 * and then, if that fails, as an embedded JSON string.
 */
package valrovik.com.provider.rxevent;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class RxPushEvent implements Serializable {

	private PushCustomMsg msg;

	/**
	 * Null or empty text, or text that both fromJson calls reject, leaves msg null, so callers
	 * must check getMsg() for null.
	 */
	public RxPushEvent(String msgText) {
		super();
		if (TextUtils.isEmpty( msgText ))
			return;

		Gson gson = new Gson();
		try {
			msg = gson.fromJson( msgText, PushCustomMsg.class );
		} catch (Exception e) {
			// params may arrive as a JSON string; parse them from there instead
			try {
				PushCustomMsgNative msgNative = gson.fromJson( msgText, PushCustomMsgNative.class );
				msg = new PushCustomMsg();
				msg.setAction( msgNative.getAction() );
				msg.setId( msgNative.getId() );
				msg.setParams( msgNative.getParams() );
			} catch (Exception ex) {
				//ignore
			}
		}

	}

	public PushCustomMsg getMsg() {
		return msg;
	}

	public void setMsg(PushCustomMsg msg) {
		this.msg = msg;
	}
}
